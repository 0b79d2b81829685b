/*
 * Shows a static fantasy-football rules page from a generated binding, storing it in an
 * autoCleared property and returning its root view. The overrides give BaseFragment a fixed
 * "Fantasy Football" title, no view model and a side-title toolbar.
 */
package com.belneza.ui.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belneza.databinding.FragmentGameRulesFantasyBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.autoCleared

class GameRulesFantasyFragment : BaseFragment() {

    var binding by autoCleared<FragmentGameRulesFantasyBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGameRulesFantasyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getCurrentViewModel(): BaseViewModel? = null
    override fun getToolbarTitle() = "Fantasy Football"
    override fun isSideTitleToolbar() = true

}
