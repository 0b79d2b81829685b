/*
 * Adapter that shows each Match as a gradient card. Cards are bound through data binding
 * variables, and the match actions object is passed to every card. getItemViewHolder creates each
 * card with a fixed width so one card spans the screen minus side padding. bindCurrentItem fills
 * the card, hides both scoring player lines and forwards clicks to the navigation callback with
 * that match.
 */
package com.belneza.ui.home

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellMatchCardGradientBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.ui.teams.utils.MatchActions
import com.belneza.utils.hide
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Match

class FavoriteLeaguesMatchesHomeAdapter(

    private val navigateToMatchFragment: (Match?) -> Unit,

    private val matchActions: MatchActions

) : BaseRecyclerViewAdapter<Match, BaseViewHolder>() {

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Match, position: Int) {
        val viewBinding = holder.viewBinding
        // The cast cannot fail for holders built by getItemViewHolder, which always inflates this
        // binding type.
        viewBinding as CellMatchCardGradientBinding
        viewBinding.setVariable(BR.match, currentItem)
        viewBinding.setVariable(BR.actions, matchActions)
        // Both scoring player lines are hidden on every bind, so a recycled card never shows them
        // for any match.
        viewBinding.tvHomeTeamScoringPlayers.hide()
        viewBinding.tvAwayTeamScoringPlayers.hide()
        viewBinding.root.setOnClickListener { navigateToMatchFragment(currentItem) }
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        var binding = CellMatchCardGradientBinding.inflate(inflater)
        // Width comes from the whole physical display, not the parent RecyclerView. For example, a
        // 1080 px display with padding resolving to 36 px gives a card 1008 px wide with 36 px
        // margins on each side, which adds back to 1080 px.
        val itemWidth = Resources.getSystem().displayMetrics.widthPixels
        val padding = binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_12dp)
        val params =
            RecyclerView.LayoutParams(itemWidth - (padding * 2), RecyclerView.LayoutParams.WRAP_CONTENT)
        params.setMargins(padding, 0, padding, 0)
        binding.root.layoutParams = params
        return BaseViewHolder(binding)
    }

}
