/*
 * Shows one tab's child fragment at a time inside binding.frame, picked by
 * currentSelectedTabPosition in the MainViewModel it shares with the activity. Any write to that
 * position, including one from navigateToTab, reaches the observer set in observeViewModel, which
 * calls replaceHomeFragments to update the toolbar title and swap the child. onCreate reads an
 * optional notification Match from the arguments and forces the home tab when a match is present.
 * The toolbar is inflated in onCreateView before the first replace because replaceHomeFragments
 * reads toolbarBinding.
 */
package com.belneza.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentHomePagerBinding
import com.belneza.databinding.ToolbarHomeBinding
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.activities.MainViewModel
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.communitychat.CommunityChatFragment
import com.belneza.ui.marketPlace.MarketPlacePagerFragment
import com.belneza.ui.news.NewsPagerFragment
import com.belneza.ui.play.PlayPagerFragment
import com.belneza.ui.profile.ProfilePagerFragment
import com.belneza.ui.rankings.RankingsPagerFragment
import com.belneza.utils.autoCleared
import com.belneza.vo.Match
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

const val NOTIFICATION_MATCH_KEY = "match"

/**
 * Hosts the home tabs and has the home toolbar
 */
class HomePagerFragment : BaseFragment() {

    /**
     * Each index is a case in the when of replaceHomeFragments; any value outside 0..4 makes that
     * method throw.
     */
    companion object {
        const val HOME_TAB_INDEX = 0
        const val COMMUNITY_TAB_INDEX = 1
        const val PLAY_HOME_TAB_INDEX = 2
        const val MARKET_PLACE_TAB_INDEX = 3
        const val NEWS_TAB_INDEX = 4
    }

    /**
     * Shared with the activity, so the selected tab outlives this fragment's view and can be
     * changed from outside it.
     */
    private val viewModel: MainViewModel by sharedViewModel()

    private var binding by autoCleared<FragmentHomePagerBinding>()

    private var toolbarBinding by autoCleared<ToolbarHomeBinding>()


    private val fragments: ArrayList<Fragment> by lazy {
        ArrayList()
    }

    private val adsPreferences by lazy { AdsPreferences(requireContext()) }

    /**
     * Lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.identifyUserIfNotIdentified(requireContext())
        val fixture = arguments?.getParcelable<Match>(NOTIFICATION_MATCH_KEY)
        // A match from a notification overrides any earlier tab choice, because the shared
        // position is set to home before any view exists.
        fixture?.let { viewModel.currentSelectedTabPosition.value = HOME_TAB_INDEX }
        fragments.add(HomeFragment.newInstance(fixture))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = FragmentHomePagerBinding.inflate(inflater, container, false)

        initUi()

        return binding.root
    }

    private fun initUi() {
        configureToolbar()

        // Other stored positions are not replaced here; the LiveData observer receives the current
        // value when it starts and performs that replace. For home, the observer's later call
        // returns early because a HomeFragment is already in the frame.
        if (viewModel.currentSelectedTabPosition.value == HOME_TAB_INDEX ||
            viewModel.currentSelectedTabPosition.value == null
        ) {
            //Set home fragment
            replaceHomeFragments(HOME_TAB_INDEX)
        }

    }

    /**
     * Inflates the home toolbar and lets the activity configure its actions.
     */
    private fun configureToolbar() {
        // Inflated without a parent; its root is kept in mToolbar so that setToolbar can add it to
        // the activity.
        toolbarBinding = ToolbarHomeBinding.inflate(layoutInflater)
        mainActivity?.configureToolbarActions(toolbarBinding, adsPreferences.showAds)
        mToolbar = toolbarBinding.root
    }

    override fun setToolbar() {
        showActionBar()

        mainActivity?.addCustomToolbar(mToolbar)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.currentSelectedTabPosition.observe(viewLifecycleOwner) { position ->
            replaceHomeFragments(position)
        }
    }

    fun reloadRankingsAndProfile() {
        // Only direct children of this fragment are checked, and reloadData is called on rankings
        // and profile pagers; all other children are skipped.
        childFragmentManager.fragments.forEach { fragment ->
            if(fragment is RankingsPagerFragment) {
                fragment.reloadData()
            }else if(fragment is ProfilePagerFragment) {
                fragment.reloadData()
            }
        }
    }

    /**
     * Change current tab index MutableLiveData
     */
    fun navigateToTab(tabIndex: Int) {
        viewModel.currentSelectedTabPosition.value = tabIndex
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Updates the toolbar title and replaces the child fragment for the given tab position.
     */
    private fun replaceHomeFragments(pos: Int) {

        // The title is set before the same-class check, so it is refreshed even when the child
        // fragment stays in place.
        mainActivity?.changeToolbarTitle(pos, toolbarBinding, adsPreferences.showAds)

        val fragment: BaseFragment = when (pos) {
            HOME_TAB_INDEX -> {
                // The match is read again from the arguments, so going back to the home tab
                // rebuilds HomeFragment with the same notification fixture.
                val fixture = arguments?.getParcelable<Match>(NOTIFICATION_MATCH_KEY)
                HomeFragment.newInstance(fixture)
            }
            COMMUNITY_TAB_INDEX -> {
                CommunityChatFragment()
            }
            PLAY_HOME_TAB_INDEX -> {
                PlayPagerFragment()
            }
            MARKET_PLACE_TAB_INDEX -> {
                MarketPlacePagerFragment()
            }
            NEWS_TAB_INDEX -> {
                NewsPagerFragment()
            }
            else -> {
                // For example, navigateToTab(5) reaches this throw as soon as the observer
                // delivers the value.
                throw IllegalArgumentException("Invalid fragment position")
            }
        }

        // For example, position 2 gives the tag "fragment_2".
        val fragmentTag = "fragment_$pos"
        val currentFragment = childFragmentManager.findFragmentById(binding.frame.id)

        // Only the classes are compared, so a HomeFragment already in the frame stays even when
        // the new instance carries a different fixture, and the new instance is dropped.
        if (currentFragment != null && currentFragment.javaClass == fragment.javaClass) {
            return // Avoid replacing the same fragment again
        }

        // After state is saved a plain commit would throw IllegalStateException, so the change is
        // skipped, and nothing in this class applies it later.
        if (childFragmentManager.isStateSaved) {
            return // Prevent replacing fragments after onSaveInstanceState
        }

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.frame.id, fragment, fragmentTag)
        transaction.setReorderingAllowed(true)
        transaction.commit()

    }


    override fun isBottomNavigationVisible() = true

    override fun getCurrentViewModel(): BaseViewModel? = null


    override fun onResume() {
        super.onResume()

        // The community tab runs without the action bar, so the action bar is hidden again each
        // time the fragment resumes.
        if(viewModel.currentSelectedTabPosition.value == COMMUNITY_TAB_INDEX){
            hideActionBar()
        }

       // The title is set again on resume for the stored tab; when no tab has been stored yet, it
       // is skipped.
       viewModel.currentSelectedTabPosition.value?.let { position ->
            mainActivity?.changeToolbarTitle(position, toolbarBinding, adsPreferences.showAds)
        }
    }

    override fun getToolbarTitle(): String? {
        return null
    }
}
