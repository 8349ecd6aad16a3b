/*
 * Declares a tagged log sink with four levels, each taking a message alone or a message with a
 * throwable; getTag and setTag read and change the tag the messages go under.
 */
package com.oblevex.justinmobile.obscured;

import androidx.annotation.NonNull;

/** A log of the SDK's messages, under a tag. */
public interface Logger {

    void verbose(@NonNull String message);

    void debug(@NonNull String message);

    void warning(@NonNull String message);

    void info(@NonNull String message);

    void verbose(@NonNull String message, @NonNull Throwable t);

    void debug(@NonNull String message, @NonNull Throwable t);

    void warning(@NonNull String message, @NonNull Throwable t);

    void info(@NonNull String message, @NonNull Throwable t);

    String getTag();

    void setTag(@NonNull String tag);
}
