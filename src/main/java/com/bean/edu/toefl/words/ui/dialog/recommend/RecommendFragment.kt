/*
 * Shows a page in a web view inside a dialog, with the binding's item set to the fragment so the
 * layout can reach its members. initData stores the typed binding, observeData loads the page,
 * onActionButtonClick closes the dialog, and onDestroy clears the item again.
 */
package com.bean.edu.toefl.words.ui.dialog.recommend

import timber.log.Timber
import android.view.View
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.RecommendBinding as FragmentRecommendBinding
import com.bean.edu.toefl.words.dialog.BaseBindingDialogFragment

class RecommendFragment : BaseBindingDialogFragment() {

    private var recommendBinding: FragmentRecommendBinding? = null
    private var url: String? = null

    override val layoutId = R.layout.fragment_recommend

    override fun observeData() {
        Timber.d("showDataOnViews()")

        recommendBinding?.webView?.run {
            // Scripts are switched off before loadUrl, so the page never runs with JavaScript
            // enabled.
            settings?.javaScriptEnabled = false
        }
        recommendBinding?.webView?.loadUrl(url ?: "")
    }

    fun onActionButtonClick(view: View) {
        Timber.d("onClick()")
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the item drops the binding's reference to this fragment once it is destroyed.
        recommendBinding?.setItem(null)
    }

    override fun initData() {
        // Until this cast runs, recommendBinding stays null and every safe call on it is skipped.
        recommendBinding = binding as FragmentRecommendBinding
        recommendBinding?.setItem(this)
    }
}
