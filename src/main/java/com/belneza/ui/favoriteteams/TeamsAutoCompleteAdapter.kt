/*
 * Backs a team autocomplete dropdown with its own dataList instead of ArrayAdapter's internal
 * storage: getCount and getItem read dataList, and getView binds each row's logo and name. Teams
 * must arrive through updateDataList, because items added with ArrayAdapter's own add methods are
 * not counted by getCount.
 */
package com.belneza.ui.favoriteteams

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.belneza.R
import com.belneza.databinding.CellTeamBinding
import com.belneza.utils.loadImage
import com.belneza.vo.Team

class TeamsAutoCompleteAdapter(context: Context, resId: Int) :
    ArrayAdapter<Team>(context, resId) {

    /**
     * Owned list that replaces ArrayAdapter's storage; it stays empty until updateDataList is
     * called.
     */
    private val dataList: ArrayList<Team> by lazy { arrayListOf<Team>() }
    override fun getCount() = dataList.size

    override fun getItem(position: Int) = dataList[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: CellTeamBinding
        if (convertView == null) {
            //we need inflate layout, it was never loaded before
            binding = CellTeamBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            //convertView was already inflated, we're reusing the view
            binding = CellTeamBinding.bind(convertView)
        }
        val item = getItem(position)
        binding.ivTeamLogo.loadImage(item.logoUrl, null, R.drawable.ic_team_flag_place_holder_24dp)
        binding.tvTeamName.text = item.name
        // The separator is hidden on the last row only; with 3 teams, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        if (position == count - 1) {
            binding.spTeams.visibility = View.GONE
        } else {
            binding.spTeams.visibility = View.VISIBLE
        }
        return binding.root
    }

    fun updateDataList(teams: List<Team>) {
        // Clearing first makes each call replace the list rather than append to it.
        dataList.clear()
        dataList.addAll(teams)
        // Without this, an open dropdown keeps showing the old count and rows.
        notifyDataSetChanged()
    }
}
