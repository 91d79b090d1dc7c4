/*
 * Adapter that shows Daily entities in a list through BaseListAdapter. Every row uses the
 * item_point layout, and each holder binds its entity together with a row number that starts at 1.
 */
package com.bean.edu.toefl.words.dialog.daily

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.DailyItemBinding as ItemPointBinding
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.ui.custom.adapter.BaseListAdapter
import com.bean.edu.toefl.words.ui.custom.adapter.OnEntityClickListener

class DailyAdapter(listener: OnEntityClickListener<Daily>) : BaseListAdapter<Daily>(listener) {

    /**
     * The type is the same for every row, so all rows share one kind of holder.
     */
    override fun resolveViewType(position: Int, item: Daily?) = R.layout.item_point

    override fun createViewHolder(binding: ViewDataBinding, viewType: Int) =
        DailyViewHolder(binding as ItemPointBinding)

    inner class DailyViewHolder(private val binding: ItemPointBinding) :
        RecyclerView.ViewHolder(binding.root),
        BaseListAdapter.ItemBinder<Daily> {

        override fun bind(item: Daily?) {
            with(binding) {
                setDaily(item)
                // absoluteAdapterPosition counts from zero, so the first row shows 1 and the fifth
                // shows 5.
                setPosition(absoluteAdapterPosition + 1)
                executePendingBindings()
            }
        }
    }
}
