package com.bean.edu.toefl.words.ui.custom.adapter

/**
 * What BaseListAdapter reports row clicks to: an OnEntityClickListener or an OnItemClickListener.
 */
interface ClickListener
