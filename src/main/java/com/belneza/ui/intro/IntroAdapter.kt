/*
 * Supplies a list of IntroScreen items to the base adapter, one cell per item: getItemViewHolder
 * inflates a CellIntroBinding into a BaseViewHolder, and bindCurrentItem fills that binding from
 * the item.
 */
package com.belneza.ui.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.databinding.CellIntroBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.IntroScreen

class IntroAdapter(
    introScreens: ArrayList<IntroScreen>
) : BaseRecyclerViewAdapter<IntroScreen, BaseViewHolder>(introScreens) {

    /**
     * The cast holds because getItemViewHolder only ever creates CellIntroBinding holders.
     */
    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: IntroScreen, position: Int) {
        (holder.viewBinding as CellIntroBinding).apply {
            // 29 is the generated data-binding variable id for the cell's screen item
            setVariable(BR.introScreen, currentItem)
            ivImage.setImageResource(currentItem.imageResId)
        }
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(CellIntroBinding.inflate(inflater, parent, false))
}
