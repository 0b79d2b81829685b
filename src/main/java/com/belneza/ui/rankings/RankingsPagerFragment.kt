/*
 * Hosts a two-page tab pager inside a parent PlayPagerFragment, with WinnersFragment at page 0 and
 * RankingsFragment at page 1. The views and tabs are built in onCreateView, and a banner ad
 * observer is attached once the view exists. Each resume asks the attached child pages to reload,
 * and refresh requests from children are forwarded up to the parent.
 */
package com.belneza.ui.rankings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belneza.R
import com.belneza.databinding.FragmentRankingsPagerBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.play.PlayPagerFragment
import com.belneza.ui.rankings.all.RankingsFragment
import com.belneza.ui.rankings.winners.WinnersFragment
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.autoCleared
import org.koin.androidx.viewmodel.ext.android.viewModel

class RankingsPagerFragment : BaseFragment() {

	private var binding: FragmentRankingsPagerBinding by autoCleared()
	private val viewModel: RankingsVM by viewModel()
	private var adapter: BaseViewPagerAdapter by autoCleared()

	companion object {
		// These positions must match the order of the fragments list below.
		private const val WINNER_TAB_POS = 0
		private const val ALL_TAB_POS = 1
	}

	/**
	 * Lazy, so the same page instances are kept for this fragment's lifetime even when its view is
	 * recreated.
	 */
	private val fragments by lazy { arrayListOf<Fragment>(
		WinnersFragment(),
		RankingsFragment(),
	) }

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentRankingsPagerBinding.inflate(inflater, container, false)
		initUi()

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		//show banner
		viewLifecycleOwner.lifecycle.addObserver(
			BannerAdsManager(
				binding.adView,
				binding.llMain,
				lifecycle,
				ScreensName.RankingsFragment.value
			)
		)
	}

	override fun onResume() {
		super.onResume()
		reloadData()
		// The flag is cleared on the first resume, so every later resume reads false.
		if (mainActivity?.viewModel?.isFirstTimeOpenRankingsPagerScreen!!) {
			mainActivity?.viewModel?.isFirstTimeOpenRankingsPagerScreen = false
		}
	}

	override fun isBottomNavigationVisible(): Boolean {
		// Requires this fragment to be hosted by a PlayPagerFragment, or the cast throws.
		return (parentFragment as PlayPagerFragment).isBottomNavigationVisible()
	}

	override fun getCurrentViewModel(): RankingsVM {
		return viewModel
	}

	override fun getToolbarTitle(): String? {
		return null
	}

	private fun initUi() {
		setupViewPager()
		setupTabLayout()
	}

	private fun setupViewPager() {
		adapter = BaseViewPagerAdapter(childFragmentManager, fragments)
		binding.viewPager.adapter = adapter
		// With a limit of 2, both pages stay attached, so reloadData reaches both.
		binding.viewPager.offscreenPageLimit = fragments.size
	}

	private fun setupTabLayout() {
		binding.tabLayout.setupWithViewPager(binding.viewPager)

		// Titles are set after setupWithViewPager, because that call rebuilds the tabs from the
		// adapter.
		binding.tabLayout.getTabAt(ALL_TAB_POS)?.text =
			getString(R.string.rankings_pager_fragment_all_tab)

		binding.tabLayout.getTabAt(WINNER_TAB_POS)?.text =
			getString(R.string.rankings_pager_fragment_winner_tab)
	}

	fun reloadRankingsAndProfile() {
		(parentFragment as PlayPagerFragment).reloadRankingsAndProfile()
	}
	
	fun reloadData() {
		// Only children currently attached to childFragmentManager are reloaded.
		childFragmentManager.fragments.forEach { fragment ->
			if (fragment is RankingsFragment) {
				fragment.reloadData()
			} else if (fragment is WinnersFragment) {
				fragment.reloadData()
			}
		}
	}


}
