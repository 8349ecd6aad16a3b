/*
 * Logger that drops every message but keeps a tag: setTag stores the string and getTag returns it.
 */
package com.oblevex.justinmobile.obscured;

import androidx.annotation.NonNull;

public class TagLogger implements Logger {

    /**
     * Starts empty, so getTag returns "" rather than null before any setTag call.
     */
    private String tag = "";

    @Override
    public void verbose(@NonNull String message) {
    }

    @Override
    public void debug(@NonNull String message) {
    }

    @Override
    public void warning(@NonNull String message) {
    }

    @Override
    public void info(@NonNull String message) {
    }

    @Override
    public void verbose(@NonNull String message, @NonNull Throwable t) {
    }

    @Override
    public void debug(@NonNull String message, @NonNull Throwable t) {
    }

    @Override
    public void warning(@NonNull String message, @NonNull Throwable t) {
    }

    @Override
    public void info(@NonNull String message, @NonNull Throwable t) {
    }

    @Override
    @NonNull
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(@NonNull String tag) {
        this.tag = tag;
    }
}
