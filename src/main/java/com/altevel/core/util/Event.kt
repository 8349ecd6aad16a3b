package com.altevel.core.util

/**
 * Wraps a value sent through LiveData as an event: each request is a new object, even when its
 * content is the same.
 */
open class Event<out T>(private val content: T) {

    /**
     * Returns the content, whether or not it has been handled.
     */
    fun peekContent(): T = content
}
