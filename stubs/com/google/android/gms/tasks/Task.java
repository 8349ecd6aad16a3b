// Stands in for com.google.android.gms.tasks.Task of Google Play services Tasks
// (com.google.android.gms:play-services-tasks), which Maven Central does not serve.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * The result of an asynchronous call. The stand-ins that return one already hold the answer and
 * have no failing path, so a task is made complete and successful; listeners still run later on
 * the main thread, as with the real class, never inside addOnCompleteListener.
 */
public class Task<TResult> {

    private final TResult mResult;

    private Task(TResult result) {
        mResult = result;
    }

    /**
     * A task that succeeded with the given result.
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return mResult;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /**
     * Kept for the callers' chains; a task made here has succeeded, so the listener never runs.
     */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
