/*
 * Gives fragments a shared setup: onCreateView inflates the data-binding layout a subclass names
 * through getLayoutId, then runs the initViews, initData, initListeners and initObservers hooks in
 * that order before the view is returned. Subclasses reach the binding and the injected
 * SharedPreferences through the protected accessors.
 */
package com.bean.edu.toefl.words.test.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import org.koin.android.ext.android.inject

abstract class BaseFragment() : Fragment() {

    abstract fun getLayoutId(): Int

    private val preferences: SharedPreferences by inject()
    private var binding: ViewDataBinding? = null

    protected fun getPrefs() = preferences

    protected fun getBinding() = binding

    protected fun setBinding(viewBinding: ViewDataBinding?) {
        binding = viewBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If inflation throws, the trace is printed, the hooks still run with the binding left as
        // it was, and the returned root may be null.
        try {
            binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)
            binding?.lifecycleOwner = this  }
        catch (e:Exception) {e.printStackTrace() }
        initViews(); initData();initListeners();initObservers();
        return binding?.root   }

    protected open fun initViews() {}
    protected open fun initData() {}
    protected open fun initListeners() {}
    protected open fun initObservers() {}

    override fun onDestroyView() {
        // Speech from a BaseActivity host is stopped before the view goes away.
        activity.let { if (it is BaseActivity) { it.stopSpeaking() } }  ; super.onDestroyView()
    }

}
