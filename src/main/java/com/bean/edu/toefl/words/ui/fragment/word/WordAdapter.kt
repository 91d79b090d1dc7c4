package com.bean.edu.toefl.words.ui.fragment.word

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.toefl.words.binding.ItemWordBinding
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import androidx.paging.PagingDataAdapter

/**
 * WordAdapter 类是用于展示单词列表的适配器类。
 *
 * @property listener WordActionListener 对象，用于处理用户与单词列表的交互事件，例如点击单词条目、标记单词等。
 */
class WordAdapter(
    private val listener: WordActionListener

) : PagingDataAdapter<Word, WordAdapter.WordViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * 是否显示标记信息
     * @param isMarkVisible 是否显示标记信息
     */
    var isMarkVisible: Boolean = false
        set(value) {

            // The value is stored before notifyDataSetChanged() is called, so any holder bound afterwards copies the
            // new value in bind.
            field = value
            notifyDataSetChanged()
        }

    /**
     * binds the item at the given position and sets its click listeners
     *
     * @param holder [WordViewHolder]
     * @param position the position of item
     *
     *
     */
    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {

        // When getItem(position) is null, nothing is rebound and the holder keeps its previous
        // listeners. The listeners below use the word captured here. onMarkClick also receives
        // holder.bindingAdapterPosition, which is read at click time.
        getItem(position)?.let { word ->

            // bind
            holder.bind(getItem(holder.bindingAdapterPosition))

            val binding = holder.binding
            // set on item click listener; clicks within 1000 ms of the last handled one are ignored
            var lastItemClick = 0L
            // Example: a click at 5000 ms is handled, one at 5600 ms is ignored, and one at 6000
            // ms is handled (6000 - 5000 is not below 1000).
            binding.root.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastItemClick < 1000) return@setOnClickListener
                lastItemClick = SystemClock.elapsedRealtime()

                listener.onItemClick(word)
            }


            // This timestamp, like the other two, is local to this bind call. A rebind therefore
            // starts fresh, and the three buttons throttle independently.
            var lastMarkClick = 0L
            binding.markButton.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastMarkClick < 1000) return@setOnClickListener
                lastMarkClick = SystemClock.elapsedRealtime()

                listener.onMarkClick(word, holder.bindingAdapterPosition)
            }

            var lastSpeakClick = 0L
            binding.wordItemSpeak.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastSpeakClick < 1000) return@setOnClickListener
                lastSpeakClick = SystemClock.elapsedRealtime()
                listener.onSpeakClick(word)
            }
        }
    }

    /**
     * to create the view holder
     *
     * @param parent ViewGroup
     * @param viewType ViewType
     * @return [WordViewHolder] the view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {

        // attachToRoot is false because the parent is passed only for layout parameters.
        val binding = ItemWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return WordViewHolder(binding)
    }

    /**
     * This view holder class is for [Word]
     *
     * @see Word
     *
     * @property binding [ItemWordBinding]
     *
     */
    inner class WordViewHolder(val binding: ItemWordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * to bind the [Word] data with view
         * @param word [Word] the word data
         */
        fun bind(word: Word?) {
            binding.setShowMean(isMarkVisible)
            binding.setWord(word)
            binding.executePendingBindings()
        }
    }

    /**
     * This interface class work as word action listener
     * defined the operation of word
     */
    interface WordActionListener {

        /**
         * to mark the word
         *
         * @param word  the word
         * @param position position of the word in list
         */
        fun onMarkClick(word: Word, position: Int)

        /**
         * Click on item and to preview pronunciation
         *
         * @param word [Word] the word
         */
        fun onSpeakClick(word: Word)

        /**
         * Click on items
         *
         * @param word the [Word]
         */
        fun onItemClick(word: Word)

    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Word>() {
            // areItemsTheSame compares with ==. areContentsTheSame compares only hashCode(), so words
            // whose hashes collide count as matching there.
            override fun areItemsTheSame(oldItem: Word, newItem: Word) = oldItem == newItem
            override fun areContentsTheSame(
                oldItem: Word,
                newItem: Word
            ) = oldItem.hashCode() == newItem.hashCode()
        }
    }
}
