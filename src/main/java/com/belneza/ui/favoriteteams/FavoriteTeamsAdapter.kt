/*
 * Shows the view model's chosen teams as cells that are always drawn as selected and always show a
 * delete icon. Tapping a cell first runs the host callback and then asks the view model to mark
 * that team as not a favorite, using the same update call with false.
 */
package com.belneza.ui.favoriteteams

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellFavoriteTeamBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.show
import com.belneza.vo.Team
import java.util.ArrayList

class FavoriteTeamsAdapter(
    teams: ArrayList<Team>,
    private val viewModel: FavoriteTeamsViewModel,
    private val onItemClicked: () -> Unit
) : BaseRecyclerViewAdapter<Team, BaseViewHolder>(teams) {

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Team, position: Int) {
        holder.viewBinding.apply {
            with(this as CellFavoriteTeamBinding) {
                tvTeamName.text = currentItem.name
                ivTeamLogo.loadImage(
                    currentItem.logoUrl, placeholderResId = R.drawable.ic_team_placeholder
                )
                // The host callback runs before the view model update on each tap.
                root.setOnClickListener {
                    onItemClicked.invoke()
                    viewModel.updateFavoriteLeagues(
                        currentItem, false
                    )
                }

                // These flags are set to true with no check, since every item in this list is
                // treated as a favorite.
                vSelectedLeague.isSelected = true
                tvTeamName.isSelected = true
                ivDelete.show()
            }
        }

    }

    override fun getItemViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BaseViewHolder {
        val binding = CellFavoriteTeamBinding.inflate(
            inflater, parent, false
        )
        return BaseViewHolder(binding)
    }
}
