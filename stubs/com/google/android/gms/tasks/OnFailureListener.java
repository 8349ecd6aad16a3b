// Stands in for com.google.android.gms.tasks.OnFailureListener of Google Play services Tasks
// (com.google.android.gms:play-services-tasks), which Maven Central does not serve.
package com.google.android.gms.tasks;

/**
 * Called when a task has failed.
 */
public interface OnFailureListener {

    void onFailure(Exception e);
}
