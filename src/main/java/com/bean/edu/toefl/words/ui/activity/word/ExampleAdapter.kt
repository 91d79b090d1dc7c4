/*
 * Shows example sentences in a single row layout, each row with speak and translate buttons and a
 * long-pressable text. Each created holder gets its own throttled click listeners. At click time,
 * these listeners look up the row's sentence by adapter position and pass it to the speak or
 * translate callback given to the constructor.
 */
package com.bean.edu.toefl.words.ui.activity.word

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ItemExampleBinding
import com.bean.edu.toefl.words.ui.custom.adapter.BaseListAdapter

class ExampleAdapter(
    val curLang : String,
    val speakListener: (String)->Unit,
    val transListener: (String)->Unit
): BaseListAdapter<String>(null){
    /**
     * Every item uses the same layout, so position and item are ignored.
     */
    override fun resolveViewType(position: Int, item: String?): Int {
        return R.layout.item_example
    }

    override fun createViewHolder(binding: ViewDataBinding, viewType: Int): RecyclerView.ViewHolder {
        val exampleHolder = ExampleHolder(binding as ItemExampleBinding)
        // The listener gets a copy of this zero, so each holder's throttle starts with no previous
        // click.
        var lastSpeakClick : Long = 0
        exampleHolder.itemBinding.itemExampleBtnSpeak.setOnClickListener(SpeakClickListener(
            1000,
            lastSpeakClick,
            this,
            exampleHolder
        ))
        var lastTranslateClick : Long = 0
        exampleHolder.itemBinding.itemExampleBtnTrans.setOnClickListener(TranslateClickListener(
            1000,
            lastTranslateClick,
            this,
            exampleHolder
        ))

        exampleHolder.itemBinding.itemExampleText.setOnLongClickListener(TextLongClickListener)

        return exampleHolder
    }


    inner class ExampleHolder(val itemBinding : ItemExampleBinding)
        : RecyclerView.ViewHolder(itemBinding.root), BaseListAdapter.ItemBinder<String>{
        override fun bind(item: String?) {
            itemBinding.word = item
            itemBinding.lang = curLang
            // Applies the bindings now so a recycled row shows its new sentence at once.
            itemBinding.executePendingBindings()
        }
    }
}
