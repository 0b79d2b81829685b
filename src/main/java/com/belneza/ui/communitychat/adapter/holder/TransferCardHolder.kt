/*
 * Binds a feed card's transfer data and sets a status label: rumour on yellow when status equals
 * 1, confirmed on green otherwise. Row taps pass the last bound card to the callback.
 */
package com.belneza.ui.communitychat.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belneza.BR
import com.belneza.R
import com.belneza.api.responses.community.CardsItem
import com.belneza.databinding.ItemCommunityTransferCardLayoutBinding

class TransferCardHolder(
    val binding: ItemCommunityTransferCardLayoutBinding,
    private val onCardClick: (cardsItem: CardsItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var cardsItem: CardsItem? = null

    init {
        binding.root.setOnClickListener {
            cardsItem?.let {
                onCardClick(it)
            }
        }
    }

    fun bind(cardsItem: CardsItem) {
        this.cardsItem = cardsItem
        // When transfer is null, none of this runs, and the label keeps the text and colour from
        // the row's previous bind.
        cardsItem.transfer?.let { transferItem ->
            binding.setVariable(BR.transfer, transferItem)
            // A null status makes the safe call yield null, and null is not true, so a missing
            // status shows confirmed, as any status other than 1 does.
            if (transferItem.status?.equals(1) == true) {
                binding.tvTransferStatus.text =
                    binding.tvTransferStatus.context.getString(R.string.rumour)
                binding.tvTransferStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.tvTransferStatus.context,
                        R.color.yellow_rumour_transfer
                    )
                )
            } else {
                binding.tvTransferStatus.text =
                    binding.tvTransferStatus.context.getString(R.string.confirmed)
                binding.tvTransferStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.tvTransferStatus.context,
                        R.color.green_confirmed_transfer
                    )
                )
            }

            // Applies the transfer variable to the views at once instead of on a later frame.
            binding.executePendingBindings()
        }
    }


}
