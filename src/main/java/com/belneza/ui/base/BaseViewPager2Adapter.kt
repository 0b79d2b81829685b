/*
 * Serves a fixed list of fragments to a ViewPager2 with one page per entry, returning the stored
 * instance at each position.
 */
package com.belneza.ui.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BaseViewPager2Adapter(fm:Fragment,private val mFragments:List<Fragment>) : FragmentStateAdapter(fm) {


    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }



}
