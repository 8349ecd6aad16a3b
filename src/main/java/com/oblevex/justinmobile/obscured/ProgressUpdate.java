package com.oblevex.justinmobile.obscured;

/** A reader task's progress, with an optional message. */
public class ProgressUpdate {

    private final int mProgress;
    private final String mMessage;

    public ProgressUpdate(int progress) {
        this(progress, null);
    }

    public ProgressUpdate(int progress, String message) {
        mProgress = progress;
        mMessage = message;
    }
}
