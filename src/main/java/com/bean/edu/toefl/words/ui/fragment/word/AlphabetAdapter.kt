/*
 * Every position resolves to the item_alphabet layout. createViewHolder wraps the binding it
 * receives in an AlphabetViewHolder, which pushes each Alphabet, null included, into
 * ItemAlphabetBinding.
 */
package com.bean.edu.toefl.words.ui.fragment.word

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ItemAlphabetBinding
import com.bean.edu.toefl.words.models.Alphabet
import com.bean.edu.toefl.words.ui.custom.adapter.BaseListAdapter
import com.bean.edu.toefl.words.ui.custom.adapter.OnEntityClickListener

/**
 * This adapter is for word alphabets
 *
 * @see BaseListAdapter
 */
class AlphabetAdapter(
    listener: OnEntityClickListener<Alphabet>
) : BaseListAdapter<Alphabet>(listener) {

    override fun createViewHolder(
        binding: ViewDataBinding,
        viewType: Int
    ): AlphabetAdapter.AlphabetViewHolder {
        // The cast throws ClassCastException if the binding passed in is not an
        // ItemAlphabetBinding.
        return AlphabetViewHolder(binding as ItemAlphabetBinding)
    }

    override fun resolveViewType(position: Int, item: Alphabet?): Int = R.layout.item_alphabet

    /**
     * This view holder class is for [Alphabet]
     *
     * @see Alphabet
     *
     * @property binding [ItemAlphabetBinding]
     *
     */
    inner class AlphabetViewHolder(
        private val binding: ItemAlphabetBinding
    ) : RecyclerView.ViewHolder(binding.root), BaseListAdapter.ItemBinder<Alphabet> {

        /**
         * bind item
         */
        override fun bind(item: Alphabet?) {
            binding.setAlphabet(item)
            // Applies the new alphabet right away instead of on the next frame, so a recycled row
            // does not briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
