/*
 * Renders leagues in a MaterialSpinner with one layout for both the closed field and the drop-down
 * rows. Each call inflates a new binding and fills the name through a formatted string resource.
 * It adds a 15dp circular logo at the start of the text and tells the layout whether the row is
 * last.
 */
package com.belneza.ui.statistics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellStatisticsSpinnerBinding
import com.belneza.utils.DrawableGravity
import com.belneza.utils.UiUtils
import com.belneza.utils.loadDrawable
import com.belneza.vo.League
import com.jaredrummler.materialspinner.MaterialSpinnerAdapter

class LeaguesStatisticsSpinnerAdapter(context: Context, leagues: ArrayList<League>) : MaterialSpinnerAdapter<League>(context, leagues) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    /**
     * convertView is never reused; a fresh view is inflated for every position.
     */
    private fun getCustomView(position: Int, parent: ViewGroup): View {

        val binding = CellStatisticsSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val context = binding.root.context
        val item = getItem(position)

        binding.tvName.text = context.getString(R.string.fragment_statistics_spinner_text, item.name)

        // The entry with this id gets no logo drawable; every other league loads its logo with a
        // placeholder.
        if (item.id != "ALL_LEAGUES_ID") {
            binding.tvName.loadDrawable(
                imageUrl = item.logo,
                width = UiUtils.getDimen(context, R.dimen.dimen_15dp),
                height = UiUtils.getDimen(context, R.dimen.dimen_15dp),
                gravity = DrawableGravity.START,
                placeholderResId = R.drawable.ic_team_flag_place_holder_15dp,
                isCircular = true
            )
        }

        // Data binding variable id of the "last position" flag
        binding.setVariable(BR.lastPosition, isLastPosition(position))
        // Applies the lastPosition variable now, so the returned view already reflects it rather
        // than waiting for the next frame.
        binding.executePendingBindings()

        return binding.root
    }

    /**
     * True only for the final index, for example position 4 of 5 items.
     */
    private fun isLastPosition(position: Int): Boolean {
        return position == items.size - 1
    }
}
