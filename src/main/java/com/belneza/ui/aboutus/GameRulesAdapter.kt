/*
 * Supplies RecyclerView rows for AboutUs items: getItemViewHolder inflates one cell binding per
 * holder, and bindCurrentItem hands each item to that binding as a data-binding variable, so the
 * cell layout renders its own fields. The item list starts empty.
 */
package com.belneza.ui.aboutus

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belneza.BR
import com.belneza.databinding.CellAboutUsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.AboutUs

class GameRulesAdapter :
    BaseRecyclerViewAdapter<AboutUs, BaseViewHolder>(itemsList = arrayListOf()) {

    override fun bindCurrentItem(
        holder: BaseViewHolder, currentItem: AboutUs, position: Int
    ) {
        // Data binding variable id of the cell's item
        holder.viewBinding.setVariable(BR.aboutUs, currentItem)
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BaseViewHolder {
        val itemBinding =
            CellAboutUsBinding.inflate(inflater, parent, false)
        return BaseViewHolder(itemBinding)
    }
}
