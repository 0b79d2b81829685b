/*
 * Shows a list of image strings as logos. getItemViewHolder inflates one cell layout into a
 * data-binding ViewHolder, and bindCurrentItem loads each string into that cell's logo image view.
 */
package com.belneza.ui.news.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belneza.R
import com.belneza.databinding.CellFavNewsRelatedTeamsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder

/**
 * The item type is String, so each entry of logos reaches bindCurrentItem as currentItem.
 */
class NewsRelatedFlagsAdapter(logos: ArrayList<String>) : BaseRecyclerViewAdapter<String, NewsRelatedFlagsAdapter.ViewHolder>(logos) {
    class ViewHolder(val binding: CellFavNewsRelatedTeamsBinding) : BaseViewHolder(binding) {

    }

    override fun bindCurrentItem(holder: ViewHolder, currentItem: String, position: Int) {
        holder.binding.apply {
            ivTeamLogo.loadImage(root.context, currentItem)
        }
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the cell view itself.
        val binding = DataBindingUtil.inflate<CellFavNewsRelatedTeamsBinding>(inflater, R.layout.cell_fav_news_related_teams, parent, false)
        return ViewHolder(binding)
    }
}
