/*
 * Lets the user send free-text feedback. The text is kept in the activity's MainViewModel rather
 * than in the dialog. A click on Send calls onSendClick, which warns on empty text or passes the
 * device id to sendFeedback. The dialog closes only when MainViewModel's isFeedbackSent turns
 * true. That value is reset each time the dialog is created.
 */
package com.bean.edu.toefl.words.ui.dialog.feedback

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.utils.DeviceUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The toolbar's feedback dialog: the message goes to the server with the device id; an empty one
 * is refused with a warning. It closes once the server has it.
 */
class FeedbackDialog : DialogFragment() {

    /**
     * Shared with the activity, so the typed text outlives a recreated dialog.
     */
    private val mainViewModel by sharedViewModel<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData hands a new observer its current value. A true left from an earlier send would
        // otherwise close this dialog at once.
        mainViewModel.isFeedbackSent().value = false
        // Observes with the fragment's lifecycle, so the observer goes away with the dialog.
        mainViewModel.isFeedbackSent().observe(this, Observer { sent ->
            if (sent) {
                Toast.makeText(requireContext(), R.string.feedback_sent, Toast.LENGTH_SHORT).show()
                dismiss()
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            setHint(R.string.feedback_hint)
            // Restores text typed before the dialog was recreated.
            setText(mainViewModel.feedbackText.get())
            // Every edit is copied into the view model, which onSendClick reads.
            doAfterTextChanged { mainViewModel.feedbackText.set(it?.toString()) }
        }
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.feedback)
            .setView(input)
            .setPositiveButton(R.string.send, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // Set on show so that a refused message leaves the dialog open.
        dialog.setOnShowListener {
            // The button exists only once the dialog is shown. Replacing its listener removes the
            // default close-on-click behaviour.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { onSendClick() }
        }
        return dialog
    }

    private fun onSendClick() {
        // Both null and "" count as empty, but whitespace alone does not.
        if (TextUtils.isEmpty(mainViewModel.feedbackText.get())) {
            Toast.makeText(context, getString(R.string.empty_warn), Toast.LENGTH_SHORT).show()
        } else {
            // The dialog stays open here. The isFeedbackSent observer closes it once the send
            // succeeds.
            mainViewModel.sendFeedback(DeviceUtils.getAndroidId(requireContext()))
        }
    }
}
