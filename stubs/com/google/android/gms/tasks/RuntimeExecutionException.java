// Stands in for com.google.android.gms.tasks.RuntimeExecutionException of Google Play services
// Tasks (com.google.android.gms:play-services-tasks), which Maven Central does not serve.
package com.google.android.gms.tasks;

/** Thrown by Task.getResult when the task failed: its cause is the task's exception. */
public class RuntimeExecutionException extends RuntimeException {

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
