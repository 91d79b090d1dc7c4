/*
 * Click callback in BaseListAdapter that receives the clicked row's item; it is checked first.
 */
package com.bean.edu.toefl.words.ui.custom.adapter

interface OnEntityClickListener<T> : ClickListener {

    fun onEntityClick(value: T)

}
