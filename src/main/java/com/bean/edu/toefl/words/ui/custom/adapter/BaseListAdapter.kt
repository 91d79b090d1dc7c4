/*
 * A RecyclerView adapter base that keeps its own copy of the list and replaces it through consume,
 * notifying changes with DiffUtil. It inflates each row's data-binding layout by treating the view
 * type as the layout resource id. Subclasses supply resolveViewType, which must return a layout
 * resource, and createViewHolder, whose holders must implement ItemBinder so bind can receive each
 * item. Row clicks go to the optional listener after a one-second debounce.
 */
package com.bean.edu.toefl.words.ui.custom.adapter

import timber.log.Timber
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bean.edu.toefl.words.base.ListConsumer
import com.bean.edu.toefl.words.utils.JsonUtils

abstract class BaseListAdapter<T>(private val listener: ClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<List<T>> {

    /**
     * Replaced in place by consume, never reassigned.
     */
    val items: ArrayList<T> = ArrayList()

    protected abstract fun createViewHolder(binding: ViewDataBinding, viewType: Int): RecyclerView.ViewHolder

    override fun consume(list: List<T>) {

        // The diff must be computed before items is cleared, because ListDiffCallback holds this
        // same list object, not a copy.
        val diffCallback = ListDiffCallback(items, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        Timber.d("Old " + JsonUtils.toJson(items))
        Timber.d("New " + JsonUtils.toJson(list))

        this.items.clear()
        this.items.addAll(list)

        // Dispatched after the swap, so the binds it triggers read the new items.
        diffResult.dispatchUpdatesTo(this)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the end give a null item.
        return resolveViewType(position, if (position < items.size) items[position] else null)
    }

    protected abstract fun resolveViewType(position: Int, item: T?): Int

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception, such as a holder that is not an ItemBinder, is printed and swallowed,
        // leaving that row unbound.
        try {
            (holder as ItemBinder<T>).bind(if (position < items.size) items[position] else null)
            if (listener != null) {
                // A new listener is set on every full bind, so each bind starts with lastClickTime
                // 0.
                holder.itemView.setOnClickListener(object : View.OnClickListener {

                    private var lastClickTime: Long = 0

                    override fun onClick(v: View) {
                        val realtime = SystemClock.elapsedRealtime()
                        // A click within 1000 ms of the previous accepted click on this listener
                        // is dropped.
                        if (realtime - lastClickTime < 1000) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        // The position is read at click time, so a row moved since its bind gives
                        // its current item, and a row being removed takes no click.
                        // OnEntityClickListener is checked first.
                        val clicked = holder.absoluteAdapterPosition
                        if (clicked == RecyclerView.NO_POSITION) return
                        if (listener is OnEntityClickListener<*>) {
                            (listener as OnEntityClickListener<T>).onEntityClick(items[clicked])
                        } else if (listener is OnItemClickListener) {
                            listener.onItemClick(clicked)
                        }
                    }
                })

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        Timber.d("onBindViewHolderPayload() " + position + " " + payloads.size)
        // Without payloads it does a full bind, including the click listener; with payloads it
        // only rebinds the item and keeps the existing listener.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            (holder as ItemBinder<T>).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is used directly as the layout resource id.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return createViewHolder(binding, viewType)

    }

    /**
     * Implemented by every holder that createViewHolder returns; item is null for out-of-range
     * positions.
     */
    interface ItemBinder<T> {
        fun bind(item: T?)
    }
}
