/*
 * Base dialog fragment that inflates the data-binding layout a subclass names through layoutId,
 * then calls four hooks in a fixed order (initData, initViews, setupListeners, observeData) before
 * returning the binding's root as the content view. Each time the fragment resumes, the window is
 * reset to transparent, full screen and centred, and the dialog cannot be cancelled by back or by
 * an outside touch. The binding is shared with subclasses through the protected field and released
 * in onDestroy.
 */
package com.bean.edu.toefl.words.dialog

import timber.log.Timber
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseBindingDialogFragment : DialogFragment() {

    /**
     * Null until onCreateView inflates it, and stays null if inflation throws; subclasses cast it
     * to their own binding type in initData.
     */
    protected var binding: ViewDataBinding? = null

    protected abstract val layoutId: Int

    /**
     * Called from onResume, so these settings are applied again on every resume.
     */
    private fun configureDialogWindow() {
        // A transparent window, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before content is added to the window, so this comes
        // before inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // If inflation fails, the error is only logged and binding stays null; the hooks below
        // still run and the dialog gets a null view.
        try {
            binding = DataBindingUtil.inflate(layoutInflater, layoutId, container, false)
            // With a lifecycle owner set, LiveData used in layout expressions updates the views
            // while this fragment is active.
            binding?.lifecycleOwner = this
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d(e.localizedMessage)
        }

        // Subclasses rely on this order: initData sets up the typed binding that the later hooks
        // use.
        initData()
        initViews()
        setupListeners()
        observeData()

        return binding?.root
    }

    override fun onDestroy() {
        // Unbinding and dropping the lifecycle owner lets go of the views and of this fragment
        // before the reference is cleared.
        binding?.unbind()
        binding?.lifecycleOwner = null
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        configureDialogWindow()
    }

    /**
     * Called from onCreateView() after the binding is inflated.
     */
    protected open fun initData() {}

    /**
     * Called after initData().
     */
    protected open fun initViews() {}

    /**
     * Called after initViews().
     */
    protected open fun setupListeners() {}

    /**
     * Called after setupListeners().
     */
    protected open fun observeData() {}
}
