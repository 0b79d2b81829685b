/*
 * Fills list cells with ranking entries. Each cell gets a logo and a title chosen by the entry's
 * type, plus a rank text whose number part is bold and enlarged. The base adapter calls
 * getItemViewHolder to inflate a cell and bindCurrentItem to fill it. Binding sets the logo and
 * title first, then the rank, then wires the cell's click to the listener passed in. Cup images
 * for ranks one to three appear only when showCupImages is true.
 */
package com.belneza.ui.rankings.all

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellRankingsListBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.MyRankings
import com.belneza.vo.MyRankingsType

class RankingsAdapter(private val showCupImages: Boolean = false, private val onRankingsItemClickListener: OnItemClickListener<MyRankings>) : BaseRecyclerViewAdapter<MyRankings, BaseViewHolder>() {

    companion object {
        /**
         * Scale factor passed to getSizeSpannableText: it enlarges only the rank digits, or the
         * whole not-available text when there is no rank.
         */
        private const val RANK_NUMBER_SIZE_RELATIVE_TO_RANK_WORD = 1.4f  // Should be bigger by about 40%
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: MyRankings, position: Int) {
        holder.viewBinding as CellRankingsListBinding
        setLogoAndTitle(holder.viewBinding as CellRankingsListBinding, currentItem)
        setRanking(holder.viewBinding as CellRankingsListBinding, currentItem)
        // Cells are reused, so the listener is set again on each bind; it hands the listener the
        // item bound now, not an earlier one.
        holder.viewBinding.root.setOnClickListener {
            onRankingsItemClickListener.onItemClick(holder.viewBinding.root, currentItem)
        }
    }

    private fun setLogoAndTitle(viewBinding: CellRankingsListBinding, item: MyRankings) {
        // Starts empty so that a country or team entry with a null country or team shows a blank
        // name.
        var title = ""
        val context = viewBinding.root.context
        when (item.type) {
            MyRankingsType.WORLDWIDE -> {
                title = context.getString(R.string.profile_rankings_adapter_tv_title_worldwide)
                viewBinding.ivLogo.setImageResource(R.drawable.ic_worldwide)
            }
            MyRankingsType.AMONG_FOLLOWERS -> {
                title = context.getString(R.string.profile_rankings_adapter_tv_title_among_followers)
                viewBinding.ivLogo.setImageResource(R.drawable.ic_amoung_followers)
            }
            MyRankingsType.IN_COUNTRY -> {
                item.country?.let { country ->
                    title = country.name ?: ""
                    viewBinding.ivLogo.loadImage(context, country.flag, R.drawable.ic_team_flag_place_holder_25dp, true)
                }
            }
            MyRankingsType.IN_FAVORITE_TEAMS -> {
                item.team?.let { team ->
                    title = team.name
                    viewBinding.ivLogo.loadImage(context, team.logoUrl, R.drawable.ic_team_flag_place_holder_25dp)
                }
            }
        }
        viewBinding.tvName.text = title
    }

    private fun setRanking(viewBinding: CellRankingsListBinding, item: MyRankings) {
        val context = viewBinding.root.context
        // A rank of 0 is shown as the not-available text, with all of it enlarged and no digits
        // made bold.
        if (item.rank == 0L) {
            val rankResultsNa = context.getString(R.string.profile_rankings_adapter_tv_rank_n_a)
            val rankResultsNaSpannable = UiUtils.getSizeSpannableText(SpannableString(rankResultsNa),0, rankResultsNa.length,
                    RANK_NUMBER_SIZE_RELATIVE_TO_RANK_WORD)
            viewBinding.tvRank.text = rankResultsNaSpannable
        } else {
            var cupImage: Int? = null
            // The digits come first and the suffix is added after them, so rank 2 becomes "2"
            // followed by the second-place suffix.
            val rankResultsStringBuilder = StringBuilder(item.rank.toString())
            when (item.rank) {
                1L -> {
                    cupImage = R.drawable.ic_ranking_first
                    rankResultsStringBuilder.append(context.getString(R.string.profile_rankings_adapter_tv_rank_first))
                }
                2L -> {
                    cupImage = R.drawable.ic_ranking_second
                    rankResultsStringBuilder.append(context.getString(R.string.profile_rankings_adapter_tv_rank_second))
                }
                3L -> {
                    cupImage = R.drawable.ic_ranking_third
                    rankResultsStringBuilder.append(context.getString(R.string.profile_rankings_adapter_tv_rank_third))
                }
                else -> {
                    rankResultsStringBuilder.append(context.getString(R.string.profile_rankings_adapter_tv_rank))
                }
            }
            // The flag overrides the rank choice, so with showCupImages false no cup is shown even
            // for first place.
            if (!showCupImages) {
                cupImage = null
            }
            // The image must be hidden or shown on every bind, because a reused cell may still
            // carry the cup from a top-three entry.
            if (cupImage == null) {
                UiUtils.hideViews(viewBinding.ivRank)
            } else {
                UiUtils.showViews(viewBinding.ivRank)
                viewBinding.ivRank.setImageResource(cupImage)
            }
            // Spans cover index 0 up to the digit count. For rank 12 that count is 2, so only "12"
            // becomes bold and 1.4 times larger, and the suffix keeps the normal style.
            var rankResults: SpannableString = UiUtils.getFontSpannableText(context, rankResultsStringBuilder.toString(), 0,
                    item.rank.toString().length, R.font.roboto_bold)
            rankResults = UiUtils.getSizeSpannableText(rankResults, 0, item.rank.toString().length,
                    RANK_NUMBER_SIZE_RELATIVE_TO_RANK_WORD)
            viewBinding.tvRank.text = rankResults

        }
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The parent is given for layout parameters only; the RecyclerView attaches the view
        // itself, so attachToParent is false.
        val viewBinding = CellRankingsListBinding.inflate(inflater, parent, false)
        return BaseViewHolder(viewBinding)
    }
}
