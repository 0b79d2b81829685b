/*
 * Runs a paged onboarding flow in which four fixed IntroScreen pages back an IntroAdapter inside a
 * ViewPager2, with a TabLayout showing one tab per page. initUi wires everything once the binding
 * is inflated. Each page selection logs an analytics screen event and calls
 * setLastOnBoardingScreen. That call switches the continue button between advancing a page and
 * opening sign-in, and hides skip on the last page.
 */
package com.belneza.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentIntroBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import com.belneza.vo.IntroScreen
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class IntroFragment : BaseFragment() {
    override fun isDrawerAvailable() = false
    override fun getWindowBackgroundId() = R.drawable.background_gradient

    private var binding by autoCleared<FragmentIntroBinding>()
    override fun getToolbarTitle(): String? = null

    override fun getCurrentViewModel(): BaseViewModel? = null

    private var adapter by autoCleared<IntroAdapter>()

    /**
     * Built once per fragment instance, and both the adapter and the last-page checks read its
     * size, so adding a screen here also moves the last-page index.
     */
    private val introScreenList by lazy { getIntoScreensList() }

    private fun getIntoScreensList() = arrayListOf(
        IntroScreen(
            R.drawable.onboarding1,
            R.string.intro_fragment_one_tv_title,
            R.string.intro_fragment_one_tv_description
        ),
        IntroScreen(
            R.drawable.onboarding2,
            R.string.intro_fragment_two_tv_title,
            R.string.intro_fragment_two_tv_description
        ),
        IntroScreen(
            R.drawable.onboarding3,
            R.string.intro_fragment_three_tv_title,
            R.string.intro_fragment_three_tv_description
        ),
        IntroScreen(
            R.drawable.onboarding4,
            R.string.intro_fragment_four_tv_title,
            R.string.intro_fragment_four_tv_description
        )
    )

    /**
     * The binding must be set before initUi, because every setup step reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIntroBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    /**
     * setupAdapter and setupViewPager must run before setupTabLayout, because
     * TabLayoutMediator.attach throws when the ViewPager2 has no adapter yet.
     */
    private fun initUi() {
        hideActionBar()
        setupAdapter()
        setupViewPager()
        setupTabLayout()
        setupGetStartedBtn()
        setupGetStartedBtnLongClick()
        setupOnTabPageScrolled()
    }

    private fun setupOnTabPageScrolled() {
        binding.vpIntro.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                SegmentManager.screen(SCREEN_NAME, getNameGivenPosition(position))
                setLastOnBoardingScreen()
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Maps a zero-based page position to its analytics name, so position 2 gives "User Guide 3".
     */
    private fun getNameGivenPosition(position: Int) = when (position) {
        PAGE_INDEX_1 -> PAGE_NAME_1
        PAGE_INDEX_2 -> PAGE_NAME_2
        PAGE_INDEX_3 -> PAGE_NAME_3
        PAGE_INDEX_4 -> PAGE_NAME_4
        PAGE_INDEX_5 -> PAGE_NAME_5
        else -> PAGE_NAME_6
    }

    /**
     * With four screens the last index is 3: there the button reads get started and opens sign-in,
     * while on earlier pages it advances one page with animation. Each call replaces the previous
     * click listener, so only one action is active at a time.
     */
    private fun setLastOnBoardingScreen() {
        if (binding.vpIntro.currentItem == introScreenList.size - 1) {
            binding.btnContinue.text = getString(R.string.fragment_intro_btn_get_started)
            binding.btnContinue.setOnClickListener { replaceFragment(R.id.signInFragment) }

        } else {
            binding.btnContinue.text = getString(R.string.fragment_intro_btn_continue)
            binding.btnContinue.setOnClickListener {
                binding.vpIntro.setCurrentItem(binding.vpIntro.currentItem + 1, true)
                // Reapplies the state at once for the new current item; the page callback also
                // calls this, and the result depends only on currentItem, so running it twice
                // gives the same state.
                setLastOnBoardingScreen()
            }
        }
        binding.btnSkip.show(binding.vpIntro.currentItem != introScreenList.size - 1)
    }

    private fun setupAdapter() {
        adapter = IntroAdapter(introScreenList)
    }

    private fun setupViewPager() {
        binding.vpIntro.adapter = adapter
    }

    /**
     * Creates one tab per adapter item, each with the same selector icon, and keeps tab selection
     * in step with the pager.
     */
    private fun setupTabLayout() {
        TabLayoutMediator(binding.tbIntroTabs, binding.vpIntro) { tab: TabLayout.Tab, _: Int ->
            tab.setIcon(R.drawable.selector_intro_tab)
        }.attach()
    }

    /**
     * This first listener only advances while a next page exists; setLastOnBoardingScreen replaces
     * it whenever a page is selected.
     */
    private fun setupGetStartedBtn() {
        binding.btnContinue.setOnClickListener {
            if (binding.vpIntro.currentItem + 1 < introScreenList.size) {
                binding.vpIntro.setCurrentItem(binding.vpIntro.currentItem + 1, true)
                setLastOnBoardingScreen()
            }
        }

        binding.btnSkip.setOnClickListener { replaceFragment(R.id.signInFragment) }
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    private fun setupGetStartedBtnLongClick() =
        binding.btnContinue.setOnLongClickListener {
            DialogUtils.showChangeBaseUrlDialog(requireContext())
            true
        }

    companion object {
        private const val SCREEN_NAME = "Onboarding"
        private const val PAGE_INDEX_1 = 0
        private const val PAGE_NAME_1 = "User Guide 1"
        private const val PAGE_INDEX_2 = 1
        private const val PAGE_NAME_2 = "User Guide 2"
        private const val PAGE_INDEX_3 = 2
        private const val PAGE_NAME_3 = "User Guide 3"
        private const val PAGE_INDEX_4 = 3
        private const val PAGE_NAME_4 = "User Guide 4"
        private const val PAGE_INDEX_5 = 4
        private const val PAGE_NAME_5 = "User Guide 5"
        private const val PAGE_NAME_6 = "User Guide 6"
    }
}
