/*
 * Binds each team to a cell showing its name and logo, and turns a tap into a toggle of that team
 * in the view model's favorites list. Selection is not stored in the adapter: each cell reads it
 * from viewModel.favoriteTeams whenever it is bound or tapped.
 */
package com.belneza.ui.favoriteteams

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellFavoriteTeamBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Team

class TeamsAdapter(
    teams: ArrayList<Team>,
    private val viewModel: FavoriteTeamsViewModel,
    private val scrollToAddedLeague: (() -> Unit)
) : BaseRecyclerViewAdapter<Team, BaseViewHolder>(teams) {
    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Team, position: Int) {
        with(holder.viewBinding as CellFavoriteTeamBinding) {

            tvTeamName.text = currentItem.name
            // The logo loads here with a placeholder resource, then updateTeamSelection loads it
            // again with the grayscale flag for the current selection.
            ivTeamLogo.loadImage(imageUrl = currentItem.logoUrl, placeholderResId = R.drawable.ic_team_placeholder)
            updateTeamSelection(this, currentItem)
            container.setOnClickListener {
                // The second argument is true when the team is not yet a favorite, so each tap
                // flips its membership.
                viewModel.updateFavoriteLeagues(
                    currentItem,
                    !viewModel.favoriteTeams.contains(currentItem)
                )
                // Checked after the toggle, so only a tap that added the team triggers the scroll
                // callback.
                if (viewModel.favoriteTeams.contains(currentItem)) {
                    scrollToAddedLeague.invoke()
                }
                // Only this cell is refreshed; other cells show the new state when they are bound
                // again.
                updateTeamSelection(this, currentItem)
            }
        }
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(CellFavoriteTeamBinding.inflate(inflater, parent, false))
    }

    /**
     * Sets the selected state of the marker view and the name from the favorites list, so their
     * selected styles follow it.
     */
    private fun updateTeamSelection(binding: CellFavoriteTeamBinding, currentItem: Team) {
        with(binding) {
            vSelectedLeague.isSelected = viewModel.favoriteTeams.contains(currentItem)
            tvTeamName.isSelected = viewModel.favoriteTeams.contains(currentItem)
            // Teams that are not selected are shown in grayscale
            ivTeamLogo.loadImage(
                imageUrl = currentItem.logoUrl,
                placeholderDrawable = UiUtils.getDrawable(root.context, R.drawable.ic_team_placeholder),
                grayScaled = !viewModel.favoriteTeams.contains(currentItem)
            )
        }
    }
}
