/*
 * Guards one-time delivery: the first getContentIfNotHandled call returns the value and sets a
 * flag, later calls get null, and peekContent ignores the flag.
 */
package com.belneza.api

/**
 * Wraps a value given out through LiveData that is to be handled once, such as a result that
 * shows a message or navigates; peekContent still reads it after that.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time; null once it has been handled. */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
