/*
 * Builds and shows Material alert dialogs that the user can close only by pressing a button.
 * showConfirmDialog forwards to a private builder. The builder adds the title, the message and the
 * optional buttons only when their text is non-empty, and puts in a dismiss-only listener when the
 * positive or negative listener is null.
 */
package com.bean.edu.toefl.words.utils

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogUtils {

    /**
     * Used when the positive button gets no listener; it only dismisses the dialog.
     */
    private object OkDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
    private object CancelDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    //Dialog Constructor, used by public helper functions
    private fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        okTitle: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelTitle: String?,
        cancelListener: DialogInterface.OnClickListener?,
        neutralTitle: String?,
        neutralListener: DialogInterface.OnClickListener?
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title)
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message)
        }
        // The positive button is always added, and it is labelled OK when okTitle is null or
        // empty.
        builder.setPositiveButton(
            if (TextUtils.isEmpty(okTitle)) "OK" else okTitle,
            okListener ?: OkDismissListener)
        // The negative button appears only when cancelTitle has text; a null cancelListener falls
        // back to a dismiss-only listener.
        if (!TextUtils.isEmpty(cancelTitle)) {
            builder.setNegativeButton(
                if (TextUtils.isEmpty(cancelTitle)) "Cancel" else cancelTitle,
                cancelListener ?: CancelDismissListener)
        }
        if (!TextUtils.isEmpty(neutralTitle)) {
            // The neutral listener is passed exactly as given, even when it is null.
            builder.setNeutralButton(neutralTitle , neutralListener)
        }
        // Back presses and taps outside the dialog do not close it.
        builder.setCancelable(false)
        builder.create().show()
    }

    /**
     * No neutral button is offered. A null or empty cancelMessage gives a dialog with only the
     * positive button.
     */
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        okTitle: String,
        listener: DialogInterface.OnClickListener?,
        cancelMessage: String?,
        cancelListener: DialogInterface.OnClickListener?
    ) {
        showDialog(context, title, message, okTitle, listener, cancelMessage, cancelListener, null, null)
    }

}
