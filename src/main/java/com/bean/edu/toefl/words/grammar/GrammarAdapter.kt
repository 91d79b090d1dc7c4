package com.bean.edu.toefl.words.grammar

import timber.log.Timber
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ItemGrammarBinding
import com.bean.edu.toefl.words.models.GrammarFinding
import com.bean.edu.toefl.words.ui.custom.adapter.BaseListAdapter
import com.bean.edu.toefl.words.utils.JsonUtils

/**
 * Passes null to the base where GroupAdapter passes its click listener; items are nullable
 * GrammarFinding.
 */
class GrammarAdapter : BaseListAdapter<GrammarFinding?>(null) {
    override fun resolveViewType(position: Int, item: GrammarFinding?): Int {
        return R.layout.item_grammar
    }

    override fun createViewHolder(binding: ViewDataBinding, viewType: Int): GrammarViewHolder {
        // The cast holds because resolveViewType always returns item_grammar; any other layout would
        // throw ClassCastException here.
        return GrammarViewHolder(binding as ItemGrammarBinding)
    }

    inner class GrammarViewHolder(private val itemBinding: ItemGrammarBinding) :
        RecyclerView.ViewHolder(itemBinding.root),
        BaseListAdapter.ItemBinder<GrammarFinding?> {

        override  fun bind(item: GrammarFinding?) {
            Timber.d("bind() " + JsonUtils.toJson(item))
            itemBinding.result = item
            // Applies the new result immediately so a recycled row never shows the previous item.
            itemBinding.executePendingBindings()
        }

    }
}
