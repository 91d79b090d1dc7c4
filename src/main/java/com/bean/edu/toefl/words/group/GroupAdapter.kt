/*
 * Binds Group rows for a RecyclerView on top of BaseListAdapter and hands the click listener to
 * the base. Every position uses the item_group layout and is wrapped in a GroupViewHolder.
 */
package com.bean.edu.toefl.words.group

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ItemGroupBinding
import com.bean.edu.toefl.words.repository.local.db.entity.Group
import com.bean.edu.toefl.words.ui.custom.adapter.BaseListAdapter
import com.bean.edu.toefl.words.ui.custom.adapter.OnEntityClickListener

class GroupAdapter(listener: OnEntityClickListener<Group>) :
    BaseListAdapter<Group>(listener) {
    override fun createViewHolder(binding: ViewDataBinding, viewType: Int): GroupViewHolder {
        // The cast holds because resolveViewType always returns item_group.
        return GroupViewHolder(binding as ItemGroupBinding)
    }

    override fun resolveViewType(position: Int, item: Group?): Int {
        return R.layout.item_group
    }

    inner class GroupViewHolder(private val itemBinding: ItemGroupBinding) :
        RecyclerView.ViewHolder(itemBinding.root),
        BaseListAdapter.ItemBinder<Group?> {

        /**
         * executePendingBindings applies the group at once, so a recycled row does not briefly
         * show the previous group.
         */
        override fun bind(item: Group?) {
            itemBinding.group = item
            itemBinding.executePendingBindings()
        }

    }
}
