/*
 * Serves a fixed, caller-built list of fragments to a ViewPager, one page per entry. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT the other pages stop at STARTED, which lets view-stub
 * pages wait for onResume before inflating.
 */
package com.belneza.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter over a fixed list of fragments; only the current page is resumed. Subclasses may
 * give titles through getPageTitle, which is null here (callers set tab texts themselves).
 */
open class BaseViewPagerAdapter(fm: FragmentManager, private val fragmentsList: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragmentsList.size

    override fun getItem(position: Int): Fragment = fragmentsList[position]

    override fun getPageTitle(position: Int): CharSequence? = null
}
