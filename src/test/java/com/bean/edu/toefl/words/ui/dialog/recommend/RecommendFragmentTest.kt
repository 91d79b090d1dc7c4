package com.bean.edu.toefl.words.ui.dialog.recommend

import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.RecommendBinding
import com.bean.edu.toefl.words.ui.activity.HostActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendFragmentTest {

    @Test
    fun showsItsPageAndTheActionButtonDismissesIt() {
        val host = HostActivity.launch()
        RecommendFragment().show(host.supportFragmentManager, "recommend")
        HostActivity.idle()
        val view = host.supportFragmentManager.findFragmentByTag("recommend")!!.requireView()
        assertNotNull(view.findViewById<WebView>(R.id.recommend_webview))

        DataBindingUtil.getBinding<RecommendBinding>(view)!!.actionButton.performClick()
        HostActivity.idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("recommend"))
    }
}
