package com.bean.edu.toefl.words.ui.activity.main

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ActivityMainBinding
import com.bean.edu.toefl.words.MainScreenTesting.shippedDb
import com.bean.edu.toefl.words.ui.dialog.feedback.FeedbackDialog
import com.bean.edu.toefl.words.ui.dialog.language.LanguageViewModel
import com.bean.edu.toefl.words.utils.BillingManager
import com.bean.edu.toefl.words.utils.DrawerContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawerActivityTest {

    private val db = shippedDb()
    private val activity by lazy { Robolectric.buildActivity(DrawerActivity::class.java).setup().get() }
    private val binding get() = activity.binding as ActivityMainBinding

    private fun idle(duration: Duration = Duration.ofSeconds(1)) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Opens the drawer and taps a page, as a user does; returns the page that then shows on top. */
    private fun open(item: Int): String {
        binding.drawer.openDrawer(GravityCompat.START, false)
        assertEquals(1f, (binding.coordinator.parent as DrawerContent).targetPosition)  // the page moves aside
        binding.navView.menu.performIdentifierAction(item, 0)
        // The host draws no frames, which is what runs the drawer's closing slide: end it at once.
        binding.drawer.closeDrawer(GravityCompat.START, false)
        idle()
        val container = activity.findViewById<FrameLayout>(R.id.container_root)
        val top = (0 until container.childCount).map { container.getChildAt(it) }.last { it.visibility == View.VISIBLE }
        return activity.supportFragmentManager.fragments.single { it.view == top }.tag!!
    }

    @Test
    fun aNewUserGetsTheLanguageDialogThenTheDrawerSwitchesEachPage() {
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("lang_dialog") is LanguageViewModel)
        (activity.supportFragmentManager.findFragmentByTag("lang_dialog") as LanguageViewModel).dismiss()
        assertEquals("Version 1.2.6", activity.findViewById<TextView>(R.id.nav_version).text.toString())

        assertEquals("Writing", open(R.id.nav_sentence))
        assertEquals("Writing", activity.toolbar!!.title)
        assertEquals("Daily", open(R.id.nav_daily))
        assertEquals("Settings", open(R.id.nav_more))
        assertEquals("Vocabulary", open(R.id.nav_word))
        assertEquals(listOf("Vocabulary"), activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag })

        shadowOf(activity).clickMenuItem(R.id.action_feedback)
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("feedbackFrag") is FeedbackDialog)
    }

    @Test
    fun anInterstitialEveryThirtyMinutesUntilAPurchaseHidesTheAdsAndThePremiumItem() {
        lateinit var billing: BillingManager
        loadKoinModules(module(override = true) {
            factory { (a: AppCompatActivity) -> BillingManager(a, get()).also { billing = it } }
        })
        fun ads() = ShadowLog.getLogsForTag("StartAppAd").count { it.msg.startsWith("showAd") }
        val premiumItem = binding.navView.menu.findItem(R.id.nav_pro)
        // The language switch's progress reaching 30 (%) is no ad time (S1).
        ViewModelProvider(activity)[MainViewModel::class.java].counter.value = 30
        idle(Duration.ofMinutes(29))
        assertEquals(0, ads())
        idle(Duration.ofMinutes(1))
        assertEquals(1, ads())
        assertEquals(View.VISIBLE, binding.banner.visibility)
        assertTrue(premiumItem.isVisible)

        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        billing.onPurchasesUpdated(ok, mutableListOf(Purchase("""{"purchaseToken":"t","purchaseState":0}""", "")))
        idle(Duration.ofMinutes(30))
        assertEquals(1, ads())
        assertEquals(View.GONE, binding.banner.visibility)
        assertFalse(premiumItem.isVisible)
    }
}
