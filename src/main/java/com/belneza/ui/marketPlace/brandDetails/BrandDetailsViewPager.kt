/*
 * Pager adapter that passes the fragment list to BaseViewPagerAdapter and takes tab titles from a
 * parallel list, indexed by page position.
 */
package com.belneza.ui.marketPlace.brandDetails

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class BrandDetailsViewPager(
    fm: FragmentManager,
    fragmentsList: ArrayList<Fragment>,
    private var titleList: ArrayList<String>,
    val context: Context
) : com.belneza.ui.base.BaseViewPagerAdapter(fm, fragmentsList) {

    override fun getPageTitle(position: Int): CharSequence {
        // titleList needs an entry for every page position, or this indexing throws.
        return titleList[position]
    }
}
