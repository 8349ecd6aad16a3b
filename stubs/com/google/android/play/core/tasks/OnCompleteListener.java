// Stands in for com.google.android.play.core.tasks.OnCompleteListener of the Play Core library
// (com.google.android.play:core), which Maven Central does not serve.
package com.google.android.play.core.tasks;

/** Called once a task has finished, whether it succeeded or failed. */
public interface OnCompleteListener<ResultT> {

    void onComplete(Task<ResultT> task);
}
