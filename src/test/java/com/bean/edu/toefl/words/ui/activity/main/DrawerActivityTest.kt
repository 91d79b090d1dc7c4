/*
 * Tests the main drawer screen over the shipped database, built with setup(). The controller is
 * lazy, so the activity is made on first use, after a test has rebound Koin factories. open()
 * drives the drawer the way a user does and returns the tag of the page fragment left on top.
 * Tests chain it to move between the Vocabulary, Writing, Daily and Settings pages. Other tests
 * cover the theme switch, the rate, share and more-apps intents, the launch counters kept in
 * "words_shared", and the interstitial timer up to a purchase.
 */
package com.bean.edu.toefl.words.ui.activity.main

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ActivityMainBinding
import com.bean.edu.toefl.words.binding.FragmentTestBinding
import com.bean.edu.toefl.words.binding.TabsBinding
import com.bean.edu.toefl.words.test.fragment.TestFragment
import com.bean.edu.toefl.words.ui.dialog.feedback.FeedbackDialog
import com.bean.edu.toefl.words.ui.dialog.language.LanguageDialog
import com.bean.edu.toefl.words.utils.BillingManager
import com.bean.edu.toefl.words.utils.DrawerContent
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import java.lang.ref.WeakReference
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawerActivityTest {

    /**
     * The database is opened and bound in Koin when the test instance is made, so before any
     * activity exists.
     */
    private val db = openShippedDb()
    private val controller by lazy { Robolectric.buildActivity(DrawerActivity::class.java).setup() }
    /**
     * A getter, so each access reads the activity of the one lazily built controller.
     */
    private val activity get() = controller.get()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("words_shared", 0)
    private val binding get() = activity.binding as ActivityMainBinding

    /**
     * idleFor advances the looper's clock as well as running tasks, by one second unless told
     * otherwise.
     */
    private fun idle(duration: Duration = Duration.ofSeconds(1)) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Opens the drawer and taps a page, as a user does; returns the page that then shows on top. */
    private fun open(item: Int): String {
        binding.drawer.openDrawer(GravityCompat.START, false)
        // A target position of 1 means the page is slid fully aside while the drawer is open.
        assertEquals(1f, (binding.coordinator.parent as DrawerContent).targetPosition)  // the page moves aside
        binding.navView.menu.performIdentifierAction(item, 0)
        // The host draws no frames, which is what runs the drawer's closing slide: end it at once.
        binding.drawer.closeDrawer(GravityCompat.START, false)
        idle()
        val container = activity.findViewById<FrameLayout>(R.id.container_root)
        // Pages are stacked in container_root, so the last visible child is the one drawn on top.
        val top = (0 until container.childCount).map { container.getChildAt(it) }.last { it.visibility == View.VISIBLE }
        // It covers the page below: drawn opaque, and taking the taps on its blank parts.
        assertTrue(top.isClickable && (top.background as ColorDrawable).alpha == 255)
        // single() checks that exactly one fragment owns that view. Its tag is the page name that
        // the tests compare.
        return activity.supportFragmentManager.fragments.single { it.view == top }.tag!!
    }

    @Test
    fun aNewUserGetsTheLanguageDialogThenTheDrawerSwitchesEachPage() {
        idle()
        // A first start with fresh preferences shows the language dialog under "lang_dialog".
        // Dismissing it leaves the drawer free to use.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("lang_dialog") is LanguageDialog)
        (activity.supportFragmentManager.findFragmentByTag("lang_dialog") as LanguageDialog).dismiss()
        assertEquals("Version 1.2.6", activity.findViewById<TextView>(R.id.nav_version).text.toString())

        assertEquals("Writing", open(R.id.nav_sentence))
        assertEquals("Writing", activity.toolbar!!.title)
        // Only the chosen page is visible. The others stay added but hidden.
        assertEquals(listOf("Writing"), activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag })
        assertEquals("Daily", open(R.id.nav_daily))
        assertEquals("Settings", open(R.id.nav_more))
        assertEquals("Vocabulary", open(R.id.nav_word))
        assertEquals(listOf("Vocabulary"), activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag })

        // clickMenuItem taps the toolbar's feedback action, which shows the dialog under
        // "feedbackFrag".
        shadowOf(activity).clickMenuItem(R.id.action_feedback)
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("feedbackFrag") is FeedbackDialog)
    }

    @Test
    fun aThemeChosenInSettingsIsStoredAndAppliedAndTheMainScreenComesBackOnItsPage() {
        idle()
        // Visiting Writing first means the recreated screen must restore three pages, not two.
        open(R.id.nav_sentence)
        open(R.id.nav_more)
        // Tapping the theme setting opens a list dialog whose items are the themes.
        activity.findViewById<View>(R.id.settings_theme).performClick()
        idle()
        // A theme change recreates every open screen: those that earlier tests left open in this
        // host (a device has none) are taken off AppCompat's list first.
        @Suppress("UNCHECKED_CAST")
        (ReflectionHelpers.getStaticField<Any>(AppCompatDelegate::class.java, "sActivityDelegates") as MutableCollection<WeakReference<AppCompatDelegate>>)
            .removeIf { it.get() !== activity.delegate }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)  // Night
        idle()
        // Item 1 is stored as current_theme 1 and switches the default night mode to yes.
        assertEquals(1, prefs.getInt("current_theme", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The screen was made again in the night theme: each page once, Settings still on top.
        val pages = activity.supportFragmentManager.fragments.filter { it.tag in listOf("Vocabulary", "Writing", "Settings") }
        // The pages come back in the order Vocabulary, Writing, Settings, with only Settings
        // shown.
        assertEquals(listOf("Vocabulary" to true, "Writing" to true, "Settings" to false), pages.map { it.tag to it.isHidden })
        assertEquals("Settings", activity.toolbar!!.title)
        // Each page and its practice tab keep their kind: the writing page its sentence tabs, and
        // each practice tab its own choices (word or sentence drills).
        val writing = DataBindingUtil.getBinding<TabsBinding>(activity.supportFragmentManager.findFragmentByTag("Writing")!!.requireView())!!.mTabLayout
        assertEquals(listOf("Practice", "History", "Grammar"), (0 until writing.tabCount).map { writing.getTabAt(it)!!.text.toString() })
        // The vocabulary page's practice tab shows the word group and hides the sentence group.
        // The writing page's practice tab does the reverse.
        for ((page, shown) in listOf("Vocabulary" to listOf(View.VISIBLE, View.GONE), "Writing" to listOf(View.GONE, View.VISIBLE))) {
            val practice = activity.supportFragmentManager.findFragmentByTag(page)!!.childFragmentManager.fragments.filterIsInstance<TestFragment>().single()
            val choices = DataBindingUtil.getBinding<FragmentTestBinding>(practice.requireView())!!
            assertEquals(shown, listOf(choices.vocaGroup.visibility, choices.senGroup.visibility))
        }
        open(R.id.nav_word)
        assertEquals("All words", activity.toolbar!!.title)  // the restored empty search adds nothing
        // Day again, as the app's start sets it, with no night screen left for later tests.
        controller.pause().stop().destroy()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Test
    fun rateShareAndMoreAppsOpenTheStoreTheShareSheetAndTheDevelopersPage() {
        binding.navView.menu.performIdentifierAction(R.id.nav_rate, 0)
        // Rate starts a view intent for the app's own package in the store.
        assertEquals("market://details?id=com.bean.edu.sat.words.basic", shadowOf(activity).nextStartedActivity.dataString)
        binding.navView.menu.performIdentifierAction(R.id.nav_share, 0)
        val share = shadowOf(activity).nextStartedActivity
        // Share sends ACTION_SEND with the store listing's web address as its text.
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.bean.edu.sat.words.basic", share.getStringExtra(Intent.EXTRA_TEXT))
        // The more-apps entry is a view in the drawer, clicked directly instead of through the
        // menu.
        activity.findViewById<View>(R.id.nav_newapp).performClick()
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun everyTenthStartAsksForAReviewAndEveryThirtiethShowsTheAutoStartPromptAgain() {
        // The counter starts at 29 with the auto-start prompt hidden. The first launch leaves both
        // as they are, and the counter then reads 30. The second launch, at 30, is a multiple of
        // both 10 and 30, so it asks for a review and clears auto_start_hide, leaving 31.
        prefs.edit().putInt("rating_counter", 29).putBoolean("auto_start_hide", true).commit()
        // Review requests are counted from the review library's log lines, since the test sees no
        // other trace of them.
        fun reviews() = ShadowLog.getLogsForTag("PlayCore").count { it.msg.contains("requestInAppReview") }
        Robolectric.buildActivity(DrawerActivity::class.java).setup()
        assertEquals(0, reviews())
        assertTrue(prefs.getBoolean("auto_start_hide", false))
        Robolectric.buildActivity(DrawerActivity::class.java).setup()
        assertEquals(1, reviews())
        assertFalse(prefs.getBoolean("auto_start_hide", true))
        assertEquals(31, prefs.getInt("rating_counter", 0))
    }

    @Test
    fun anInterstitialEveryThirtyMinutesUntilAPurchaseHidesTheAdsAndThePremiumItem() {
        // lateinit captures the BillingManager the activity builds through the factory below, so
        // the test can feed it a purchase.
        lateinit var billing: BillingManager
        loadKoinModules(module(override = true) {
            factory { (a: AppCompatActivity) -> BillingManager(a, get()).also { billing = it } }
        })
        // Shown interstitials are counted by log lines starting with showAd.
        fun ads() = ShadowLog.getLogsForTag("StartAppAd").count { it.msg.startsWith("showAd") }
        // This first use of binding builds the activity, after the factory rebind above.
        val premiumItem = binding.navView.menu.findItem(R.id.nav_pro)
        // The language switch's progress reaching 30 (%) is no ad time: ads follow the minutes.
        ViewModelProvider(activity)[MainViewModel::class.java].counter.value = 30
        // Twenty-nine minutes show no ad, and the thirtieth minute brings the first one.
        idle(Duration.ofMinutes(29))
        assertEquals(0, ads())
        idle(Duration.ofMinutes(1))
        assertEquals(1, ads())
        assertEquals(View.VISIBLE, binding.banner.visibility)
        assertTrue(premiumItem.isVisible)

        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // A purchase reported with an OK result turns the ads off: the next 30 minutes add no
        // interstitial, the banner goes and the premium item hides.
        billing.onPurchasesUpdated(ok, mutableListOf(Purchase("""{"purchaseToken":"t","purchaseState":0}""", "")))
        idle(Duration.ofMinutes(30))
        assertEquals(1, ads())
        assertEquals(View.GONE, binding.banner.visibility)
        assertFalse(premiumItem.isVisible)
    }
}
