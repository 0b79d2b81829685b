/*
 * Builds the game-rules screen. onCreateView inflates the binding, reports the screen to
 * SegmentManager, then runs initUi, which fills each rule card and sets its click handlers. Each
 * subtitle is made from a format string plus a points phrase, and UiUtils styles that phrase's
 * range with an accent color or a bold font and color. The video card opens VideoPlayerActivity
 * with a URL, and three cards pass destination ids to replaceFragment. The view model holds no
 * observed state here and is only handed to the base class.
 */
package com.belneza.ui.aboutus

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentGameRulesBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.news.video_player.VideoPlayerActivity
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Returned by logEventScreenVisitedName as this screen's visited-event name.
 */
const val EVENT_SETTINGS_VISITED: String = "settings_visited"

class GameRulesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before initUi runs, because every setup method reads it and would
     * fail if it ran earlier.
     */
    private var binding by autoCleared<FragmentGameRulesBinding>()
    /**
     * Resolved lazily by Koin on first access; it is only exposed through getCurrentViewModel.
     */
    private val viewModel: GameRulesViewModel by viewModel<GameRulesViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root itself and the container
        // attaches it.
        binding = FragmentGameRulesBinding.inflate(inflater, container, false)
        SegmentManager.screenGameRulesFragment()

        // Must follow the binding assignment above, because all setup steps write into binding
        // views.
        initUi()

        return binding.root
    }

    /**
     * Nothing is observed; the view model exposes no state this screen reacts to.
     */
    override fun observeViewModel() {
    }

    private fun initUi() {

        setupVideo()
        setupRateGoalsText()
        setupRecommendSubstituteText()
        setupMatchDiscussionText()
        setupRulesAndPrizesScorePrediction1Text()
        setupRulesAndPrizesScorePrediction2Text()
        setupRulesAndPrizesScorePrediction3Text()
        setupRulesAndPrizesScorePrediction4Text()

        // Each card passes a navigation destination id to the base class's replaceFragment.
        binding.clFantasy.setOnClickListener {
            replaceFragment(R.id.gameRulesFantasyFragment)
        }
        binding.clOurPrizes.setOnClickListener {
            replaceFragment(R.id.gameRulesOurPrizesFragment)
        }
        binding.clBonusPoints.setOnClickListener {
            replaceFragment(R.id.gameRulesBonusPointsFragment)
        }
    }

    private fun setupVideo() {

        // Read once at setup and sent under the "video" extra key, so VideoPlayerActivity must
        // read that same key.
        val url = getString(R.string.fragment_game_rules_video)

        binding.layoutGameRulesVideo.root.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    VideoPlayerActivity::class.java
                ).putExtra("video", url)
            )
        }
    }

    private fun setupRateGoalsText() {

        val points = getString(R.string.layout_game_rules_rate_goals_subtitle_two_points)
        val fullText = getString(R.string.layout_game_rules_rate_goals_subtitle, points)

        // lastIndexOf picks the last match if the phrase appears twice; for example, in "Earn 2
        // points per goal" with points "2 points" it gives 5, so characters 5 to 13 are colored.
        // If the phrase is absent, index is length - 1. An empty points string makes lastIndexOf
        // return the length, which gives an empty range.
        val index = fullText.lastIndexOf(points).takeIf { it >= 0 } ?: (fullText.length - 1)

        val spannable = UiUtils.getColorSpannableText(
            binding.root.context,
            fullText,
            index,
            index + points.length,
            R.color.colorAccent
        )

        binding.layoutGameRuleRatingGoals.run {
            tvTitle.text = getString(R.string.layout_game_rules_rate_goals_title)
            ivImage.setImageResource(R.drawable.ic_ball_3d)
            tvSubtitle.text = spannable
        }
    }

    private fun setupRecommendSubstituteText() {

        val points = getString(R.string.layout_game_rules_recommend_substitute_subtitle_three_points)
        val fullText = getString(R.string.layout_game_rules_recommend_substitute_subtitle, points)

        // Same lookup and fallback as the goals subtitle; only the strings and the icon differ.
        val index = fullText.lastIndexOf(points).takeIf { it >= 0 } ?: (fullText.length - 1)
        val spannable = UiUtils.getColorSpannableText(
            binding.root.context,
            fullText,
            index,
            index + points.length,
            R.color.colorAccent
        )

        binding.layoutGameRuleRecommendSubstitute.run {
            tvTitle.text = getString(R.string.layout_game_rules_recommend_substitute_title)
            ivImage.setImageResource(R.drawable.ic_substitue_3d)
            tvSubtitle.text = spannable
        }
    }

    private fun setupMatchDiscussionText() {

        val points = getString(R.string.layout_game_rules_match_discussion_subtitle_one_points)
        val like = getString(R.string.layout_game_rules_match_discussion_subtitle_like)
        val fullText =
            getString(R.string.layout_game_rules_match_discussion_subtitle, like, points)

        // As above, a points string missing from the text falls back to the last-character range.
        val index = fullText.lastIndexOf(points).takeIf { it >= 0 } ?: (fullText.length - 1)
        val spannable = UiUtils.getColorSpannableText(
            binding.root.context,
            fullText,
            index,
            index + points.length,
            R.color.colorAccent
        )

        // The "like" word is located separately in the same text, with the same last-character
        // fallback when it is missing.
        val indexLike = fullText.lastIndexOf(like).takeIf { it >= 0 } ?: (fullText.length - 1)
        // Receives the already colored spannable instead of fullText, so the points highlight is
        // carried into this second step, which adds bold font and accent color to the "like"
        // range.
        val spannableFont = UiUtils.getFontColorSpannableText(
            binding.root.context,
            spannable,
            indexLike,
            indexLike + like.length,
            R.font.helvetica_neue_bold,
            R.color.colorAccent
        )

        binding.layoutGameRuleMatchDiscussion.run {
            tvTitle.text = getString(R.string.layout_game_rules_match_discussion_title)
            ivImage.setImageResource(R.drawable.ic_match_discussion_3d)
            tvSubtitle.text = spannableFont
        }
    }

    private fun setupRulesAndPrizesScorePrediction1Text() {

        val points =
            getString(R.string.fragment_game_rules_layout_score_prediction_description1_points)
        val fullText =
            getString(R.string.fragment_game_rules_layout_score_prediction_description1, points)

        // Uses the first occurrence, with no fallback, so startIndex is -1 when points does not
        // appear in fullText.
        val startIndex = fullText.indexOf(points)

        // fullText is wrapped in a SpannableString because this helper takes a spannable; the
        // points range gets bold font and the blue_black color instead of the accent color.
        val spannable = UiUtils.getFontColorSpannableText(
            binding.root.context,
            SpannableString(fullText),
            startIndex,
            startIndex + points.length,
            R.font.helvetica_neue_bold,
            R.color.blue_black
        )

        binding.run {
            layoutScorePrediction.tvScorePredictionDescription1.text = spannable
        }
    }

    private fun setupRulesAndPrizesScorePrediction2Text() {

        val points =
            getString(R.string.fragment_game_rules_layout_score_prediction_description2_points)
        val fullText =
            getString(R.string.fragment_game_rules_layout_score_prediction_description2, points)

        // Same steps as description 1, with description 2 strings and target view.
        val startIndex = fullText.indexOf(points)

        val spannable = UiUtils.getFontColorSpannableText(
            binding.root.context,
            SpannableString(fullText),
            startIndex,
            startIndex + points.length,
            R.font.helvetica_neue_bold,
            R.color.blue_black
        )

        binding.run {
            layoutScorePrediction.tvScorePredictionDescription2.text = spannable
        }
    }

    private fun setupRulesAndPrizesScorePrediction3Text() {

        val points =
            getString(R.string.fragment_game_rules_layout_score_prediction_description3_points)
        val fullText =
            getString(R.string.fragment_game_rules_layout_score_prediction_description3, points)

        // Same steps as description 1, with description 3 strings and target view.
        val startIndex = fullText.indexOf(points)

        val spannable = UiUtils.getFontColorSpannableText(
            binding.root.context,
            SpannableString(fullText),
            startIndex,
            startIndex + points.length,
            R.font.helvetica_neue_bold,
            R.color.blue_black
        )

        binding.run {
            layoutScorePrediction.tvScorePredictionDescription3.text = spannable
        }
    }

    private fun setupRulesAndPrizesScorePrediction4Text() {

        val points =
            getString(R.string.fragment_game_rules_layout_score_prediction_description4_points)
        val fullText =
            getString(R.string.fragment_game_rules_layout_score_prediction_description4, points)

        // Same steps as description 1, with description 4 strings and target view.
        val startIndex = fullText.indexOf(points)

        val spannable = UiUtils.getFontColorSpannableText(
            binding.root.context,
            SpannableString(fullText),
            startIndex,
            startIndex + points.length,
            R.font.helvetica_neue_bold,
            R.color.blue_black
        )

        binding.run {
            layoutScorePrediction.tvScorePredictionDescription4.text = spannable
        }
    }

    /**
     * Uses the about-us title string rather than a game-rules title.
     */
    override fun getToolbarTitle(): String = getString(R.string.about_us_fragment_title)

    override fun getCurrentViewModel(): BaseViewModel? = viewModel

    /**
     * Asks the base class for its side-title toolbar style.
     */
    override fun isSideTitleToolbar(): Boolean = true

    override fun logEventScreenVisitedName(): String = EVENT_SETTINGS_VISITED
}
