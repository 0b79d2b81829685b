/*
 * Shows one row per SquadFormation with its name, a check mark on the formation given at
 * construction and a separator under every row except the last. Tapping a row hands that formation
 * to the callback.
 */
package com.belneza.ui.fantazy.createSquad.selectFormation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.databinding.CellSelectFormationBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.fantasy.SquadFormation

class SelectFormationAdapter(private val selectedFormation: SquadFormation,
        private val onFormationSelected: (SquadFormation) -> Unit)
    : BaseRecyclerViewAdapter<SquadFormation, BaseViewHolder>() {

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: SquadFormation, position: Int) {
        (holder.viewBinding as   CellSelectFormationBinding).apply {
            vSeparator.show(!isLastItem(position))
            // selectedFormation is fixed when the adapter is built, so a tap does not move the
            // mark; the marked row is the one equal to it by ==.
            ivSelected.show(currentItem == selectedFormation)
            tvFormation.text =  currentItem.formation
            clMain.setOnClickListener { onFormationSelected(currentItem) }
        }
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(CellSelectFormationBinding.inflate(inflater, parent, false))
    }
}
