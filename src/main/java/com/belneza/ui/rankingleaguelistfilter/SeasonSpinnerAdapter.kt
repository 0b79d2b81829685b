/*
 * Renders each season in the filter spinner as a new data-bound cell whose text is a localized
 * string built from the season's name.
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
import com.belneza.vo.Season

class SeasonSpinnerAdapter(context: Context, list: ArrayList<Season>) : BaseMaterialSpinnerAdapter<Season>(context, list) {
    override fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is not reused, so every call inflates a fresh cell without attaching it to
        // the parent.
        val binding = CellSeasonMonthWeekSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The item is cast to Season and its name fills the format argument of the season string
        // resource.
        binding.tvName.text = binding.root.context.getString(R.string.season_spinner_adapter_tv_season, (getItem(position) as Season).name)
        // The lastPosition binding variable receives whether this is the last row, so the final cell can be
        // styled differently.
        binding.setVariable(BR.lastPosition, isLastPosition(position))
        binding.executePendingBindings()
        return binding.root
    }
}
