/*
 * Binds each Opinion into a data-bound cell. getItemViewHolder inflates the cell layout and wraps
 * it in a BaseViewHolder, and bindCurrentItem casts that holder's binding back to the cell type to
 * fill in the opinion, its event label and its creation time.
 */
package com.belneza.ui.shareopinions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellOpinionBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Event
import com.belneza.vo.Opinion

class OpinionsAdapter : BaseRecyclerViewAdapter<Opinion, BaseViewHolder>() {
    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellOpinionBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Opinion, position: Int) {
        // The cast holds because getItemViewHolder builds every holder from CellOpinionBinding,
        // whatever the viewType.
        val binding = holder.viewBinding as CellOpinionBinding
        binding.setVariable(BR.opinion, currentItem)

        // The root's selected state follows isAuthor.
        binding.root.isSelected = currentItem.isAuthor

        binding.tvEventName.text = UiUtils.getEventText(
            binding.tvEventName.context,
            currentItem.event,
            isGeneralOpinion = currentItem.isGeneral,
            eventsDrawable = if (currentItem.isGeneral) {
                R.drawable.ic_general_white
            } else {
                Event.getEventDrawable(currentItem.event!!.type)
            }
        )

        UiUtils.setRelativeTimeSpanString(binding.tvCreatedAt, currentItem.createdAt)

    }
}
