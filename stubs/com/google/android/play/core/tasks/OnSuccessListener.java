// Stands in for com.google.android.play.core.tasks.OnSuccessListener of the Play Core library
// (com.google.android.play:core), which Maven Central does not serve.
package com.google.android.play.core.tasks;

/** Called with the result of a task that succeeded. */
public interface OnSuccessListener<ResultT> {

    void onSuccess(ResultT result);
}
