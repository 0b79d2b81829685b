/*
 * Builds a bottom sheet that asks for a star rating of one player. onCreateView inflates the
 * binding and calls initUi, which fills in the player's photo, name and overall rating, wires the
 * confirm button and then hands off to initRatingStars. Every star tap writes ratingValue and
 * calls updateStarsSelection. That method redraws all five stars, the title and the confirm button
 * from that one field, so the field is the only selection state.
 */
package com.belneza.ui.rateplayer.team

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.FragmentRatePlayerBottomSheetBinding
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.utils.autoCleared
import com.belneza.utils.formatDecimal
import com.belneza.utils.loadImage
import com.belneza.vo.Player
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Shows a player and lets the user pick 1 to 5 stars; the chosen value is passed to
 * onConfirmRating only when the confirm button is pressed. Player and callback are held as
 * constructor arguments, not in a Bundle, so a sheet the system makes again shows an empty player
 * and its callback does nothing.
 */
class RatePlayerBottomSheetFragment(private val player : Player, private val onConfirmRating: (rating : Int) -> Unit) :
    BaseBottomSheetDialogFragment() {
    constructor() : this(Player(), {})

    /**
     * Assigned in onCreateView before initUi runs, and every listener that reads it is set up
     * after that assignment.
     */
    private var binding by autoCleared<FragmentRatePlayerBottomSheetBinding>()
    /**
     * Zero means no star is chosen yet, so the title first shows 0. The star listeners only ever
     * set it to a value from 1 to 5.
     */
    private var ratingValue: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Tints the dialog window with a color resource instead of the default dim background.
        dialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentRatePlayerBottomSheetBinding.inflate(inflater, container, false)
        // Must come after the binding is assigned, because initUi and the star setup read binding
        // at once.
        initUi()
        return binding.root
    }
    private fun initUi() {
        binding.ivPlayerImage.loadImage(requireContext(), player.imgUrl, isCircular = true)
        binding.tvPlayerName.text = player.name
        binding.tvPlayerTotalRatings.text =
            getString(R.string.all_users_rating, player.worldRate.formatDecimal())
        binding.tvRatingStarsTitle.text =
            getString(R.string.rate_player_bottomsheet_tv_rating_title, ratingValue)
        binding.mbtnRatePlayer.setOnClickListener {
            // Sends whatever ratingValue holds at the moment of the click, then closes the sheet.
            onConfirmRating(ratingValue)
            goBack()
        }
        initRatingStars()
    }

    private fun initRatingStars() {
        binding.apply {
            ivStar1.setOnClickListener {
                ratingValue = 1
                // Inside apply, this is the binding, so the same binding instance is passed on to
                // be redrawn.
                updateStarsSelection(this)
            }
            ivStar2.setOnClickListener {
                ratingValue = 2
                updateStarsSelection(this)
            }
            ivStar3.setOnClickListener {
                ratingValue = 3
                updateStarsSelection(this)
            }
            ivStar4.setOnClickListener {
                ratingValue = 4
                updateStarsSelection(this)
            }
            ivStar5.setOnClickListener {
                ratingValue = 5
                updateStarsSelection(this)
            }
        }
    }

    /**
     * Selection is a threshold test. For ratingValue 3, stars 1 to 3 are selected and stars 4 and
     * 5 are cleared. The button's enabled state is set only here, so before the first tap it keeps
     * whatever the layout gives it.
     */
    private fun updateStarsSelection(binding: FragmentRatePlayerBottomSheetBinding) {
        binding.ivStar1.isSelected = ratingValue >= 1
        binding.ivStar2.isSelected = ratingValue >= 2
        binding.ivStar3.isSelected = ratingValue >= 3
        binding.ivStar4.isSelected = ratingValue >= 4
        binding.ivStar5.isSelected = ratingValue >= 5
        binding.tvRatingStarsTitle.text =
            getString(R.string.rate_player_bottomsheet_tv_rating_title, ratingValue)
        binding.mbtnRatePlayer.isEnabled = ratingValue >= 1
    }

    override fun getTheme() = R.style.BottomSheetStyle

}
