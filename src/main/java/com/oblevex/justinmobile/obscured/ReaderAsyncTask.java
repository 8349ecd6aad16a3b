package com.oblevex.justinmobile.obscured;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;

/**
 * Base for reader operations run in the background. It connects the reader if needed and then runs
 * performOperation. Failures come back in the returned result instead of being thrown.
 */
public abstract class ReaderAsyncTask<T> extends AsyncTask<Command, ProgressUpdate, TaskResult<T>> implements TaskCallback<T> {

    // Default result returned when the operation cannot be performed.
    protected TaskResult<T> result = new TaskResult<T>();

    protected Command command;
    protected Reader reader;
    protected Activity activity;
    protected TaskResources resources;
    protected String taskName;

    public ReaderAsyncTask(Reader reader, Activity activity) {
        this(reader, activity, null);
    }

    public void onResult(TaskResult<T> result) {
    }

    /**
     * command may be null. Each task gets its own TaskResources, which are released on
     * cancellation.
     */
    public ReaderAsyncTask(Reader reader, Activity activity, Command command) {
        this.command = command;
        this.reader = reader;
        this.activity = activity;
        this.resources = new TaskResources();
    }

    public void onMessage(String message, MessageType messageType, Direction direction) {
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public TaskResult<T> doInBackground(Command... params) {
        try {
            if (reader != null) {
                // Cancellation is checked before connecting and again before the operation, so a
                // cancel during a slow connect skips performOperation.
                if (isCancelled()) {
                    result.setStatus(TaskResult.Status.CANCELLED);
                    return result;
                }

                if (!reader.isConnected()) {
                    //Note: the connect() method can throw an exception when the connection fails.
                    try {
                        // A failed connect is ignored here. The isConnected check below turns it
                        // into a "Connection error!" result.
                        reader.connect();
                    } catch (IOException e) {
                    }
                }

                //If the connection was successfully established,
                //ask the derived class to perform the operation.
                if (reader.isConnected()) {
                    if (isCancelled()) {
                        result.setStatus(TaskResult.Status.CANCELLED);
                        return result;
                    }
                    // The subclass's result is returned as it is; the shared result field is not
                    // used on this path.
                    return performOperation();
                } else {
                    result.setError(new ReaderException("Connection error!"));
                }
            } else {
                result.setError(new ReaderException("Reader is null"));
            }
        } catch (Exception ex) {
            // Any other exception, including one from performOperation, becomes an error result
            // that keeps only the message.
            result.setError(new ReaderException(ex.getMessage()));
        }
        return result;
    }

    @Override
    public abstract TaskResult<T> performOperation();

    @Override
    public void onPostExecute(TaskResult<T> result) {
        onResult(result);
    }

    @Override
    public void onCancelled() {
        // AsyncTask calls onCancelled instead of onPostExecute for a cancelled task, so onResult
        // does not run and cleanup happens here.
        resources.release();
        result.setStatus(TaskResult.Status.CANCELLED);
        super.onCancelled();
    }

    /**
     * Defines the type of message which is shown to users. This type may be interpreted by the implementing
     * application to show different kind of messages (e.g. messages to UI or notifications).
     */
    public enum MessageType {
        /**
         * Indicates that this message is an output of a communication frame (e.g. between reader and card) and should
         * be logged, but not be handled by UI components like activities.
         */
        FRAME,

        /**
         * A message which may be shown to users as info
         */
        INFO,

        /**
         * errors of the reader
         */
        ERROR,
    }

    /*
     * Defines the direction of a frame (only relevant when the type is set to {@link MessageType#FRAME}).
     */
    public enum Direction {
        NONE,
        INPUT,
        OUTPUT
    }

    /**
     * Shows the message.
     *
     * @param message Message to show.
     */
    public void showMessage(String message, MessageType msgType) {
        // Non-frame messages carry no direction.
        onMessage(message, msgType, Direction.NONE);
    }

    /**
     * Writes a plain message to the log input.
     *
     * @param message This message will be prompted to the log as it is, this fact should
     *                be considered when building the message (e.g. add EOL character)
     * @param direction The direction of the message to indicate input or output
     */
    public void promptInput(String message, Direction direction) {
        // Lines written to the log input are always sent as FRAME messages.
        this.onMessage(message, MessageType.FRAME, direction);
    }

    /**
     * Reports the progress to the consuming application.
     * @param progress The current progress
     */
    public void reportProgress(int progress) {
        // Progress goes through AsyncTask.publishProgress, which delivers it to onProgressUpdate
        // on the UI thread.
        this.publishProgress(new ProgressUpdate(progress));
    }

    /**
     * Reports the progress with an informational message to the consuming application.
     * @param progress The current progress
     * @param message Informational string meant for the user
     */
    public void reportProgressMessage(int progress, String message) {
        this.publishProgress(new ProgressUpdate(progress, message));
    }

    /**
     * Get the activity that this task has been constructed with
     */
    public Activity getActivity() {
        return activity;
    }

}
