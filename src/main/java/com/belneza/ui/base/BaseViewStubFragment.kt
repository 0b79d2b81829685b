/*
 * Defers a page's real layout until the page is first resumed. onCreateView returns only a
 * FrameLayout holding a ViewStub, and onResume inflates that stub through ViewStubInflater and
 * hands the result to the subclass. onDestroyView drops the held views, so the next view starts
 * with a fresh stub. The ViewStubInflater lives as long as the fragment, and its calls must follow
 * the view lifecycle: createContainer, then inflate, then clear.
 */
package com.belneza.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Base for pager pages whose layout is inflated only when the page is first resumed (shown), so
 * pages that are never opened cost no inflation. The page's layout comes from
 * getViewStubLayoutResource(); its views are set up in onCreateViewAfterViewStubInflated.
 */
abstract class BaseViewStubFragment : BaseFragment() {
    private val viewStubInflater = ViewStubInflater()

    @LayoutRes
    abstract fun getViewStubLayoutResource(): Int

    /* called once the page's layout is inflated, with that layout's root */
    abstract fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?)

    /* called right after onCreateViewAfterViewStubInflated, with the container that held the stub */
    open fun afterViewStubInflated(originalViewContainerWithViewStub: View?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewStubInflater.createContainer(inflater, getViewStubLayoutResource(), savedInstanceState)

    override fun onResume() {
        super.onResume()
        // super.onResume() runs before the stub is inflated. inflate acts once per created view,
        // so coming back to the page only resumes it.
        viewStubInflater.inflate { inflatedView, savedInstanceState, stubContainer ->
            onCreateViewAfterViewStubInflated(inflatedView, savedInstanceState)
            afterViewStubInflated(stubContainer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, onResume does nothing until onCreateView builds a new container and stub.
        viewStubInflater.clear()
    }
}

/**
 * Holds the container and ViewStub of a view-stub page and inflates the stub once per view.
 */
internal class ViewStubInflater {
    private var stubContainer: FrameLayout? = null
    private var viewStub: ViewStub? = null
    private var savedInstanceState: Bundle? = null

    fun createContainer(inflater: LayoutInflater, @LayoutRes layoutResource: Int, savedInstanceState: Bundle?): View {
        // Kept for the later inflation, because onResume has no bundle of its own.
        this.savedInstanceState = savedInstanceState
        val container = FrameLayout(inflater.context)
        val stub = ViewStub(inflater.context, layoutResource)
        // MATCH_PARENT params let the inflated layout, which takes over the stub's params, fill
        // the page.
        container.addView(stub, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        stubContainer = container
        viewStub = stub
        return container
    }

    /* inflates the stub the first time only; later calls do nothing until the view is recreated */
    fun inflate(onInflated: (inflatedView: View, savedInstanceState: Bundle?, stubContainer: View?) -> Unit) {
        // viewStub is cleared before inflating, so a second call returns early. A ViewStub can
        // inflate only once, because it leaves its parent when it does.
        val stub = viewStub ?: return
        viewStub = null
        val inflatedView = stub.inflate()
        onInflated(inflatedView, savedInstanceState, stubContainer)
    }

    /**
     * Drops the old container and stub. Until createContainer runs for a new view, inflate returns
     * at once.
     */
    fun clear() {
        stubContainer = null
        viewStub = null
    }
}
