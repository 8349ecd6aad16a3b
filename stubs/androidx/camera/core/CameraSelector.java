// Stands in for androidx.camera.core.CameraSelector of AndroidX CameraX Core
// (androidx.camera:camera-core), which Maven Central does not serve.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names a camera by the way it faces. With no camera hardware behind it, the camera's picture
 * is drawn here: a plain scene stamped with the camera and the time it was taken, so each shot
 * differs from the last.
 */
public final class CameraSelector {

    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    // What is held up in front of the cameras (a card, a QR), drawn in the middle of the picture
    private static Bitmap sScene;

    private final int mLensFacing;

    private CameraSelector(int lensFacing) {
        mLensFacing = lensFacing;
    }

    /**
     * Holds a picture up in front of the cameras (null takes it away), as a user points the
     * phone at something.
     */
    public static void holdUp(Bitmap scene) {
        sScene = scene;
    }

    public int getLensFacing() {
        return mLensFacing;
    }

    /**
     * What this camera sees now, at the given size.
     */
    public Bitmap takeFrame(int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A sky over a floor, so the picture has a top and a bottom.
        paint.setShader(new LinearGradient(0, 0, 0, height, Color.rgb(150, 190, 230),
                Color.rgb(90, 100, 90), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height / 16f);
        paint.setTextAlign(Paint.Align.CENTER);
        String facing = mLensFacing == LENS_FACING_BACK ? "back camera" : "front camera";
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
        canvas.drawText(facing, width / 2f, height / 2f, paint);
        canvas.drawText(time, width / 2f, height / 2f + height / 12f, paint);
        if (sScene != null) {
            // Fills most of the frame's height, keeping its aspect ratio.
            float scale = 0.8f * Math.min((float) width / sScene.getWidth(), (float) height / sScene.getHeight());
            float w = sScene.getWidth() * scale;
            float h = sScene.getHeight() * scale;
            canvas.drawBitmap(sScene, null, new android.graphics.RectF((width - w) / 2, (height - h) / 2,
                    (width + w) / 2, (height + h) / 2), null);
        }
        return frame;
    }
}
