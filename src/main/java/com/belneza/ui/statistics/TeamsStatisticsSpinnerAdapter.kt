/*
 * Draws each team row for a MaterialSpinner, using the same layout for the closed spinner and for
 * its drop-down list. Every call inflates a new binding and ignores convertView. It fills the
 * formatted team name and adds an icon: a bundled drawable for a team with an empty id, or the
 * team's remote logo otherwise. It also sets the layout's isLastPosition variable.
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
import com.belneza.utils.setSpannableDrawable
import com.belneza.vo.Team
import com.jaredrummler.materialspinner.MaterialSpinnerAdapter

class TeamsStatisticsSpinnerAdapter(context: Context, teams: ArrayList<Team>) :
    MaterialSpinnerAdapter<Team>(context, teams) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    /**
     * A new view is inflated for every call, so no row view is reused.
     */
    private fun getCustomView(position: Int, parent: ViewGroup): View {
        val binding = CellStatisticsSpinnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val context = binding.root.context
        getItem(position).run {
            binding.tvName.text =
                context.getString(R.string.fragment_statistics_spinner_text, this.name)
            // A team with an empty id gets the bundled icon at its natural size instead of a
            // downloaded logo. If the drawable cannot be resolved, the name is shown without an
            // icon.
            if (this.id == "") {
                val icon =
                    UiUtils.getDrawable(context, R.drawable.ic_top_50_player_goal)
                icon?.let {
                    binding.tvName.setSpannableDrawable(
                        0,
                        1,
                        icon,
                        icon.intrinsicWidth,
                        icon.intrinsicHeight
                    )
                }
            } else {

                // The logo is loaded at 15dp by 15dp before the text, cropped to a circle, with a
                // placeholder flag shown while it loads.
                binding.tvName.loadDrawable(
                    this.logoUrl,
                    UiUtils.getDimen(context, R.dimen.dimen_15dp),
                    UiUtils.getDimen(context, R.dimen.dimen_15dp),
                    DrawableGravity.START,
                    placeholderResId = R.drawable.ic_team_flag_place_holder_15dp,
                    isCircular = true
                )
            }
        }

        binding.setVariable(BR.isLastPosition, isLastPosition(position))
        // The bindings are applied at once because the view is handed to the spinner right away.
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * For example, with three items only position 2 returns true.
     */
    private fun isLastPosition(position: Int): Boolean = position == items.size - 1

}
