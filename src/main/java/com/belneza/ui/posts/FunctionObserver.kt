package com.belneza.ui.posts

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards each value to the wrapped function. Two such observers are equal
 * when they wrap the same function.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Equality depends only on the wrapped function, so another observer wrapping the same
     * function counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return functionDelegate == other.functionDelegate

        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the same function that equals compares, keeping equal observers' hash codes equal.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
