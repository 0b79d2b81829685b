/*
 * Lists the users found by a mention search. Each Follows item is bound to
 * CellSearchUsersBinding's userData variable, and taps on the row's clMain view go to the listener
 * given at construction.
 */
package com.belneza.ui.createpost

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belneza.BR
import com.belneza.databinding.CellSearchUsersBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Follows

class SearchUsersAdapter(private val onItemClickListener: OnItemClickListener<Follows>) :
    BaseRecyclerViewAdapter<Follows, BaseViewHolder>() {


    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellSearchUsersBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Follows, position: Int) {
        val binding = holder.viewBinding as CellSearchUsersBinding
        binding.setVariable(BR.userData, currentItem)
        // The listener receives the binding's root view, not clMain, along with the tapped user.
        binding.clMain.setOnClickListener {
            onItemClickListener.onItemClick(binding.root, currentItem)
        }
    }
}
