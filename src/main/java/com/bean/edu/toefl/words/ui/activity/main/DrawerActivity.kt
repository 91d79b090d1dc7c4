/*
 * Hosts the app's main screen: a navigation drawer that switches among four pages kept in one
 * container, along with the toolbar, billing, in-app update, review prompt and ad triggers.
 * initViews, initListeners and loadData use the binding, the page array and the title tags that
 * initData sets, so initData must run first. Each page is added once, with its title as the tag,
 * and after that it is only shown or hidden. A page picked from the drawer is shown at once when
 * its tag already exists; otherwise it is attached later, in onDrawerClosed, onNewIntent or
 * loadData. The view model carries premium, update and list state between the observers and the
 * toolbar.
 */
package com.bean.edu.toefl.words.ui.activity.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ActivityMainBinding
import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import com.bean.edu.toefl.words.ui.dialog.feedback.FeedbackDialog
import com.bean.edu.toefl.words.ui.dialog.language.LanguageDialog
import com.bean.edu.toefl.words.calendar.DailyFragment
import com.bean.edu.toefl.words.ui.fragment.settings.SettingsFragment
import com.bean.edu.toefl.words.tabs.PagerFragment
import com.bean.edu.toefl.words.utils.BillingManager
import com.bean.edu.toefl.words.utils.JsonUtils
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.startapp.sdk.adsbase.StartAppAd
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.Locale

class DrawerActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    DrawerLayout.DrawerListener {

    //Fragment
    private var fragments: Array<Fragment>? = null
    /**
     * Names of the drawer pages, each also used as a fragment tag. Index i here matches index i in
     * fragments and the i-th menu item.
     */
    private var titles: Array<String>? = null
    /**
     * Index of the page last picked from the drawer, into both titles and fragments. It starts at
     * 0, the vocabulary page.
     */
    private var selectedPosition = 0

    //Other
    private val billingManager: BillingManager by inject { parametersOf(this) }

    //In App Update
    private lateinit var appUpdateManager: AppUpdateManager

    override fun initData() {
        Timber.d("initData()")
        drawerBinding = binding as ActivityMainBinding
        drawerBinding?.setViewModel(mainViewModel)
        titles = arrayOf("Vocabulary", "Writing", "Daily", "Settings")
        fragments = arrayOf(
            PagerFragment.newInstance(KindType.TYPE_VOCA),
            PagerFragment.newInstance(KindType.TYPE_SEN),
            DailyFragment(),
            SettingsFragment()
        )
        // After a recreation (a theme change) the restored pages are kept, not made again.
        fragments = fragments?.mapIndexed { i, page -> supportFragmentManager.findFragmentByTag(titles!![i]) ?: page }?.toTypedArray()

        // Billing is started before any observer reads purchaseState in initListeners.
        billingManager.initBilling2()

        //For App Update
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.apply {
            appUpdateInfo.addOnSuccessListener {
                if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The immediate update flow reports back through onActivityResult under
                    // UPDATE_REQUEST_CODE.
                    appUpdateManager.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, this@DrawerActivity, UPDATE_REQUEST_CODE)
                }
            }

