/*
 * Confirmation dialog that shows and flips a boolean "auto_start_hide" preference and can ask the
 * device for its auto-start permission screen. initData gives the layout this fragment and the
 * current flag. toggleAutoStart writes the inverted flag and pushes the same value to the binding,
 * so the view and storage stay in step.
 */
package com.bean.edu.toefl.words.dialog.confirm

import timber.log.Timber
import android.content.SharedPreferences
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.DialogConfirmBinding
import com.bean.edu.toefl.words.dialog.BaseBindingDialogFragment
import com.judemanutd.autostarter.AutoStartPermissionHelper
import org.koin.android.ext.android.inject

class ConfirmDialogFragment : BaseBindingDialogFragment() {

    private val preferences: SharedPreferences by inject()
    /**
     * The typed view of the base binding, set in initData.
     */
    private var confirmBinding: DialogConfirmBinding? = null

    override val layoutId = R.layout.dialog_confirm

    fun onCancelClick() = dismiss()

    override fun initData() {
        confirmBinding = (binding as DialogConfirmBinding)
            .apply {
                setItem(this@ConfirmDialogFragment)

                setSelected(preferences
                    .getBoolean("auto_start_hide", false))
            }
        confirmBinding?.executePendingBindings()
    }

    fun toggleAutoStart() {
        // Example: if the stored flag is false, true is written and the binding is marked
        // selected.
        val hidden = preferences.getBoolean("auto_start_hide", false)
        preferences
            .edit()
            .putBoolean("auto_start_hide", !hidden)
            .apply()
        confirmBinding?.setSelected(!hidden)
    }

    fun openAutoStartSettings() {
        // The returned flag is only logged, and the dialog closes whether or not a settings screen
        // was found.
        val isAutoPermissionIntent = AutoStartPermissionHelper.getInstance()
            .getAutoStartPermission(requireContext())

        Timber.d("Auto start: $isAutoPermissionIntent")

        dismiss()
    }

    override fun onDestroyView() {
        // Clearing the item removes the layout's reference to this fragment before both bindings
        // are dropped.
        confirmBinding?.setItem(null)
        confirmBinding = null
        binding = null

        super.onDestroyView()
    }
}
