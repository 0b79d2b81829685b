/*
 * Shows the footer row for a paging load state: a progress bar while loading, otherwise the retry
 * button and the error message. The retry callback is wired once at construction. create inflates
 * item_load_state without attaching it to the parent.
 */
package com.belneza.utils.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.databinding.ItemLoadStateBinding

class PagesLoadStateViewHolder(
    private val binding: ItemLoadStateBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.retryBtn.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        if (loadState is LoadState.Error) {
            // Text is set only for errors. On NotLoading the message is still made visible and
            // keeps the last text set.
            binding.errorMsg.text = loadState.error.localizedMessage
        }
        binding.progressBar.isVisible = loadState is LoadState.Loading
        binding.retryBtn.isVisible = loadState !is LoadState.Loading
        binding.errorMsg.isVisible = loadState !is LoadState.Loading
    }

    /**
     * Call this when you want to use this viewHolder
     */
    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        fun create(parent: ViewGroup, retry: () -> Unit): PagesLoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_load_state, parent, false)
            val binding = ItemLoadStateBinding.bind(view)
            return PagesLoadStateViewHolder(binding, retry)
        }
    }
}
