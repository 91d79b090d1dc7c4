/*
 * Compares two lists for DiffUtil. Items count as the same entity when their hash codes match,
 * with null counted as 0, and as unchanged when equals holds. Each changed item gets a Bundle
 * payload with isUpdate true, so BaseListAdapter rebinds it through its payload path.
 */
package com.bean.edu.toefl.words.ui.custom.adapter

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback<T>(private val oldItems: List<T>, private val newItems: List<T>) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two distinct items with equal hash codes are matched as one item.
        return (oldItems[oldItemPosition]?.hashCode() ?: 0) == (newItems[newItemPosition]?.hashCode() ?: 0)
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        //you can return particular field for changed item.
        val diffBundle = Bundle()
        diffBundle.putBoolean("isUpdate", true)
        return diffBundle
    }
}
