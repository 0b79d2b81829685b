/*
 * Renders each stage in the filter spinner as a new data-bound cell whose text is a localized
 * stage title built from the stage's name.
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
import com.belneza.vo.Stage

class StageSpinnerAdapter(context: Context, list: ArrayList<Stage>) : BaseMaterialSpinnerAdapter<Stage>(context, list) {
    override fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = CellSeasonMonthWeekSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // convertView is ignored, so a fresh cell is inflated each time; the item is cast to Stage
        // and its name fills the title resource's argument.
        binding.tvName.text = binding.root.context.getString(R.string.user_rankings_list_fragment_tv_title_stage, (getItem(position) as Stage).name)
        // The lastPosition binding variable flags the last row for the shared cell layout used by all four
        // spinners.
        binding.setVariable(BR.lastPosition, isLastPosition(position))
        binding.executePendingBindings()
        return binding.root
    }
}
