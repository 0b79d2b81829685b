/*
 * Gives guest-login screens the same deferred layout as BaseViewStubFragment through the shared
 * ViewStubInflater: a stub container in onCreateView, inflation on the first onResume, and
 * clearing in onDestroyView.
 */
package com.belneza.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * A guest-login screen (see BaseGuestLoginRequestFragment) whose layout is inflated when the page
 * is first resumed, as in BaseViewStubFragment.
 */
abstract class BaseViewStubGuestLoginRequestFragment : BaseGuestLoginRequestFragment() {
    private val viewStubInflater = ViewStubInflater()

    @LayoutRes
    abstract fun getViewStubLayoutResource(): Int

    /* called once the page's layout is inflated, with that layout's root */
    abstract fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?)

    /**
     * Unlike BaseViewStubFragment there is no afterViewStubInflated hook here, and the stub
     * container is not passed on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewStubInflater.createContainer(inflater, getViewStubLayoutResource(), savedInstanceState)

    override fun onResume() {
        // Inflated before super.onResume(), which may call loadData() for a guest back from login.
        viewStubInflater.inflate { inflatedView, savedInstanceState, _ ->
            onCreateViewAfterViewStubInflated(inflatedView, savedInstanceState)
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the held views so the next view gets a fresh stub to inflate.
        viewStubInflater.clear()
    }
}
