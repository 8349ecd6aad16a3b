// Stands in for androidx.camera.lifecycle.ProcessCameraProvider of AndroidX CameraX Lifecycle
// (androidx.camera:camera-lifecycle), which Maven Central does not serve.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds camera use cases to a lifecycle: they are unbound when it is destroyed.
 */
public final class ProcessCameraProvider {

    private static final ProcessCameraProvider sInstance = new ProcessCameraProvider();

    // Each bound use case and the lifecycle it is bound to.
    private final Map<UseCase, LifecycleOwner> mBound = new HashMap<>();

    private ProcessCameraProvider() {
    }

    /**
     * There is no camera service to connect to, so the future is already done.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(sInstance);
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
                                UseCase... useCases) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            LifecycleOwner owner = mBound.get(useCase);
            if (owner != null && owner != lifecycleOwner) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
        }
        for (UseCase useCase : useCases) {
            mBound.put(useCase, lifecycleOwner);
            useCase.bindToCamera(cameraSelector);
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbindOwner(source);
            }
        });
    }

    public void unbindAll() {
        for (UseCase useCase : mBound.keySet()) {
            useCase.unbindFromCamera();
        }
        mBound.clear();
    }

    private void unbindOwner(LifecycleOwner owner) {
        List<UseCase> unbound = new ArrayList<>();
        for (Map.Entry<UseCase, LifecycleOwner> entry : mBound.entrySet()) {
            if (entry.getValue() == owner) {
                unbound.add(entry.getKey());
            }
        }
        for (UseCase useCase : unbound) {
            useCase.unbindFromCamera();
            mBound.remove(useCase);
        }
    }
}
