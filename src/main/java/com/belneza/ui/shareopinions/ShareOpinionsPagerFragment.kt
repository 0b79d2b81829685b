/*
 * Shows a match's two opinion pages in a tabbed pager, or a "not available" message instead when
 * the match is too far from its start. onCreate reads the Match from the arguments and stores it
 * on the view model. initUi then binds that match into the layout and uses it to choose which view
 * is visible, so onCreate must run before onCreateView. The pager's adapter holds the two child
 * fragments through the child fragment manager, and the tab layout is linked to the pager before
 * custom tab views are set. Switching pages hides the keyboard.
 */
package com.belneza.ui.shareopinions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.FragmentShareOpinionsPagerBinding
import com.belneza.databinding.ShareOpinionTabBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.utils.UiUtils
import com.belneza.vo.Match
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareOpinionsPagerFragment : BaseFragment() {

    companion object {
        /**
         * Argument key under which callers pass the Match parcelable.
         */
        const val MATCH_EXTRA = "MATCH_EXTRA"
        private const val PAGES_COUNT: Int = 2
        private const val YOUR_OPINION_TAB: Int = 0
        /**
         * Public so that callers can pass it to setViewPagerCurrentItem to jump to the second
         * page.
         */
        const val OVERALL_OPINIONS_TAB: Int = 1
        /**
         * Hour window handed to UiUtils.isFeatureAvailableBeforeMatchStart, which decides how it
         * applies to the match start.
         */
        private const val SHARE_PICTURE_AVAILABLE_HOURS_BEFORE_MATCH_START: Int = 48
    }

    private lateinit var binding: FragmentShareOpinionsPagerBinding
    private val viewModel: ShareOpinionsVM by viewModel()
    private lateinit var viewPagerAdapter: BaseViewPagerAdapter

    /**
     * Lazy, so each fragment instance builds its two pages once; list order must match the tab
     * indices 0 and 1.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>(
        YourOpinionsFragment(),
        OverallOpinionsFragment()
        )
    }

    override fun getCurrentViewModel(): ShareOpinionsVM {
        return viewModel
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.share_opinions_pager_fragment_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when no arguments are given; initUi then skips the visibility choice, leaving
        // both views as the layout declares them.
        viewModel.match = arguments?.getParcelable(MATCH_EXTRA)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentShareOpinionsPagerBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }


    private fun initUi() {
        binding.setVariable(BR.match, viewModel.match)

        setupViewPagerWithTabLayout()

        // The pager is shown only once the match is close enough to its start
        viewModel.match?.let { match ->
            if(isFeatureAvailableBeforeMatchStart(match)) {
                UiUtils.hideViews(binding.tvNotAvailable)
                UiUtils.showViews(binding.viewPager)
            } else {
                UiUtils.hideViews(binding.viewPager)
                UiUtils.showViews(binding.tvNotAvailable)
            }
        }
    }

    private fun isFeatureAvailableBeforeMatchStart(match: Match) = UiUtils.isFeatureAvailableBeforeMatchStart(
        match, SHARE_PICTURE_AVAILABLE_HOURS_BEFORE_MATCH_START)

    private fun setupViewPagerWithTabLayout() {
        val supportFragmentManager = childFragmentManager
        viewPagerAdapter =
            BaseViewPagerAdapter(
                supportFragmentManager,
                fragments
            )
        binding.viewPager.adapter = viewPagerAdapter
        // A limit of 2 covers every other page, so both pages stay attached while the user
        // switches between them.
        binding.viewPager.offscreenPageLimit = PAGES_COUNT

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps a keyboard opened on one page from staying up over the other.
                hideKeyboard()
            }
        })
        setupTabLayout()
    }

    private fun setupTabLayout() {
        // This fills the tabs from the adapter, so the custom views below must be set afterwards
        // or they would be replaced.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // getTabAt returns null for an index with no tab, and the safe call then skips it.
        binding.tabLayout.getTabAt(YOUR_OPINION_TAB)?.customView =
            getCustomTabView(getString(R.string.share_opinion_your_opinions))
        binding.tabLayout.getTabAt(OVERALL_OPINIONS_TAB)?.customView =
            getCustomTabView(getString(R.string.share_opinion_overall_opinions))
    }

    private fun getCustomTabView(tabText: String): View {
        // This local binding shadows the fragment's field and only holds the small tab layout.
        val binding: ShareOpinionTabBinding = ShareOpinionTabBinding.inflate(layoutInflater)
        binding.setVariable(BR.tabText, tabText)

        return binding.root
    }

    /**
     * Uses the lateinit binding, so it only works after onCreateView; an earlier call throws
     * UninitializedPropertyAccessException.
     */
    fun setViewPagerCurrentItem(currentItem: Int) {
        binding.viewPager.currentItem = currentItem
    }
}
