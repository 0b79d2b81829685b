/*
 * Binds each league entry of the user's points history to a profile history cell through data
 * binding, and forwards row clicks to the callback given by the owning screen.
 */
package com.belneza.ui.profile.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.api.responses.UserHistoryPointsResponse
import com.belneza.databinding.CellProfileHistoryBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder

/**
 * One row per league of the user's history; a row click hands its league to onItemClicked.
 */
class ProfileHistoryAdapter(
    private val onItemClicked: (UserHistoryPointsResponse.HistoryData.HistoryPoints) -> Unit
) : BaseRecyclerViewAdapter<UserHistoryPointsResponse.HistoryData.HistoryPoints, BaseViewHolder>() {

    /**
     * The click listener is set again on every bind, so a recycled row reports the item now bound
     * to it; the cast holds because every holder comes from getItemViewHolder.
     */
    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: UserHistoryPointsResponse.HistoryData.HistoryPoints, position: Int) {
        (holder.viewBinding as CellProfileHistoryBinding).record = currentItem
        holder.viewBinding.root.setOnClickListener { onItemClicked(currentItem) }
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(CellProfileHistoryBinding.inflate(inflater, parent, false))
    }
}
