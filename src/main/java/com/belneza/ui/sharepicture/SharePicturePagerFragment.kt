/*
 * Shows a two-page, tabbed pager of picture screens for one match, taken from the fragment
 * arguments. onCreate puts the match on the shared view model before onCreateView runs initUi.
 * initUi binds the match and builds the pager and tabs. It then shows either the pager or the
 * no-data text, depending on a check made with a 48-hour limit before the match start. Other code
 * can switch pages through setViewPagerCurrentItem once the view exists.
 */
package com.belneza.ui.sharepicture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belneza.R
import com.belneza.databinding.FragmentSharePicturePagerBinding
import com.belneza.databinding.SharePictureTabBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.utils.UiUtils
import com.belneza.vo.Match
import org.koin.androidx.viewmodel.ext.android.viewModel

class SharePicturePagerFragment : BaseFragment() {

    private val viewModel by viewModel<SharePictureVM>()
    private lateinit var binding: FragmentSharePicturePagerBinding
    private lateinit var viewPagerAdapter: BaseViewPagerAdapter
    /**
     * Built once per fragment instance, and list order sets the tab indices: index 0 matches
     * SHARE_PICTURE_TAB and index 1 matches ALL_PICTURES_TAB.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        val fragments = ArrayList<Fragment>()
        fragments.add(SharePictureFragment())
        fragments.add(AllPicturesFragment())
        fragments
    }

    override fun getCurrentViewModel(): SharePictureVM {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The match is null when the arguments are missing, and then initUi skips the visibility
        // switch and keeps the layout's default visibility.
        viewModel.match = arguments?.getParcelable<Match>(MATCH_EXTRA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSharePicturePagerBinding.inflate(inflater, container, false)

        initUi()

        return binding.root
    }

    private fun initUi() {
        binding.match = viewModel.match
        setupViewPagerWithTabLayout()

        // Pictures can only be shared within a time window before the match starts
        viewModel.match?.let {
            if ((UiUtils.isFeatureAvailableBeforeMatchStart(
                    it,
                    SHARE_PICTURE_AVAILABLE_HOURS_BEFORE_MATCH
                ))
            ) {
                UiUtils.hideViews(binding.tvNoData)
                UiUtils.showViews(binding.viewPager)
            } else {
                UiUtils.hideViews(binding.viewPager)
                UiUtils.showViews(binding.tvNoData)
            }
        }
    }

    private fun setupViewPagerWithTabLayout() {
        viewPagerAdapter =
            BaseViewPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = viewPagerAdapter
        // With a limit of 2, the page beside the current one stays loaded while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = PAGES_COUNT
        // This creates the tabs from the adapter, so it must run before setupTabs, or getTabAt
        // returns null and no custom views are set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        setupTabs()
    }

    private fun setupTabs() {
        binding.tabLayout.getTabAt(SHARE_PICTURE_TAB)
            ?.let {
                val text = getString(R.string.share_picture_pager_fragment_share_picture_tab)
                it.customView = getCustomTabView(text)
            }

        binding.tabLayout.getTabAt(ALL_PICTURES_TAB)
            ?.let {
                val text = getString(R.string.share_picture_pager_fragment_all_pictures_tab)
                it.customView = getCustomTabView(text)
            }
    }

    private fun getCustomTabView(tabText: String): View {
        // The tab view is inflated without a parent, because the tab takes it as its custom view.
        val tabBinding = SharePictureTabBinding.inflate(layoutInflater)
        tabBinding.tabText = tabText
        return tabBinding.root
    }

    override fun getToolbarTitle(): String
    = getString(R.string.share_picture_pager_fragment_title)

    fun setViewPagerCurrentItem(currentItem: Int) {
        // The binding is lateinit, so a call before onCreateView throws.
        binding.viewPager.currentItem = currentItem
    }

    companion object {
        private const val SHARE_PICTURE_TAB = 0
        /**
         * This index is public so callers can pass it to setViewPagerCurrentItem.
         */
        const val ALL_PICTURES_TAB = 1
        private const val PAGES_COUNT = 2
        private const val SHARE_PICTURE_AVAILABLE_HOURS_BEFORE_MATCH = 48
        const val MATCH_EXTRA = "MATCH_EXTRA"
    }
}
