// Stands in for androidx.camera.core.ImageProxy of AndroidX CameraX Core
// (androidx.camera:camera-core), which Maven Central does not serve.
package androidx.camera.core;

import android.graphics.Bitmap;

/** A camera frame lent to an analyzer until it closes it. */
public final class ImageProxy implements AutoCloseable {

    private final Bitmap mFrame;
    private Runnable mOnClose;

    ImageProxy(Bitmap frame, Runnable onClose) {
        mFrame = frame;
        mOnClose = onClose;
    }

    public Bitmap toBitmap() {
        return mFrame;
    }

    @Override
    public void close() {
        if (mOnClose != null) {
            mOnClose.run();
            mOnClose = null;
        }
    }
}
