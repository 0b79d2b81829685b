package com.belneza.ui.rankingleaguelistfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belneza.BR
import com.belneza.databinding.CellSeasonMonthWeekSpinnerBinding
import com.belneza.ui.base.BaseMaterialSpinnerAdapter
import com.belneza.utils.DateUtils

/**
 * Spinner adapter showing each month string localized as "MMM/yyyy", one fresh cell per row.
 */
class MonthSpinnerAdapter(context: Context, list: ArrayList<String>) : BaseMaterialSpinnerAdapter<String>(context, list) {
    override fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = CellSeasonMonthWeekSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvName.text = DateUtils.localizeDate(getItem(position).toString(), "MMM/yyyy")
        // The lastPosition binding variable gets whether this row is the last one, so the cell layout can style
        // the final entry.
        binding.setVariable(BR.lastPosition, isLastPosition(position))
        // Binds now rather than on the next frame, so the returned view already shows its text and
        // last-row state.
        binding.executePendingBindings()
        return binding.root
    }
}
