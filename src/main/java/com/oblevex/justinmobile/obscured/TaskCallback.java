package com.oblevex.justinmobile.obscured;

/** The work a reader task does once the reader is connected. */
public interface TaskCallback<T> {

    TaskResult<T> performOperation();
}
