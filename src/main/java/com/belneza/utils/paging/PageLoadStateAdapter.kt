/*
 * Turns paging load states into footer rows. Each holder is created with the retry callback and
 * bound to the current LoadState. LoadStateAdapter shows the footer while a page loads or has
 * failed.
 */
package com.belneza.utils.paging

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Footer of a paged list: a progress bar while the next page loads, the error and a retry button
 * when it failed.
 */
class PageLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<PagesLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: PagesLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PagesLoadStateViewHolder =
        PagesLoadStateViewHolder.create(parent, retry)
}
