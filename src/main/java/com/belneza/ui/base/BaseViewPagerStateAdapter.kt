/*
 * Feeds ViewPager2 from a fragment list that can be set after construction, so a null list shows
 * zero pages.
 */
package com.belneza.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BaseViewPagerStateAdapter(fw: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fw, lifecycle) {

    var fragmentList: ArrayList<BaseFragment>? = null


    override fun getItemCount() = fragmentList?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        // The empty Fragment fallback is used only while the list is null.
        return fragmentList?.get(position) ?: Fragment()
    }


}
