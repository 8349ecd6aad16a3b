// Stands in for androidx.camera.core.Preview of AndroidX CameraX Core
// (androidx.camera:camera-core), which Maven Central does not serve.
package androidx.camera.core;

import android.graphics.Bitmap;

/**
 * The live picture of a camera, handed to a surface provider such as PreviewView's.
 */
public final class Preview extends UseCase {

    // Size of the frames sent to the preview, 4:3 like a phone camera.
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    /**
     * Shows the frames of a preview.
     */
    public interface SurfaceProvider {
        void showFrame(Bitmap frame);
    }

    private SurfaceProvider mSurfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        mSurfaceProvider = surfaceProvider;
        sendFrame();
    }

    @Override
    protected void onBound() {
        sendFrame();
    }

    private void sendFrame() {
        if (mSurfaceProvider != null && getCamera() != null) {
            mSurfaceProvider.showFrame(getCamera().takeFrame(FRAME_WIDTH, FRAME_HEIGHT));
        }
    }

    public static final class Builder {

        public Preview build() {
            return new Preview();
        }
    }
}
