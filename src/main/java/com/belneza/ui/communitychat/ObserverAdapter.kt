/*
 * Wraps a plain function as a LiveData Observer, forwarding each changed value to it.
 */
package com.belneza.ui.communitychat

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
