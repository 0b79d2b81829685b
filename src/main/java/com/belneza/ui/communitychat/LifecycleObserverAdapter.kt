/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash code delegate to the wrapped
 * function, so two adapters around the same function compare equal and hash alike.
 */
package com.belneza.ui.communitychat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LifecycleObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
