/*
 * Click callback in BaseListAdapter that receives the clicked row's current adapter position.
 */
package com.bean.edu.toefl.words.ui.custom.adapter

interface OnItemClickListener : ClickListener {

    fun onItemClick(position: Int)
}
