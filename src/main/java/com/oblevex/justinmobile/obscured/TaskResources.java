package com.oblevex.justinmobile.obscured;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What a reader task holds open while it runs, released when it is cancelled. */
public class TaskResources {

    private final List<Closeable> mResources = new ArrayList<>();

    public void release() {
        for (Closeable resource : mResources) {
            try {
                resource.close();
            } catch (IOException e) {
                // Released as far as it goes; the task is ending anyway.
            }
        }
        mResources.clear();
    }
}
