/*
 * Binds every Question to the same item_result row layout and hands the listener to
 * BaseListAdapter.
 */
package com.bean.edu.toefl.words.ui.activity.result

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.QuestionResultBinding
import com.bean.edu.toefl.words.models.Question
import com.bean.edu.toefl.words.ui.custom.adapter.BaseListAdapter
import com.bean.edu.toefl.words.ui.custom.adapter.OnEntityClickListener

/**
 * Adapter for result list
 */
class ResultAdapter(listener: OnEntityClickListener<Question>) : BaseListAdapter<Question>(listener) {
    override fun resolveViewType(position: Int, item: Question?) = R.layout.item_result

    override fun createViewHolder(dataBinder: ViewDataBinding, viewType: Int) = ResultViewHolder(dataBinder as QuestionResultBinding)

    inner class ResultViewHolder(private val binding: QuestionResultBinding) : RecyclerView.ViewHolder(binding.root), BaseListAdapter.ItemBinder<Question> {
        override fun bind(item: Question?) {
            binding.setQuestion(item)
            // Applies the new question at once rather than on the next frame, so a recycled row
            // does not briefly show its old item.
            binding.executePendingBindings()
        }
    }
}
