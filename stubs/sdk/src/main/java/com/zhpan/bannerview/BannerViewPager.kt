// Stand-in for BannerViewPager (not served by any registry): only the members this app calls.
package com.zhpan.bannerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView

/**
 * Swipeable pages held by a ViewPager2. The settings are applied by create(); refreshData() puts
 * new items into the pages and the indicator.
 */
class BannerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<Any?>? = null
    private var indicatorView: IndicatorView? = null
    private var offScreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
    private var pageMargin = 0
    private var revealWidth = 0

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicatorView?.setCurrentPosition(position)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: BaseBannerAdapter<*>): BannerViewPager {
        this.adapter = adapter as BaseBannerAdapter<Any?>
        return this
    }

    /** The pages stop listening to the adapter when the lifecycle is destroyed. */
    fun registerLifecycleObserver(lifecycle: Lifecycle): BannerViewPager {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) viewPager.adapter = null
        })
        return this
    }

    fun setIndicatorView(indicatorView: IndicatorView): BannerViewPager {
        this.indicatorView = indicatorView
        return this
    }

    fun setOffScreenPageLimit(offScreenPageLimit: Int): BannerViewPager {
        this.offScreenPageLimit = offScreenPageLimit
        return this
    }

    fun setRTLMode(rtlMode: Boolean): BannerViewPager {
        viewPager.layoutDirection = if (rtlMode) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        return this
    }

    fun setPageMargin(pageMargin: Int): BannerViewPager {
        this.pageMargin = pageMargin
        return this
    }

    /** The width of the neighbouring pages left visible at each side. */
    fun setRevealWidth(revealWidth: Int): BannerViewPager {
        this.revealWidth = revealWidth
        return this
    }

    /**
     * Pages here neither loop nor turn by themselves, whereas BannerViewPager loops and auto-plays
     * by default. Swiping back from the first page goes nowhere here.
     */
    fun create() {
        viewPager.offscreenPageLimit = offScreenPageLimit
        viewPager.setPageTransformer(MarginPageTransformer(pageMargin))
        val pages = viewPager.getChildAt(0) as RecyclerView
        val padding = revealWidth + pageMargin
        pages.setPadding(padding, 0, padding, 0)
        pages.clipToPadding = false
        viewPager.adapter = adapter
        updateIndicator()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(list: List<*>?) {
        val adapter = adapter ?: return
        adapter.data.clear()
        list?.let { adapter.data.addAll(it) }
        adapter.notifyDataSetChanged()
        updateIndicator()
    }

    private fun updateIndicator() {
        val pageSize = adapter?.itemCount ?: 0
        indicatorView?.setPageSize(pageSize)
        indicatorView?.setCurrentPosition(viewPager.currentItem.coerceAtMost(maxOf(pageSize - 1, 0)))
    }
}
