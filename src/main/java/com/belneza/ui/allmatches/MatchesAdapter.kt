/*
 * Binds a list of Match objects into the same match cell layout that LeaguesAdapter uses for match
 * rows, with one view type and no headers or ads. Each bind casts the holder's binding and sets
 * its match variable, and the binding field keeps the last one bound.
 */
package com.belneza.ui.allmatches

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belneza.databinding.CellMatchAllMatchesBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Match

class MatchesAdapter(matches: ArrayList<Match>, clickListener: OnItemClickListener<Match>) :
    BaseRecyclerViewAdapter<Match, BaseViewHolder>(matches, clickListener) {

    private lateinit var binding: CellMatchAllMatchesBinding

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Match, position: Int) {
        binding = holder.viewBinding as CellMatchAllMatchesBinding
        binding.match = currentItem
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = BaseViewHolder(CellMatchAllMatchesBinding.inflate(inflater, parent, false))
}
