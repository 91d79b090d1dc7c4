package com.bean.edu.toefl.words.grammar

import timber.log.Timber
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ItemGrammarBinding
import com.bean.edu.toefl.words.models.ResultX
import com.bean.edu.toefl.words.ui.custom.adapter.BaseListAdapter
import com.bean.edu.toefl.words.utils.JsonUtils

/**
 * Passes null to the base where GroupAdapter passes its click listener; items are nullable
 * ResultX.
 */
class GrammarAdapter : BaseListAdapter<ResultX?>(null) {
    override fun resolveViewType(position: Int, item: ResultX?): Int {
        return R.layout.item_grammar
    }

    override fun createViewHolder(view: ViewDataBinding, viewType: Int): GrammarViewHolder {
        // The cast holds because getItemLayout always returns item_grammar; any other layout would
        // throw ClassCastException here.
        return GrammarViewHolder(view as ItemGrammarBinding)
    }

    inner class GrammarViewHolder(private val itemBinding: ItemGrammarBinding) :
        RecyclerView.ViewHolder(itemBinding.root),
        BaseListAdapter.ItemBinder<ResultX?> {

        override  fun bind(item: ResultX?) {
            Timber.d("bind() " + JsonUtils.toJson(item))
            itemBinding.result = item
            // Applies the new result immediately so a recycled row never shows the previous item.
            itemBinding.executePendingBindings()
        }

    }
}
