/*
 * Shows a fixed prizes layout with no binding or view model. onCreateView inflates the layout
 * without attaching it, and the overrides give the base class a null view model, a literal toolbar
 * title and the side-title toolbar style.
 */
package com.belneza.ui.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel

class GameRulesOurPrizesFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_game_rules_our_prizes, container, false)
    }

    override fun getCurrentViewModel(): BaseViewModel? = null

    override fun getToolbarTitle(): String = "Our Prizes"

    override fun isSideTitleToolbar(): Boolean = true

}
