package com.altevel.core.util

import java.util.concurrent.TimeUnit

object TimeUtils {

    /**
     * Milliseconds from midnight to a time of day given as "HH:mm" (or "HH:mm:ss"), to add to a
     * day's start. A text it can't read gives 0.
     */
    fun getTimestampHours(hour: String): Long {
        val parts = hour.trim().split(":")
        val hours = parts.getOrNull(0)?.toLongOrNull() ?: return 0L
        val minutes = parts.getOrNull(1)?.toLongOrNull() ?: 0L
        val seconds = parts.getOrNull(2)?.toLongOrNull() ?: 0L
        return TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes) +
                TimeUnit.SECONDS.toMillis(seconds)
    }
}
