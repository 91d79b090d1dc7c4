/*
 * Adds extensions to TextView and View. customStartActionMode starts an action mode whose menu
 * holds two items. One opens a translation dialog for the selected text and the other asks the
 * hosting activity to speak it. Both read the current selection, clear focus and finish the mode.
 * slideQuestion plays an overlapping slide-out and slide-in, keeps the view disabled while they
 * run, and calls the given callback from the slide-in's end listener.
 */
package com.bean.edu.toefl.words.utils

import timber.log.Timber
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import com.bean.edu.toefl.words.ui.dialog.translate.TranslateDialog

fun TextView.customStartActionMode() {
    this.startActionMode(object : ActionMode.Callback {
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            Timber.d("onPrepareActionMode")
            // Returning false tells the framework that the menu was not changed during prepare.
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            Timber.d("onCreateActionMode")
            // Clearing leaves only the two items added below. They act through their own click
            // listeners, and onActionItemClicked returns false.
            menu?.clear()

            menu?.add(this@customStartActionMode.context.getString(R.string.trans))
                ?.setEnabled(true)?.setVisible(true)?.setOnMenuItemClickListener(object :
                    MenuItem.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem?): Boolean {
                        Timber.d("onActionModeStarted() $item")
                        val str: String = this@customStartActionMode.text.toString()
                        // A backward selection ends before it starts, and none gives -1 for both.
                        val min = minOf(this@customStartActionMode.selectionStart, this@customStartActionMode.selectionEnd).coerceAtLeast(0)
                        val max = maxOf(this@customStartActionMode.selectionStart, this@customStartActionMode.selectionEnd).coerceAtLeast(0)
                        // For a backward selection with start 7 and end 3, this takes substring(3,
                        // 7). No selection gives an empty string.
                        val selectedText = str.substring(min, max)
                        Timber.d("setListener() $selectedText")
                        val dialog = TranslateDialog.newInstance(selectedText)
                        dialog.show(
                            (this@customStartActionMode.context as AppCompatActivity).supportFragmentManager,
                            "transDialog"
                        )
                        this@customStartActionMode.clearFocus()
                        // Finishing the mode closes the menu after focus has been cleared.
                        mode?.finish()
                        return true
                    }
                })

            menu?.add(this@customStartActionMode.context.getString(R.string.speak))
                ?.setEnabled(true)?.setVisible(true)?.setOnMenuItemClickListener(object :
                    MenuItem.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem?): Boolean {
                        val str: String = this@customStartActionMode.text.toString()
                        // A backward selection ends before it starts, and none gives -1 for both.
                        val min = minOf(this@customStartActionMode.selectionStart, this@customStartActionMode.selectionEnd).coerceAtLeast(0)
                        val max = maxOf(this@customStartActionMode.selectionStart, this@customStartActionMode.selectionEnd).coerceAtLeast(0)
                        val selectedText = str.substring(min, max)
                        Timber.d("setListener() $selectedText")
                        (this@customStartActionMode.context as BaseActivity).speakOut(selectedText)
                        // The context was cast to BaseActivity just above, so a view hosted in any
                        // other activity throws before this line.
                        this@customStartActionMode.clearFocus()
                        mode?.finish()
                        // Returning false reports the click as not consumed.
                        return false
                    }
                })
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            Timber.d("onActionItemClicked")
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            Timber.d("onDestroyActionMode")
        }

    })
}

fun View.slideQuestion(nextFunc: () -> Unit) {
    Timber.d("initAnim():")
    // Passing true makes both child animations share the set's interpolator.
    val set = AnimationSet(true)
    var animation: Animation = AnimationUtils.loadAnimation(this.context, R.anim.slide_out_left)
    animation.duration = 300
    // fillAfter keeps the view at its final slid position after the animation ends.
    animation.fillAfter = true
    animation.startOffset = 0

    set.addAnimation(animation)
    animation = AnimationUtils.loadAnimation(this.context, R.anim.slide_in_right)
    animation.duration = 300
    animation.fillAfter = true
    // The slide-in starts 150 ms into the 300 ms slide-out, so both play on the view together for
    // the last half of the exit and finish at 450 ms.
    animation.startOffset = 150

    set.addAnimation(animation)
    // The listener sits on the slide-in, whose end is the later one; from there the view is
    // re-enabled and nextFunc runs.
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            Timber.d("onAnimationStart():")
        }

        override fun onAnimationEnd(animation: Animation) {
            this@slideQuestion.isEnabled = true
            nextFunc()
            Timber.d("onAnimationEnd():")
        }

        override fun onAnimationRepeat(animation: Animation) {
        }
    })
    // The view is disabled so clicks are ignored until onAnimationEnd enables it again.
    this@slideQuestion.isEnabled = false

    this@slideQuestion.startAnimation(set)
}
