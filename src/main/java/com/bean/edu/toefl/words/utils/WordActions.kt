/*
 * Speaks a long-pressed word through BaseActivity.speakOut; any other context is silently ignored.
 */
package com.bean.edu.toefl.words.utils

import android.content.Context
import com.bean.edu.toefl.words.ui.activity.BaseActivity

/** What a long press on a word chip does: the word is spoken. */
object WordActions {
    fun onWordLongClick(context: Context, word: String) {
        (context as? BaseActivity)?.speakOut(word)
    }
}
