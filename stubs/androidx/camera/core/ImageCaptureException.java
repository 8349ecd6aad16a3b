// Stands in for androidx.camera.core.ImageCaptureException of AndroidX CameraX Core
// (androidx.camera:camera-core), which Maven Central does not serve.
package androidx.camera.core;

/**
 * Why a capture failed; the error is one of ImageCapture's ERROR_ codes.
 */
public class ImageCaptureException extends Exception {

    private final int mImageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        mImageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return mImageCaptureError;
    }
}
