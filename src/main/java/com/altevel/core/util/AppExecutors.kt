package com.altevel.core.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The executors a module's work runs on: one thread for disk work, in order, and the main thread
 * for what touches views and LiveData values.
 */
open class AppExecutors(
    private val diskIO: Executor,
    private val mainThread: Executor
) {

    @Inject
    constructor() : this(DISK_IO, MainThreadExecutor())

    fun diskIO(): Executor = diskIO

    fun mainThread(): Executor = mainThread

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    companion object {
        // Shared by all instances: a new component builds new executors, and each would otherwise
        // keep a thread of its own alive.
        private val DISK_IO: Executor = Executors.newSingleThreadExecutor()
    }
}
