/*
 * Serves the given fragments as pages and titles each tab from titleList. Each title goes through
 * DateUtils.formatTabDate and then getSimplifiedDate, so titleList needs an entry for every page
 * position.
 */
package com.belneza.ui.allmatches

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.utils.DateUtils
import com.belneza.utils.getSimplifiedDate

class AllMatchesViewPager(fm: FragmentManager, fragmentsList: ArrayList<Fragment>, private var titleList: ArrayList<String>, val context: Context)
    : BaseViewPagerAdapter(fm, fragmentsList) {

    override fun getPageTitle(position: Int): CharSequence? {
        return DateUtils.formatTabDate(titleList[position]).getSimplifiedDate(context)

    }
}
