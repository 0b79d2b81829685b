/*
 * Shows the trivia screen as a view pager with two pages, all questions and my answers, under
 * custom tab views and a side-title toolbar. onCreateView inflates the toolbar and stores it in
 * mToolbar, which setToolbar later hands to the activity. onViewCreated builds the pager and tabs,
 * resets the view model shared through the activity, adds a banner ad observer, and then applies
 * any tab requested by a deep link. Each resume asks the shared view model to log the visit event.
 */
package com.belneza.ui.trivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belneza.R
import com.belneza.databinding.CustomeRoundWhiteTabBinding
import com.belneza.databinding.FragmentTriviaPagerBinding
import com.belneza.databinding.SideTitleToolbarBinding
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.deeplink.NavigationScreen
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.trivia.all_questions.AllQuestionsFragment
import com.belneza.ui.trivia.my_answers.MyAnswersFragment
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.autoCleared
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TriviaPagerFragment : BaseFragment() {

    private var binding by autoCleared<FragmentTriviaPagerBinding>()
    private var adapter by autoCleared<BaseViewPagerAdapter>()
    private var toolbarBinding by autoCleared<SideTitleToolbarBinding>()

    // Scoped to the hosting activity so the pages share the same instance
    private val viewModel: TriviaViewModel by sharedViewModel()

    /**
     * The order of this list sets the pager positions, so it must match titleList and the
     * ALL_QUESTIONS_POS and MY_ANSWERS_POS constants.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            AllQuestionsFragment(),
            MyAnswersFragment(),
        )
    }

    private val titleList by lazy {
        arrayListOf(
            getString(R.string.trivia_pager_fragment_all_questions_tab),
            getString(R.string.trivia_pager_fragment_my_answers_tab),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTriviaPagerBinding.inflate(inflater, container, false)
        configureToolbar()
        return binding.root
    }

    private fun configureToolbar() {
        // Inflated without a parent, because setToolbar attaches its root to the activity.
        toolbarBinding = SideTitleToolbarBinding.inflate(layoutInflater)

        toolbarBinding.tvTitle.text = getString(R.string.trivia)

        toolbarBinding.btnBack.setOnClickListener {
            goBack()
        }

        mToolbar = toolbarBinding.root
    }

    override fun setToolbar() {
        showActionBar()
        mainActivity?.addCustomToolbar(mToolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
        setupTabLayout()

        // Runs on every view creation, including a return from the back stack, so the pages start
        // from reset data each time.
        viewModel.resetData()

        // Registered on the view lifecycle, so each newly created view adds its own manager for
        // the ad views in this binding.
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.flAd,
                lifecycle,
                ScreensName.TriviaPagerFragment.value
            )
        )

        // Must come after setupViewPager, because it sets currentItem on a pager that already has
        // its adapter.
        handleDeeplinkNavigation()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume; only the view model decides whether the event has already been
        // logged.
        viewModel.logTriviaVisitedEventIfNotAlreadyLogged()
    }

    private fun setupViewPager() {
        adapter = BaseViewPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = adapter
    }

    private fun setupTabLayout() {
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views and texts
        // below must be set after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabsView()

        // getTabAt returns null when the adapter has fewer pages, and in that case the safe call
        // skips the assignment.
        binding.tabLayout.getTabAt(0)?.text =
            getString(R.string.trivia_pager_fragment_all_questions_tab)
        binding.tabLayout.getTabAt(1)?.text =
            getString(R.string.trivia_pager_fragment_my_answers_tab)
    }

    private fun setupTabsView() {
        titleList.forEachIndexed { index, title ->
            updateTab(title, index)
        }
    }

    private fun updateTab(title: String, index: Int) {
        // Each tab gets its own inflated view; if no tab exists at the index, that view is simply
        // dropped.
        val customTabBinding = CustomeRoundWhiteTabBinding.inflate(layoutInflater)
        customTabBinding.tvTitle.text = title
        binding.tabLayout.getTabAt(index)?.customView = customTabBinding.root
    }

    private fun handleDeeplinkNavigation() {
        // Only a TAB argument that is a NavigationScreen equal to one of the two trivia pages
        // moves the pager; a missing, mistyped or other value leaves the current page unchanged.
        arguments?.let {
            (it.getSerializable(NavigationParam.TAB.value) as? NavigationScreen)?.let { tab ->
                if (tab == NavigationScreen.TRIVIA_ALL_QUESTIONS_PAGE) {
                    binding.viewPager.currentItem = ALL_QUESTIONS_POS
                } else if (tab == NavigationScreen.TRIVIA_MY_ANSWERS_PAGE) {
                    binding.viewPager.currentItem = MY_ANSWERS_POS
                }
            }
        }
    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun getToolbarTitle(): String? = null

    companion object {
        private const val ALL_QUESTIONS_POS = 0
        private const val MY_ANSWERS_POS = 1
    }
}
