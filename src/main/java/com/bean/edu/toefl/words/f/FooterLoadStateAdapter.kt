/*
 * Supplies one footer row whose view is a bare ProgressBar. LoadStateAdapter shows the row by
 * default for Loading and Error, so on an error the row stays but the spinner is hidden.
 */
package com.bean.edu.toefl.words.f

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The footer row of a paged list: a spinner while the next page loads.
 */
class FooterLoadStateAdapter : LoadStateAdapter<FooterLoadStateAdapter.FooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        FooterViewHolder(ProgressBar(parent.context))

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.itemView.isVisible = loadState is LoadState.Loading
    }

    class FooterViewHolder(view: ProgressBar) : RecyclerView.ViewHolder(view)
}
