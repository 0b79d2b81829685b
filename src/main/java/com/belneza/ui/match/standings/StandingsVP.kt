/*
 * Pager adapter that pairs the given fragments with tab titles taken from titleList by the same
 * position.
 */
package com.belneza.ui.match.standings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belneza.ui.base.BaseViewPagerAdapter

class StandingsVP(
  fm: FragmentManager,
  fragmentsList: ArrayList<Fragment>,
  private val titleList: ArrayList<String>
) : BaseViewPagerAdapter(fm, fragmentsList) {
  override fun getPageTitle(position: Int) = titleList[position]
}
