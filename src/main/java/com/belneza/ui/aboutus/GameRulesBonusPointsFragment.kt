/*
 * Shows a static bonus-points rules page: onCreateView inflates the layout directly, with no
 * binding kept, and the overrides give BaseFragment a fixed "Bonus Points" title, no view model
 * and a side-title toolbar.
 */
package com.belneza.ui.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belneza.R
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel

class GameRulesBonusPointsFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_game_rules_bonus_points, container, false)
    }

    override fun getCurrentViewModel(): BaseViewModel? = null
    override fun getToolbarTitle() = "Bonus Points"
    override fun isSideTitleToolbar() = true
}
