// Stands in for com.google.android.gms.tasks.OnCompleteListener of Google Play services Tasks
// (com.google.android.gms:play-services-tasks), which Maven Central does not serve.
package com.google.android.gms.tasks;

/**
 * Called once a task has finished, whether it succeeded or failed.
 */
public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
