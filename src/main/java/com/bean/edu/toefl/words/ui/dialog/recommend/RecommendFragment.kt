package com.bean.edu.toefl.words.ui.dialog.recommend

import android.view.View
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.databinding.FragmentRecommendBinding
import com.bean.edu.toefl.words.dialog.BaseBindingDialogFragment

class RecommendFragment : BaseBindingDialogFragment() {

    private var binding4: FragmentRecommendBinding? = null
    private var url: String? = null

    override val layoutId = R.layout.fragment_recommend

    override fun observeData() {
        p.a.a.a_4.a("showDataOnViews()")

        binding4?.webView?.run {
            settings?.javaScriptEnabled = false
        }
        // A null url loads an empty string.
        binding4?.webView?.loadUrl(url ?: "")
    }

    fun onClick3(view: View) {
        p.a.a.a_4.a("onClick()")
        i2()
    }

    override fun L0() {
        super.L0()
        // Drops the binding's reference back to this fragment.
        binding4?.item = null
    }

    override fun initData2() {
        // Until this cast runs, binding4 stays null and every safe call on it is skipped.
        binding4 = binding as FragmentRecommendBinding
        binding4?.item = this
    }
}
