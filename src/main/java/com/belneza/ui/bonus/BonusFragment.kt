/*
 * Shows the bonus screen, where the user earns points by inviting friends, watching rewarded
 * videos, rating the app or opening trivia. The view model loads bonus data each time the fragment
 * resumes and publishes it through live data. observeViewModel turns that data into texts, and it
 * toggles between the content group and a progress bar while loading runs. Tapping a card either
 * acts right away or goes through dialogs chosen by rewarded-ad availability and the daily video
 * limit. One adaptive banner AdView lives as long as the fragment, is re-attached to each new view
 * and is paused, resumed and destroyed with the fragment.
 */
package com.belneza.ui.bonus

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentBonusBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.preferences.LocalePreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.ui.play.PlayPagerFragment
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.RateAppUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import com.belneza.vo.bonus.BonusItem
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusFragment : BaseFragment() {
    override fun getCurrentViewModel(): BaseViewModel? = null
    override fun getToolbarTitle(): String? = null
    /**
     * Supplied by Koin. getCurrentViewModel returns null, so this view model is only used through
     * the calls made in this class.
     */
    private val viewModel: BonusViewModel by viewModel()
    /**
     * Cleared by autoCleared, so it must only be read between onCreateView and the view's
     * destruction, including inside observers and click listeners.
     */
    private var binding: FragmentBonusBinding by autoCleared()
    /**
     * Created lazily on first use and kept for the fragment's lifetime rather than the view's, so
     * the same AdView outlives view recreation.
     */
    private val adView: AdView by lazy {
        AdView(requireActivity()).apply {
            adUnitId = getString(R.string.STICKY_AD_BONUS)
            setAdSize(getAdSize())
        }
    }

    /**
     * Sizes the anchored adaptive banner to the full screen width for the current orientation.
     */
    private fun getAdSize(): AdSize {
        val adWidthPixels = UiUtils.getScreenWidth(requireContext())
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            requireContext(),
            adWidthPixels
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenBonusView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every click listener is attached here, so each recreated view gets fresh listeners.
        binding = FragmentBonusBinding.inflate(inflater, container, false)
        binding.mbInviteFriend.setOnClickListener { shareBelneza() }
        binding.clWatchVideo.setOnClickListener { handleShowVideo() }
        // The view model is told about the rating before the rating flow opens.
        binding.clRateApp.setOnClickListener {
            viewModel.rateApp()
            RateAppUtils.rateApp(requireContext())
        }
        binding.clTrivia.setOnClickListener {
            findNavController().navigate(R.id.triviaPagerFragment)
        }
        return binding.root
    }

    /**
     * Picks one of three outcomes: no rewarded ad gives the no-video dialog; an ad with the daily
     * limit already met gives the all-watched dialog; otherwise the video plays.
     */
    private fun handleShowVideo() {

        if (haveRewardedAd()) {
            if (viewModel.isWatchedVideosLimitMet().not())
                showVideo()
            else
                DialogUtils.showImageBodyDialog(
                    requireContext(),
                    R.drawable.image_bonus_all_video_watched,
                    getString(R.string.fragment_bonus_dialog_image_body_tv_body_all_video_watched_today)
                )
        } else
            DialogUtils.showImageBodyDialog(
                requireContext(),
                R.drawable.image_no_rewarded_video_available,
                getString(R.string.fragment_bonus_dialog_image_body_tv_body_no_rewarded_video_available)
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBannerAd()
    }

    private fun setupBannerAd() {
        // The AdView is kept across view recreation, so it may still sit in the old container; a
        // View can have only one parent, so it is detached first.
        adView.parent?.run {
            (this as ViewGroup).removeView(adView)
        }
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(adView)
        // The observer is tied to the view lifecycle, so a new BannerAdsManager is added for each
        // created view.
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                adView,
                binding.adViewContainer,
                lifecycle,
                ScreensName.BonusFragment.value
            )
        )
    }

    /**
     * The points dialog and watchedVideo run only inside the block handed to showRewardedAd, not
     * when the video starts.
     */
    private fun showVideo() {
        showRewardedAd {
            val points = viewModel.getRewardedVideosPoint()
            val pointText =
                resources.getQuantityString(R.plurals.fragment_bonus_points_plural, points, points)
            DialogUtils.showImageBodyDialog(
                requireContext(),
                R.drawable.ic_bonus_earned_point_rewarded_video,
                getString(
                    R.string.fragment_bonus_dialog_image_body_tv_body_earned_point_rewarded_video,
                    pointText
                )
            )
            viewModel.watchedVideo()
        }
    }


    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and never touch a
     * cleared binding.
     */
    override fun observeViewModel() {
        // When loading is true, the bonus group is hidden and the progress bar is shown; when
        // false, the reverse.
        viewModel.loadingMutableLiveDate.observe(viewLifecycleOwner) {
            binding.gBonusScreen.show(it.not())
            binding.pbLoading.show(it)
        }
        viewModel.inviteAFriendLiveDate.observe(viewLifecycleOwner) {
            it?.run {
                updateInviteAFriendTexts(this)
            }
        }
        viewModel.watchAVideoLiveDate.observe(viewLifecycleOwner) {
            it?.run { updateWatchAVideoTexts(this) }
        }
        viewModel.rateAppMutableLiveDate.observe(viewLifecycleOwner) {
            it?.run { updateRateAppTexts(it) }
        }
        viewModel.errorMutableLiveDate.observe(viewLifecycleOwner) {
            handleErrorResponse(it)
        }
    }

    private fun updateInviteAFriendTexts(bonusItem: BonusItem) {
        // The two format arguments swap order by language. With limit 5 and used 2, Arabic passes
        // (5, 2) and other languages pass (2, 5). The local names do not match what each holds
        // outside Arabic.
        val limit =
            if (LocalePreferences(requireContext()).currentLanguage == LocalePreferences.SupportedLanguage.ARABIC.languageCode) bonusItem.limit else bonusItem.used
        val used =
            if (LocalePreferences(requireContext()).currentLanguage == LocalePreferences.SupportedLanguage.ARABIC.languageCode) bonusItem.used else bonusItem.limit

        binding.tvInvitationUsedLimits.text = getString(
            R.string.fragment_bonus_tv_invitation_used_limit,
            limit,
            used
        )
        binding.tvInvitationPointsPerEach.text = getPointsSpannedText(
            R.string.fragment_bonus_tv_invitation_points_per_each,
            bonusItem.pointsPerEach,
            R.color.colorAccent
        )
    }

    /**
     * Uses the same language-dependent argument order as the invitation texts, but shows points
     * per each as a plain number with no span.
     */
    private fun updateWatchAVideoTexts(bonusItem: BonusItem) {
        val limit =
            if (LocalePreferences(requireContext()).currentLanguage == LocalePreferences.SupportedLanguage.ARABIC.languageCode) bonusItem.limit else bonusItem.used
        val used =
            if (LocalePreferences(requireContext()).currentLanguage == LocalePreferences.SupportedLanguage.ARABIC.languageCode) bonusItem.used else bonusItem.limit

        binding.tvVideosUsedLimits.text = getString(
            R.string.fragment_bonus_tv_videos_used_limit,
            limit,
            used
        )
        binding.tvVideosPointsPerEach.text = getString(
            R.string.fragment_bonus_tv_videos_points_per_each,
            bonusItem.pointsPerEach.toString()
        )
    }

    private fun updateRateAppTexts(bonusItem: BonusItem) {
        // Shows the earned text once used reaches limit, and the per-each text otherwise.
        if (bonusItem.used == bonusItem.limit)
            binding.tvRateAppPoints.text = getString(
                R.string.fragment_bonus_tv_rate_app_point_earned,
                bonusItem.pointsPerEach.toString()
            )
        else
            binding.tvRateAppPoints.text = getString(
                R.string.fragment_bonus_tv_rate_app_point_per_each,
                bonusItem.pointsPerEach.toString()
            )
    }

    /**
     * Wraps the plural points phrase in bold font and colour within the formatted string. The
     * colour defaults to amber, while the invitation text passes colorAccent.
     */
    private fun getPointsSpannedText(
        stringResId: Int,
        pointsPerEachInt: Int,
        colorResId: Int = R.color.amber
    ): SpannableString {
        val pointsPerEach =
            resources.getQuantityString(
                R.plurals.fragment_bonus_points_plural,
                pointsPerEachInt,
                pointsPerEachInt
            )
        val text = getString(
            stringResId,
            pointsPerEach
        )
        return text.let {
            // The span covers the first place the phrase appears. If the string is "Earn 50 points
            // each" and the phrase is "50 points", start is 5 and end is 14.
            val startIndex = it.indexOf(pointsPerEach)
            val endIndex = startIndex + pointsPerEach.length
            UiUtils.getFontColorSpannableText(
                requireContext(),
                SpannableString(it),
                startIndex,
                endIndex,
                R.font.helvetica_neue_bold,
                colorResId = colorResId
            )
        }
    }

    override fun isBottomNavigationVisible(): Boolean {
        // The cast requires that this fragment is always hosted by a PlayPagerFragment; any other
        // parent throws ClassCastException.
        return (parentFragment as PlayPagerFragment).isBottomNavigationVisible()
    }

    override fun onResume() {
        adView.resume()
        super.onResume()
        // The bonus data is refetched on every resume, so counts are refreshed after returning
        // from rating or ads.
        viewModel.fetchUserBonus(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        // The banner is paused before the superclass pause, mirroring the order used in onResume.
        adView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // The AdView is destroyed only here, because it lives for the fragment's whole lifetime
        // rather than the view's.
        adView.destroy()
        super.onDestroy()
    }
}
