/*
 * Shows each Substitution as a RecyclerView row built from CellSubstitutionBinding. Each row gets
 * its percentage text and color, is enabled only if the user recommended it, and shows the
 * outgoing and incoming player names in different styles. getItemViewHolder inflates the row and
 * stores its context in mContext, which getPlayerNamesText later reads, so binding depends on a
 * holder having been created first. bindCurrentItem drives the rest through setSubRatio and
 * getPlayerNamesText.
 */
package com.belneza.ui.recommendsubstitutions.matchsub

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellSubstitutionBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.isNullOrZero
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Substitution

/**
 * A class of substitutions adapter.
 * @param substitutions list of substitutions.
 */
class SubstitutionsAdapter(substitutions: ArrayList<Substitution>,private val isRecommendSubAvailable:Boolean)
    : BaseRecyclerViewAdapter<Substitution, BaseViewHolder>(substitutions) {

    /**
     * Set only in getItemViewHolder; reading it before any holder has been inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    override fun bindCurrentItem(holder: BaseViewHolder,
                                 currentItem: Substitution,
                                 position: Int) {
        with((holder.viewBinding as CellSubstitutionBinding)) {
            setSubRatio(this, currentItem)

            // The row stays enabled only when recommendedByUser is true, so other substitutions
            // are shown in their disabled state.
            root.isEnabled = currentItem.recommendedByUser

            // Null names fall back to empty strings, which give zero-length spans on either side
            // of the " - " separator.
            tvPlayersNames.text = getPlayerNamesText(currentItem.playerOut.name ?: "",
                    currentItem.playerIn.name ?: "")
        }
    }

    private fun setSubRatio(binding: CellSubstitutionBinding, currentItem: Substitution) {
        // A zero percentage shows the overall_rating_available text instead of a ratio; any other
        // value, for example 45, is passed as the format argument of R.string.ratio.
        binding.tvSubRatio.text = if (currentItem.percentage.isNullOrZero()) {
            binding.root.context.getString(R.string.overall_rating_available)
        } else {
            binding.root.context.getString(R.string.ratio, currentItem.percentage)
        }

        binding.tvSubRatio.setTextColor(UiUtils.getColor(context = binding.tvSubRatio.context,
                colorResId = getPercentageColorResId(currentItem.percentage)))

    }

    /**
     * Zero maps to white to go with the fallback text, and any other value takes its color from
     * UiUtils.getPercentageColorResId.
     */
    private fun getPercentageColorResId(percentage: Int) = when {
        percentage.isNullOrZero() -> R.color.white
        else -> UiUtils.getPercentageColorResId(percentage)
    }

    /**
     * Builds "Out - In" as one CharSequence: the outgoing name in R.color.error_500 and the
     * incoming name in R.color.colorAccent, each span covering its whole name in the medium font.
     */
    private fun getPlayerNamesText(outPlayerName: String, inPlayerName: String): CharSequence {
        return TextUtils.concat(
                UiUtils.getSpannableText(context = mContext,
                        mainText = outPlayerName,
                        startPos = 0,
                        endPos = outPlayerName.length,
                        fontResId = R.font.helvetica_neue_medium,
                        colorResId = R.color.error_500),
                " - ",
                UiUtils.getSpannableText(context = mContext,
                        mainText = inPlayerName,
                        startPos = 0,
                        endPos = inPlayerName.length,
                        fontResId = R.font.helvetica_neue_medium,
                        colorResId = R.color.colorAccent)
        )
    }

    override fun getItemViewHolder(inflater: LayoutInflater,
                                   parent: ViewGroup,
                                   viewType: Int): BaseViewHolder {
        val binding = CellSubstitutionBinding.inflate(inflater, parent, false)
        // Each newly created holder overwrites the cached context with its own root's context.
        mContext = binding.root.context
        return BaseViewHolder(binding)
    }
}
