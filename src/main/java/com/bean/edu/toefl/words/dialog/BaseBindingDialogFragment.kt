package com.bean.edu.toefl.words.dialog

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

/**
 * Base for dialogs whose content is a data-binding layout: subclasses supply layoutId and override
 * the four hooks below.
 */
abstract class BaseBindingDialogFragment : DialogFragment() {

    protected var binding: ViewDataBinding? = null

    protected abstract val layoutId: Int

    private fun configureDialogWindow() {
        // Color 0 is fully transparent, so only the layout's own background shows.
        l2()?.window?.setBackgroundDrawable(ColorDrawable(0))
        setStyle(2, android.R.style.Theme)
        l2()?.setCancelable(false)
        l2()?.setCanceledOnTouchOutside(false)
        l2()?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        l2()?.window?.setGravity(Gravity.CENTER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before content is added, so this comes before
        // inflation.
        l2()?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        try {
            // The root is not attached to container here; it is returned to the fragment instead.
            binding = DataBindingUtil.inflate(layoutInflater, layoutId, container, false)
            binding?.lifecycleOwner = this
        } catch (e: Exception) {
            e.printStackTrace()
            p.a.a.a_4.a(e.localizedMessage)
        }

        // Hooks always run in this order, after the inflate attempt.
        initData2()
        initViews2()
        setupListeners()
        observeData()

        return binding?.root
    }

    override fun L0() {
        binding?.N()
        // Clearing the owner and the reference stops the binding from holding this fragment.
        binding?.lifecycleOwner = null
        binding = null
        super.L0()
    }

    override fun d1() {
        super.d1()
        configureDialogWindow()
    }

    /**
     * Called from onCreateView() after the binding is inflated.
     */
    protected open fun initData2() {}

    /**
     * Called after initData2().
     */
    protected open fun initViews2() {}

    /**
     * Called after initViews2().
     */
    protected open fun setupListeners() {}

    /**
     * Called after setupListeners().
     */
    protected open fun observeData() {}
}
