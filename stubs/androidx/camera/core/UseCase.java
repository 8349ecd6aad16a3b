// Stands in for androidx.camera.core.UseCase of AndroidX CameraX Core
// (androidx.camera:camera-core), which Maven Central does not serve.
package androidx.camera.core;

/**
 * Something done with a camera (preview, capture). ProcessCameraProvider binds it to a camera
 * and unbinds it again.
 */
public abstract class UseCase {

    private CameraSelector mCamera;

    /**
     * The camera this use case is bound to, or null.
     */
    public CameraSelector getCamera() {
        return mCamera;
    }

    public final void bindToCamera(CameraSelector camera) {
        mCamera = camera;
        onBound();
    }

    public final void unbindFromCamera() {
        mCamera = null;
    }

    /**
     * Runs once the use case has its camera.
     */
    protected void onBound() {
    }
}
