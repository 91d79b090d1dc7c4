/*
 * Binds each word of a daily entry to one item_wod row. BaseListAdapter asks resolveViewType for
 * the row type and createViewHolder for the holder. It then passes each word to the holder's bind.
 */
package com.bean.edu.toefl.words.ui.activity.wod

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.WodItemBinding
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.ui.custom.adapter.BaseListAdapter

/**
 * The words of a daily entry, one item_wod row each; the words come from the layout's adapterData.
 */
class WodAdapter : BaseListAdapter<Word>(null) {

    /**
     * Every row uses the same layout, and its layout id serves as the view type.
     */
    override fun resolveViewType(position: Int, item: Word?) = R.layout.item_wod

    /**
     * The cast holds because the only view type is item_wod, whose binding class is
     * WodItemBinding.
     */
    override fun createViewHolder(binding: ViewDataBinding, viewType: Int): RecyclerView.ViewHolder =
        WordViewHolder(binding as WodItemBinding)

    class WordViewHolder(private val binding: WodItemBinding) :
        RecyclerView.ViewHolder(binding.root), ItemBinder<Word> {

        override fun bind(item: Word?) {
            binding.setWord(item)
            // Applies the new word now instead of on the next frame, so a recycled row never shows
            // the previous word.
            binding.executePendingBindings()
        }
    }
}