            // The install listener is kept as a property so onDestroy can unregister the same
            // object.
            registerListener(installStateListener)
        }
    }

    /**
     * The toggle is registered as a drawer listener here, and the activity adds itself as a second
     * one in initListeners. syncState then aligns the toggle's arrow icon with the drawer's
     * current state.
     */
    override fun initViews() {
        Timber.d("initViews()")

        //Set Text Title
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        //Handle Version Text
        drawerBinding?.navView?.findViewById<TextView>(R.id.nav_version)?.apply {
            text = String.format(getString(R.string.version), "1.2.6")
        }

        //Set animation for newApp
        (drawerBinding?.navView?.findViewById<ImageView>(R.id.img_newapp)?.drawable as? Animatable)?.start()

        //Setup Drawer Layout
        val drawerToggle = ActionBarDrawerToggle(this, drawerBinding?.drawer, R.string.drawer_open, R.string.drawer_close)
        drawerToggle.drawerArrowDrawable.color = ContextCompat.getColor(this, R.color.white)

        //Call sync state
        drawerBinding?.drawer?.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
    }

    //Khởi tạo sự kiện Click
    override fun initListeners() {
        Timber.d("setListener()")
        drawerBinding?.navView?.setNavigationItemSelectedListener(this)
        drawerBinding?.drawer?.addDrawerListener(this)
        drawerBinding?.navView?.apply {
            findViewById<TextView>(R.id.nav_newapp)?.apply {
                setOnClickListener {
                    val uriUrl = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")
                    val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
                    startActivity(launchBrowser)
                }
            }
        }

        //Event in case user purchase successfully
        billingManager.purchaseState.observe(this, Observer { aBoolean: Boolean ->
            Timber.d("setListener() isPremium $aBoolean")
            // Forwards the billing premium state to the view model, which hides the banner; the
            // premium item goes with it.
            mainViewModel.isPremium.value = aBoolean
            // nav_pro stays visible only while the user is not premium.
            drawerBinding?.navView?.menu?.findItem(R.id.nav_pro)?.isVisible = !aBoolean
        })

        //Event
        mainViewModel.adsCounter.observe(this, Observer { minutes: Int ->
            if (minutes > 0 && minutes % 30 == 0) {
                // An ad is shown each time the counter reaches a positive multiple of 30, for
                // example 30 and 60, but not 0 or 45.
                showAdsOnCounter()
            }
        })

        //Event list type
        mainViewModel.listType.observe(this, Observer { listType: ListType? ->
            // The list's title goes on the toolbar while the vocabulary page shows.
            if (selectedPosition == 0) updateToolbarTitle()
        })
    }

    override fun loadData() {
        Timber.d("showDataOnViews() " + intent.hasExtra("from_notification"))

        //Set default: the vocabulary, or after a recreation the page that was shown
        val shown = supportFragmentManager.fragments.lastOrNull { !it.isHidden && it.tag in titles!! }
        // indexOf gives -1 when no page is shown (shown is null), and coerceAtLeast turns that
        // into 0, the vocabulary item. A restored, visible Daily page gives 2 and selects the
        // third menu item. This relies on the menu's first items following the order of titles.
        val page = drawerBinding?.navView?.menu?.getItem(titles!!.indexOf(shown?.tag).coerceAtLeast(0))?.itemId ?: R.id.nav_word
        drawerBinding?.navView?.setCheckedItem(page)
        // Going through the same handler as a drawer tap sets currentFragment, selectedPosition
        // and the toolbar title.
        drawerBinding?.navView?.menu?.findItem(page)?.let {
            onNavigationItemSelected(it)
        }
        currentFragment?.let {
            // On a fresh start no page is attached yet, so the handler above only picked one. It
            // is added here because no drawer close follows to trigger onDrawerClosed.
            if (supportFragmentManager.findFragmentByTag(titles?.get(selectedPosition)) == null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.container_root, it, titles?.get(selectedPosition))
                transaction.commit()
            }
        }

        //Rating the App
        showRatingDialog()

        //First time in
        if (isFirstTime) {
            LanguageDialog()
                .show(supportFragmentManager, "lang_dialog")
            // The flag is cleared once the dialog is shown, so the language dialog appears only on
            // the first launch.
            sharedPrefs.put("is_first_time", false)
        }
    }

    //Khởi tạo menu item của toolbar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        Timber.d("onCreateOptionsMenu::onCreateOptionMenu()")
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    //Xử lý sự kiện click menu
    private var currentFragment: Fragment? = null
    /**
     * Maps the item to a page, closes the drawer, and, if that page's tag already exists, shows it
     * and hides every other page whose tag is present, all in one transaction. If the tag is
     * absent, nothing is attached here and an empty transaction is committed. Returns true for
     * every item, so each tapped item is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        currentFragment = null
        Timber.d("onNavigationItemSelected()::" + item.title)
        when (item.itemId) {
            R.id.nav_word -> {
                currentFragment = fragments?.get(0)
                selectedPosition = 0
                // The vocabulary title comes from the list type and search keyword rather than
                // from the menu item.
                updateToolbarTitle()
            }
            R.id.nav_sentence -> {
                currentFragment = fragments?.get(1)
                selectedPosition = 1
                toolbar?.title = item.title
            }
            R.id.nav_daily -> {
                currentFragment = fragments?.get(2)
                selectedPosition = 2
                toolbar?.title = item.title
            }
            R.id.nav_more -> {
                currentFragment = fragments?.get(3)
                selectedPosition = 3
                toolbar?.title = item.title
            }
            R.id.nav_rate -> goToPlayMarket()
            R.id.nav_pro -> {
                // The tap is logged before the billing flow starts; the outcome comes back through
                // purchaseState, which is observed in initListeners.
                FirebaseAnalytics.getInstance(this).logEvent("buy_pro", null)
                billingManager.launchPurchaseFlow()
            }
            R.id.nav_share -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // Shares a store link built from this app's package name as plain text.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName)
                shareIntent.type = "text/plain"
                startActivity(shareIntent)
            }
        }
        drawerBinding?.drawer?.closeDrawer(GravityCompat.START)
        if (currentFragment != null) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            if (manager.findFragmentByTag(titles!![selectedPosition]) != null) {
                for (i in fragments?.indices!!) {
                    if (i == selectedPosition) {
                        Timber.tag("Dark").d("Show: " + i + " " + fragments!![i].isAdded)
                        if (fragments!![i].isAdded)
                            transaction.show(fragments!![i])
                        else transaction.add(R.id.container_root, fragments!![i], titles!![selectedPosition])
                    } else if (manager.findFragmentByTag(titles!![i]) != null) {
                        Timber.tag("Dark").d("Hide: " + i + " " + fragments!![i].isAdded)
                        if (fragments!![i].isAdded)
                            transaction.hide(fragments!![i])
                        else transaction.add(R.id.container_root, fragments!![i], titles!![i])
                    }
                }
            }
            transaction.commit()
        }
        return true
    }

    //Xử lý sự kiện Back lại nếu đang mở Navigation
    override fun onBackPressed() {
        Timber.d("onBackPressed()")
        // Back first closes an open drawer; the activity handles back only when the drawer is
        // already closed.
        if (drawerBinding?.drawer?.isDrawerOpen(GravityCompat.START) == true)
            drawerBinding?.drawer?.closeDrawer(GravityCompat.START)
        else super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A notification intent carrying from_notification switches straight to the daily page, in
        // the same way a drawer tap would.
        if (intent.hasExtra("from_notification")) {
            drawerBinding?.navView?.setCheckedItem(R.id.nav_daily)
            val item = drawerBinding?.navView?.menu?.findItem(R.id.nav_daily)
            onNavigationItemSelected(item!!)
            Timber.d("onNewIntent()")
            // The drawer may already be closed, in which case onDrawerClosed will not fire, so the
            // daily page is attached here if its tag is absent, over the page that showed.
            if (supportFragmentManager.findFragmentByTag(titles!![selectedPosition]) == null) {
                val transaction = supportFragmentManager.beginTransaction()
                fragments?.filter { it.isAdded }?.forEach { transaction.hide(it) }
                transaction.add(R.id.container_root, currentFragment!!, titles!![selectedPosition])
                transaction.commit()
            }
        }
    }

    //Xử lý sự kiện click item menu toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Feedback opens a dialog tagged feedbackFrag, and the home button opens the drawer. Every
        // item returns true, whether it was handled or not.
        val id = item.itemId
        if (id == R.id.action_feedback) {
            Timber.d("onOptionsItemSelected():Click feedback")
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(FeedbackDialog(), "feedbackFrag")
            transaction.commit()
        }
        if (id == android.R.id.home) {
            Timber.d("onOptionsItemSelected():Click Home")
            drawerBinding?.drawer?.openDrawer(GravityCompat.START)
        }
        return true
    }

    override fun onDestroy() {
        Timber.d("onDestroy()")
        // The update listener, billing and view references are released before the base class
        // finishes teardown.
        appUpdateManager.unregisterListener(installStateListener)
        billingManager.clear()
        binding = null
        drawerBinding = null
        currentFragment = null
        super.onDestroy()
    }

    /**
     * Typed view of the base binding, set in initData and cleared in onDestroy. Uses go through ?.
     * calls, so a null binding skips the work.
     */
    private var drawerBinding: ActivityMainBinding? = null
    override val layoutId: Int
        get() = R.layout.activity_drawer
    override val titleText: String
        get() = ""
    override val navigationIconRes: Int
        get() = 0

    //Show review on every 10th count
    private fun showRatingDialog() {
        // The counter is read before it is incremented. A stored 10 triggers the review and 30
        // triggers both the review and the auto_start_hide reset; the stored value then becomes 11
        // or 31. A stored 0 triggers neither.
        val ratingCount = sharedPrefs.get("rating_counter", 0)
        Timber.d("showRatingDialog() $ratingCount")
        if (ratingCount > 0 && ratingCount % 10 == 0) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.logEvent("show_rating", null)
            // in-app
            showInAppReview()
        }
        if (ratingCount > 0 && ratingCount % 30 == 0) {
            sharedPrefs.put("auto_start_hide", false)
        }
        //Always plus this
        sharedPrefs.put("rating_counter", ratingCount + 1)
    }

    private fun showAdsOnCounter() {
        Timber.d("showAds " + sharedPrefs.get("is_purchase", false))
        // Only the stored is_purchase flag is checked here, not billingManager.purchaseState.
        if (!sharedPrefs.get("is_purchase", false)) {
            StartAppAd.showAd(this)
        }
    }

    private fun showInAppReview() {
        // The review request is asynchronous. launchReviewFlow runs only when the request
        // succeeds, and a failure is only logged.
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { if (it.isSuccessful) {
            Timber.d("showInAppReview() Request Ok " + JsonUtils.toJson(it.result))
            // We got the ReviewInfo object
            val reviewInfo = it.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnFailureListener { Timber.d("showInAppReview() Failure") }
            flow.addOnCompleteListener { Timber.d("showInAppReview() Complete") }
            // The flow has finished. The API does not indicate whether the user
            // reviewed or not, or even whether the review dialog was shown. Thus, no
            // matter the result, we continue our app flow.
        } else {
            Timber.d("showInAppReview() Error")
        }
        }
    }

    private fun updateToolbarTitle() {
        var title = ""
        mainViewModel.let {
            // With no list type the title is empty. A non-empty keyword is appended in upper case:
            // list title "X" with keyword "run" gives "X (RUN)", without the trailing % that the
            // keyword is stored with. Locale.ROOT keeps the casing independent of the device language.
            title = it.listType.value?.let { type -> getString(type.title) } ?: ""
            // A keyword of just "%" becomes empty after removeSuffix, so no parentheses are added.
            val keyword = it.getSearchKeyword().value?.removeSuffix("%")
            if ((keyword?.length ?: 0) > 0) {
                title = "$title (${keyword?.uppercase(Locale.ROOT)})"
            }
        }
        //Set Data on appbar
        toolbar?.title = title
    }

    /**
     * isUpdating is true only while the status is DOWNLOADING; any other status, installed or
     * failed included, sets it to false.
     */
    private val installStateListener = InstallStateUpdatedListener { installState: InstallState ->
        mainViewModel.isUpdating.value = installState.installStatus() == InstallStatus.DOWNLOADING
    }

    private fun goToPlayMarket() {
        Timber.d("goToPlayMarket()")
        FirebaseAnalytics.getInstance(this).logEvent("go_rating", null)
        // If no app handles market links, the exception is caught and logged, and the tap does
        // nothing further.
        val uri = "market://details?id=$packageName".toUri()
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Timber.d("goToPlayMarket(): " + e.localizedMessage)
        }
    }

    private val mainViewModel by viewModel<MainViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result of the update flow, accepted or cancelled, clears isUpdating.
        if (requestCode == UPDATE_REQUEST_CODE) {
            Timber.d("onActivityResult() $resultCode")
            mainViewModel.isUpdating.value = false
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerOpened(drawerView: View) {
        Timber.d("onDrawerOpened()::")
    }

    override fun onDrawerClosed(drawerView: View) {
        Timber.d("onDrawerClosed():")
        Timber.tag("Dark").d("onDrawerClosed():")
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Attaches a newly selected page once the drawer has finished closing, and hides the page
        // that showed. The tag check keeps it from being added twice.
        if (currentFragment != null && manager.findFragmentByTag(titles!![selectedPosition]) == null) {
            // Every added page is hidden first, so only the newly added page is visible after the
            // commit.
            fragments?.filter { it.isAdded }?.forEach { transaction.hide(it) }
            transaction.add(R.id.container_root, currentFragment!!, titles!![selectedPosition])
            transaction.commit()
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
        Timber.d("onDrawerStateChanged()::")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.tag("Dark").d("onSaveInstanceState")
        // After state is saved, the selection goes back to the first page and currentFragment is
        // dropped. onDrawerClosed then attaches nothing until a new selection is made.
        selectedPosition = 0
        currentFragment = null
    }

    /**
     * Defaults to true when the key was never written; loadData writes false after the first
     * language dialog.
     */
    private val isFirstTime: Boolean
        get() = sharedPrefs.getBoolean("is_first_time", true)

    companion object {
        private const val UPDATE_REQUEST_CODE = 56789
    }
}

// Reads a preference value, picking the getter by the reified type
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T): T =
    when (T::class) {
        // T is fixed at the call site by the default value's type, so get("rating_counter", 0)
        // reads with getInt. The SharedPreferences getters throw ClassCastException when a key was
        // stored with another type. A default of any other type that is not a Set is returned as
        // is.
        Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
        Float::class -> getFloat(key, defaultValue as Float) as T
        Int::class -> getInt(key, defaultValue as Int) as T
        Long::class -> getLong(key, defaultValue as Long) as T
        String::class -> getString(key, defaultValue as String) as T
        else -> if (defaultValue is Set<*>) getStringSet(key, defaultValue as Set<String>) as T else defaultValue
    }

// Writes a preference value, picking the setter by the reified type
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> SharedPreferences.put(key: String, value: T) {
    // Writes through one editor and apply, which updates memory at once and writes to disk in the
    // background. A value of an unlisted type writes nothing, though apply still runs.
    val editor = edit()
    when (T::class) {
        Boolean::class -> editor.putBoolean(key, value as Boolean)
        Float::class -> editor.putFloat(key, value as Float)
        Int::class -> editor.putInt(key, value as Int)
        Long::class -> editor.putLong(key, value as Long)
        String::class -> editor.putString(key, value as String)
        else -> if (value is Set<*>) editor.putStringSet(key, value as Set<String>)
    }
    editor.apply()
}
