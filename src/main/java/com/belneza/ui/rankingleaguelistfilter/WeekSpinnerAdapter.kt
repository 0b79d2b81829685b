/*
 * Renders each round in the filter spinner as a new data-bound cell whose text is a localized
 * title holding the round's name and its start and end dates. The dates are formatted by DateUtils
 * before being put into the string.
 */
package com.belneza.ui.rankingleaguelistfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellSeasonMonthWeekSpinnerBinding
import com.belneza.ui.base.BaseMaterialSpinnerAdapter
import com.belneza.utils.DateUtils
import com.belneza.vo.Round

class WeekSpinnerAdapter(context: Context, list: ArrayList<Round>) : BaseMaterialSpinnerAdapter<Round>(context, list) {
    override fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = CellSeasonMonthWeekSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The item is cast to Round; convertView is ignored, so every call inflates a new cell.
        val round = getItem(position) as Round
        // The format arguments go in this order: name, formatted start date, formatted end date,
        // and they must match the placeholders of the round title resource.
        binding.tvName.text = binding.root.context.getString(R.string.user_rankings_list_fragment_tv_title_round,
            round.name,
            DateUtils.formatWinnersDate(round.startDate, true),
            DateUtils.formatWinnersDate(round.endDate, true)
        )
        // The lastPosition binding variable receives whether this is the last row; pending bindings are flushed
        // before returning the view.
        binding.setVariable(BR.lastPosition, isLastPosition(position))
        binding.executePendingBindings()
        return binding.root
    }
}
