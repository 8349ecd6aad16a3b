package com.oblevex.justinmobile.obscured;

/** How a reader task ended: its status, and the error when it failed. */
public class TaskResult<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        CANCELLED
    }

    private Status mStatus = Status.SUCCESS;
    private ReaderException mError;

    public void setStatus(Status status) {
        mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    /** Records the error; the task has failed. */
    public void setError(ReaderException error) {
        mError = error;
        mStatus = Status.ERROR;
    }

    public ReaderException getError() {
        return mError;
    }
}
