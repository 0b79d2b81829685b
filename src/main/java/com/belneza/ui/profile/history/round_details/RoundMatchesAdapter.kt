/*
 * Supplies round match history rows to a RecyclerView. The base adapter holds the list, and this
 * class only creates a holder around an inflated reward cell binding and assigns each record to
 * that binding's record variable.
 */
package com.belneza.ui.profile.history.round_details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.api.responses.RoundMatchesHistoryResponse
import com.belneza.databinding.CellRoundMatchRewardBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder

class RoundMatchesAdapter
	: BaseRecyclerViewAdapter<RoundMatchesHistoryResponse.RoundMatchesResponse.RoundMatchHistory, BaseViewHolder>() {

	override fun bindCurrentItem(holder: BaseViewHolder, currentItem: RoundMatchesHistoryResponse.RoundMatchesResponse.RoundMatchHistory, position: Int) {
		(holder.viewBinding as CellRoundMatchRewardBinding).record = currentItem
	}

	override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
		return BaseViewHolder(CellRoundMatchRewardBinding.inflate(inflater, parent, false))
	}

}
