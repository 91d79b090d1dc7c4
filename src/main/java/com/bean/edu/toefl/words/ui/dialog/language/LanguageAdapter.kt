/*
 * Gives BaseListAdapter one row layout and a holder that binds a Language into it; the listener is
 * passed straight to the base class.
 */
package com.bean.edu.toefl.words.ui.dialog.language

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.LanguageItemBinding
import com.bean.edu.toefl.words.models.Language
import com.bean.edu.toefl.words.ui.custom.adapter.BaseListAdapter
import com.bean.edu.toefl.words.ui.custom.adapter.ClickListener

/** The language dialog's rows: flag, name and a check on the current language. */
class LanguageAdapter(listener: ClickListener?) : BaseListAdapter<Language>(listener) {

    override fun resolveViewType(position: Int, item: Language?) = R.layout.item_language

    /**
     * The cast relies on item_language being inflated as a LanguageItemBinding, the only view type
     * resolveViewType returns.
     */
    override fun createViewHolder(binding: ViewDataBinding, viewType: Int): RecyclerView.ViewHolder =
        LanguageHolder(binding as LanguageItemBinding)

    class LanguageHolder(private val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root),
        ItemBinder<Language> {
        override fun bind(item: Language?) {
            binding.setLanguage(item)
            // Applies the new item at once rather than on a later frame, so a recycled row never
            // shows its previous language.
            binding.executePendingBindings()
        }
    }
}
