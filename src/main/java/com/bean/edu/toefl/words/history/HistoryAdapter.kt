/*
 * Shows a paged list of saved sentences, numbering each row and either showing or collapsing it,
 * and passes row taps and delete taps back through two callbacks. PagingDataAdapter uses the item
 * callback to match rows by id when new data arrives. onBindViewHolder fills each row through
 * bindData and then attaches throttled listeners, which pass the possibly null item and the
 * holder's current position.
 */
package com.bean.edu.toefl.words.history

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.toefl.words.binding.HistoryItemBinding
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence
import timber.log.Timber

class HistoryAdapter(
    private val clickListener: (Sentence?, Int) -> Unit,
    private val deleteListener: (Sentence?, Int) -> Unit
) :
    PagingDataAdapter<Sentence, HistoryAdapter.SentenceViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Sentence>() {
            override fun areContentsTheSame(oldItem: Sentence, newItem: Sentence): Boolean {
                val status = (
                    oldItem.status == newItem.status &&
                        oldItem.duration == newItem.duration &&
                        oldItem.userAnswer == newItem.userAnswer
                    )
                Timber.d("${oldItem.id} ${newItem.id} $status")
                // The narrower comparison above only goes to the log; a row is redrawn whenever
                // equals reports any difference between the two items.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Sentence, newItem: Sentence): Boolean {
                Timber.d("${oldItem.id} ${newItem.id}")
                // Identity is the id alone, so a changed sentence keeps its row instead of being
                // removed and reinserted.
                return oldItem.id == newItem.id
            }
        }
    }

    inner class SentenceViewHolder(val itemBinding: HistoryItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindData(sentence: Sentence?) {
            Timber.d("bindData() ${sentence?.duration}")
            itemBinding.setSentence(sentence)
            // The shown number is 1-based, so the row at position 0 displays 1.
            itemBinding.setPosition(absoluteAdapterPosition + 1)
            val view = itemBinding.root
            // A null item is a paging placeholder and stays visible; an item whose hasVisible is
            // false is hidden and given 0x0 layout params so it leaves no gap.
            if (sentence == null || sentence.hasVisible) {
                view.visibility = View.VISIBLE
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                view.visibility = View.GONE
                view.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
            // Applies the bindings now instead of on the next frame, so a recycled row is measured
            // with this sentence rather than the previous one.
            itemBinding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: SentenceViewHolder, position: Int) {
        Timber.d("$position ${getItem(position)?.hasVisible}")
        holder.bindData(getItem(position))
        // Clicks within one second of the previous accepted click are ignored
        var lastClickTime = 0L
        holder.itemView.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // The item is read when tapped rather than reusing position, which can go stale once items
            // shift.
            clickListener.invoke(getItem(holder.absoluteAdapterPosition), holder.absoluteAdapterPosition)
        }
        // Delete keeps its own timestamp, so a recent row tap does not block a delete tap.
        var lastDeleteClickTime = 0L
        holder.itemBinding.deleteButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastDeleteClickTime < 1000) {
                return@setOnClickListener
            }
            lastDeleteClickTime = SystemClock.elapsedRealtime()
            deleteListener.invoke(getItem(holder.absoluteAdapterPosition), holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SentenceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SentenceViewHolder(HistoryItemBinding.inflate(inflater, parent, false))
    }
}
