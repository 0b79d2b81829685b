/*
 * A bottom sheet where the user enters a home and away score prediction for one match and submits
 * it through a view model shared with the host activity. newInstance puts the Match in the
 * arguments, and onCreate copies it into PredictViewModel.match, which every later step reads, so
 * the sheet fills nothing and sends nothing while that match is null. onCreateView fills in the
 * team names, logos and any earlier prediction, then wires Apply to a guarded submit that
 * dismisses the sheet once the view model has been called.
 */
package com.belneza.ui.match.social

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.databinding.BottomSheetDialogFragmentPredictScoreBinding
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.ui.playPredict.PredictViewModel
import com.belneza.utils.autoCleared
import com.belneza.utils.loadImage
import com.belneza.vo.Match
import com.belneza.vo.Team
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.text.toIntOrNull

class PredictScoreBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private var binding: BottomSheetDialogFragmentPredictScoreBinding by autoCleared()

    private val predictViewModel: PredictViewModel by sharedViewModel()

    companion object {
        fun newInstance(match: Match): PredictScoreBottomSheetDialogFragment {
            return PredictScoreBottomSheetDialogFragment().apply {
                arguments = bundleOf(MATCH to match)
            }
        }

        const val MATCH = "match"
    }
    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before onCreateView, so setupTeams and the submit path already see the match;
        // it overwrites whatever match the shared view model held before.
        predictViewModel.match = arguments?.getParcelable(MATCH)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The dialog window gets a semi-transparent black background behind the sheet.
        bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetDialogFragmentPredictScoreBinding.inflate(inflater, container, false)

        initUi()

        return binding.root
    }

    private fun initUi() {
        binding.mbCancel.setOnClickListener {
            dismiss()
        }

        binding.mbApply.setOnClickListener {
            sendScorePrediction()
        }

        // Teams are set up before the text watcher below is attached, so a prefilled earlier
        // prediction does not trigger the jump to the away field.
        setupTeams()

        binding.layoutScorePrediction.etHomeTeamScore.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any non-empty home entry moves focus to the away field, so typing "2" goes straight
            // on to the away score.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.layoutScorePrediction.etHomeTeamScore.clearFocus()
                    binding.layoutScorePrediction.etAwayTeamScore.requestFocus()
                }
            }
        })
    }

    private fun sendScorePrediction() {
        predictViewModel.match?.let { match ->
            if (!isPredictScoreAvailable() && BuildConfig.FEATURES_RESTRICTED) {
                return
            }

            if (isGuestUser()) {
                dialogGuestUser()
            } else {
                // Both fields must hold text; if either is empty, a toast asks for a prediction
                // and the sheet stays open.
                if (binding.layoutScorePrediction.etHomeTeamScore.text.isNotEmpty() &&
                    binding.layoutScorePrediction.etAwayTeamScore.text.isNotEmpty()
                ) {
                    // Text that does not parse as an Int, such as "99999999999", which overflows,
                    // is sent as 0 rather than rejected.
                    predictScore(
                        binding.layoutScorePrediction.etHomeTeamScore.text.toString().toIntOrNull() ?: 0,
                        binding.layoutScorePrediction.etAwayTeamScore.text.toString().toIntOrNull() ?: 0,
                        type = PredictViewModel.PredictScoreType.MATCH_SCORE
                    )
                } else {
                    val message = getString(R.string.please_enter_prediction_first)
                    showToast(message)
                }
            }
        }
    }

    private fun setupTeams() {
        predictViewModel.match?.let { match ->
            updateTeamUi(
                match.home,
                binding.layoutScorePrediction.tvHomeTeamName,
                binding.layoutScorePrediction.ivHomeTeamLogo,
                binding.layoutScorePrediction.etHomeTeamScore,
                match.userPrematch?.homePredictScore
            )
            updateTeamUi(
                match.away,
                binding.layoutScorePrediction.tvAwayTeamName,
                binding.layoutScorePrediction.ivAwayTeamLogo,
                binding.layoutScorePrediction.etAwayTeamScore,
                match.userPrematch?.awayPredictScore
            )

        }
    }

    private fun updateTeamUi(
        team: Team,
        tvTeam: TextView,
        ivLogo: ImageView,
        etTeamScore: EditText,
        predictionScore: Int?
    ) {
        tvTeam.text = team.name
        ivLogo.loadImage(requireContext(), team.logoUrl)
        // A null earlier score leaves the field empty, so the user has to type that side.
        if (predictionScore != null) {
            etTeamScore.setText(predictionScore.toString())
        }
    }

    /**
     * The first-team and first-player arguments default to null, and this sheet only calls with
     * MATCH_SCORE, so only the two scores are filled.
     */
    private fun predictScore(
        homePredictScore: Int?,
        awayPredictScore: Int?,
        firstTeamToScore: String? = null,
        firstPlayerToScore: String? = null,
        type: PredictViewModel.PredictScoreType
    ) {
        predictViewModel.match?.let { match ->
            predictViewModel.predictScore(
                match.id,
                homePredictScore,
                awayPredictScore,
                firstTeamToScore,
                firstPlayerToScore,
                type
            )

            // The sheet closes as soon as the request is handed to the view model, without waiting
            // for its outcome.
            dismiss()
        }
    }

    private fun isPredictScoreAvailable(): Boolean {
        // A missing match counts as unavailable, so restricted builds block submission when there
        // is no match.
        val match = predictViewModel.match ?: return false
        return !match.isLive && !match.finished
    }
}
