/*
 * Logger that discards every message, with or without a Throwable, returns an empty tag and
 * ignores setTag. LoggerFactory hands this class out for every logger, so logging calls such as
 * those in ConnectionState and MapTileUtils have no effect.
 */
package com.oblevex.justinmobile.obscured;

import androidx.annotation.NonNull;

public class NoOpLogger implements Logger {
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

    @NonNull
    @Override
    public String getTag() {
        return "";
    }

    @Override
    public void setTag(@NonNull String tag) {
    }
}
