/*
 * Backs the reminder RecyclerView, where every row binds one Remind through data binding. Taps on
 * the row's icon go to onRemindToggled and taps on its time go to onRemindTimeClicked, both on the
 * given listener. Each of the two views has its own one-second debounce per row.
 */
package com.bean.edu.toefl.words.calendar

import timber.log.Timber
import android.os.SystemClock
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.RemindBinding as ItemRemindBinding
import com.bean.edu.toefl.words.repository.local.db.entity.Remind
import com.bean.edu.toefl.words.ui.custom.adapter.BaseListAdapter
import com.bean.edu.toefl.words.utils.JsonUtils

class RemindAdapter(private val listener: RemindListener) :
    BaseListAdapter<Remind>(null) {

    interface RemindListener {
        fun onRemindToggled(remind: Remind)
        fun onRemindTimeClicked(remind: Remind)
    }

    inner class RemindViewHolder(val itemBinding: ItemRemindBinding) :
        RecyclerView.ViewHolder(itemBinding.root), BaseListAdapter.ItemBinder<Remind> {

        override fun bind(data: Remind?) {
            Timber.d(JsonUtils.toJson(data))
            // Bindings are applied right away, so a recycled row shows the new Remind before it is
            // drawn.
            itemBinding.setRemind(data)
            itemBinding.executePendingBindings()
        }
    }

    override fun resolveViewType(position: Int, data: Remind?): Int {
        // Every row uses the same item layout, whatever its data.
        return R.layout.item_remind
    }

    override fun createViewHolder(binding: ViewDataBinding, viewType: Int): RecyclerView.ViewHolder {
        val holder = RemindViewHolder(binding as ItemRemindBinding)

        // Clicks within 1000 ms of the previous one are ignored
        var lastToggleClickTime = 0L
        // The timer lives in this createViewHolder call, so each holder keeps its own, and only
        // accepted taps reset it. For example, with a tap at 5000 ms, one at 5600 is ignored and
        // one at 6100 is accepted.
        holder.itemBinding.mIconView.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastToggleClickTime < 1000) {
                return@setOnClickListener
            }
            lastToggleClickTime = SystemClock.elapsedRealtime()
            // The position is read at tap time, so the item matches the row's current place; a row
            // that has no place (being removed) takes no tap.
            items.getOrNull(holder.absoluteAdapterPosition)?.let { listener.onRemindToggled(it) }
        }

        // This is a separate timer, so a toggle tap does not block a time tap on the same row.
        var lastTimeClickTime = 0L
        holder.itemBinding.mTimeView.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastTimeClickTime < 1000) {
                return@setOnClickListener
            }
            lastTimeClickTime = SystemClock.elapsedRealtime()
            // The item is looked up at tap time, as for the icon, so a row with no position takes
            // no tap.
            items.getOrNull(holder.absoluteAdapterPosition)?.let { listener.onRemindTimeClicked(it) }
        }
        return holder
    }
}
