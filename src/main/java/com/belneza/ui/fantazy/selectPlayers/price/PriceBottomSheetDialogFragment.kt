/*
 * Lets the user pick a price range on a two-thumb slider fixed between PRICE_MIN and PRICE_MAX in
 * steps of 0.5. The slider starts at the given bounds, with a null bound shown at its end of the
 * range, and two text labels follow the thumbs as they move. Save turns a thumb left at either end
 * into null and passes both values to onClickSave; Clear calls onClickClear. Both buttons then
 * close the sheet.
 */
package com.belneza.ui.fantazy.selectPlayers.price

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.BottomSheetDialogFragmentPriceBinding
import com.belneza.utils.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.LabelFormatter

/**
 * Callbacks are constructor parameters, not arguments, so they are not restored if the system
 * recreates the fragment; it is then built through the no-argument constructor with the full
 * price range and callbacks that do nothing.
 */
class PriceBottomSheetDialogFragment(
    private val selectedStartPrice: Float? = PRICE_MIN,
    private val selectedEndPrice: Float? = PRICE_MAX,
    private val onClickSave: (Float?, Float?) -> Unit,
    private val onClickClear: () -> Unit
) : BottomSheetDialogFragment() {

    constructor() : this(onClickSave = { _, _ -> }, onClickClear = {})

    private var binding by autoCleared<BottomSheetDialogFragmentPriceBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogFragmentPriceBinding.inflate(inflater, container, false)
        binding.apply {
            mbSave.setOnClickListener {
                // A thumb left at the range boundary means no limit on that side
                val priceFrom = if (binding.rsPrice.values[0] == PRICE_MIN)
                    null
                else
                    binding.rsPrice.values[0]

                // For example, thumbs at 4.0 and 60.0 produce (null, 60.0), and thumbs at 4.0 and
                // 100.0 produce (null, null).
                val priceTo = if (binding.rsPrice.values[1] == PRICE_MAX)
                    null
                else
                    binding.rsPrice.values[1]
                onClickSave(priceFrom, priceTo)
                dismiss()
            }
            mbClear.setOnClickListener {
                onClickClear()
                dismiss()
            }
        }

        // Runs after binding is assigned, since initUI reads the slider and text views through it.
        initUI()
        return binding.root
    }

    private fun initUI() {
        setupRangeSlider(
            priceStart = selectedStartPrice ?: PRICE_MIN,
            priceEnd = selectedEndPrice ?: PRICE_MAX,
            minPrice = PRICE_MIN,
            maxPrice = PRICE_MAX
        )
        // The labels start from the constructor values, and the slider listener keeps them current
        // afterwards.
        updatePriceTexts(selectedStartPrice, selectedEndPrice)

    }

    private fun updatePriceTexts(priceStart: Float?, priceEnd: Float?) {
        binding.tvPriceStart.text = getString(R.string.player_price, priceStart.toString())
        binding.tvPriceEnd.text = getString(R.string.player_price, priceEnd.toString())
    }

    private fun setupRangeSlider(
        priceStart: Float,
        priceEnd: Float,
        minPrice: Float?,
        maxPrice: Float?,
        stepSize: Float = 0.5f
    ) {
        binding.rsPrice.apply {
            // The first value belongs to the lower thumb and the second to the upper thumb, the
            // order that mbSave reads them in.
            values = listOf(priceStart, priceEnd)
            // initUI always passes non-null limits, so the fallbacks to the thumb values are not
            // reached from here.
            valueFrom = minPrice ?: values[0]
            valueTo = maxPrice ?: values[1]
            // Thumb values must lie on 4 plus a multiple of 0.5, such as 4.0, 4.5 and onward to
            // 100.0.
            this.stepSize = stepSize
            isTickVisible = false
            labelBehavior = LabelFormatter.LABEL_GONE
            // The listener fires for either thumb and rewrites both labels from the slider's
            // current values.
            addOnChangeListener { slider, _, _ ->
                updatePriceTexts(priceStart = slider.values[0], slider.values[1])
            }
        }

    }

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    companion object {
        /**
         * FiltersBottomSheetDialogFragment also passes these limits as the opening range when the
         * view model holds no bound.
         */
        const val PRICE_MIN = 4f
        const val PRICE_MAX = 100f
    }
}
