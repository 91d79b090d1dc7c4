package com.bean.edu.toefl.words.dialog.confirm

import android.content.SharedPreferences
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.databinding.DialogConfirmBinding
import com.bean.edu.toefl.words.dialog.BaseBindingDialogFragment
import com.judemanutd.autostarter.AutoStartPermissionHelper
import org.koin.android.ext.android.inject

/**
 * Confirm dialog whose isSelected state mirrors the "auto_start_hide" preference.
 */
class ConfirmDialogFragment : BaseBindingDialogFragment() {

    private val preferences: SharedPreferences by inject()
    private var binding2: DialogConfirmBinding? = null

    override val layoutId = R.layout.dialog_confirm

    fun onCancelClick() = i2()

    override fun initData2() {
        // Cast requires layoutId to inflate DialogConfirmBinding; a null or other binding throws
        // here.
        binding2 = (binding as DialogConfirmBinding)
            .apply {
                item = this@ConfirmDialogFragment

                isSelected = preferences
                    .getBoolean("auto_start_hide", false)
            }
        binding2?.n()
    }

    fun toggleAutoStart() {
        // A missing key reads as false, so the first toggle stores true.
        val hidden = preferences.getBoolean("auto_start_hide", false)
        preferences
            .edit()
            .putBoolean("auto_start_hide", !hidden)
            .apply()
        // The UI takes the value just written instead of reading the preference again.
        binding2?.isSelected = !hidden
    }

    fun openAutoStartSettings() {
        val isAutoPermissionIntent = AutoStartPermissionHelper.getInstance()
            .getAutoStartPermission(requireContext())

        p.a.a.a_4.a("Auto start: $isAutoPermissionIntent")

        i2()
    }

    override fun N0() {
        // Unset item so the binding no longer references this fragment.
        binding2?.item = null
        binding2 = null
        binding = null

        super.N0()
    }
}
