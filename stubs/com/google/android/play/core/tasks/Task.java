// Stands in for com.google.android.play.core.tasks.Task of the Play Core library
// (com.google.android.play:core), which Maven Central does not serve.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * The result of a Play Core call. The split install stand-in answers at once, so a task is made
 * complete and successful; listeners still run later on the main thread, as with the real class.
 */
public class Task<ResultT> {

    private final ResultT mResult;

    private Task(ResultT result) {
        mResult = result;
    }

    /** A task that succeeded with the given result. */
    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new Task<>(result);
    }

    public boolean isSuccessful() {
        return true;
    }

    public ResultT getResult() {
        return mResult;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(mResult));
        return this;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /** A task made here has succeeded, so the listener never runs. */
    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
