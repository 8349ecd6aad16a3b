// Stands in for androidx.camera.view.PreviewView of AndroidX CameraX View
// (androidx.camera:camera-view), which Maven Central does not serve.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/**
 * Shows the frames of a camera preview, scaled to fill the view and cropped at the centre.
 */
public class PreviewView extends FrameLayout {

    private final Rect mSource = new Rect();
    private final Rect mTarget = new Rect();
    private Bitmap mFrame;

    private final Preview.SurfaceProvider mSurfaceProvider = frame -> {
        mFrame = frame;
        postInvalidate();
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return mSurfaceProvider;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFrame == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The largest part of the frame with the view's aspect ratio, around its centre.
        float scale = Math.max((float) getWidth() / mFrame.getWidth(), (float) getHeight() / mFrame.getHeight());
        int width = Math.round(getWidth() / scale);
        int height = Math.round(getHeight() / scale);
        int left = (mFrame.getWidth() - width) / 2;
        int top = (mFrame.getHeight() - height) / 2;
        mSource.set(left, top, left + width, top + height);
        mTarget.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(mFrame, mSource, mTarget, null);
    }
}
