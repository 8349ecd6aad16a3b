// Stands in for com.google.android.play.core.tasks.OnFailureListener of the Play Core library
// (com.google.android.play:core), which Maven Central does not serve.
package com.google.android.play.core.tasks;

/** Called with the error of a task that failed. */
public interface OnFailureListener {

    void onFailure(Exception e);
}
