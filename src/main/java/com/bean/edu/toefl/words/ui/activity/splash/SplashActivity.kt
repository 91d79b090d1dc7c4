/*
 * Start screen that finishes at once on an emulator or rooted device. Otherwise it applies the
 * saved theme and makes sure the bundled "sat" database exists in the app's database folder. If
 * the file is already there it goes to the main screen; if not, the asset is copied through
 * SplashViewModel.copyDb and the main screen opens only on success. goToMain waits two seconds,
 * then starts DrawerActivity and finishes the splash.
 */
package com.bean.edu.toefl.words.ui.activity.splash

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import com.bean.edu.toefl.words.ui.activity.main.DrawerActivity
import com.bean.edu.toefl.words.utils.DeviceUtils
import com.bean.edu.toefl.words.utils.ThemeManager
import com.scottyab.rootbeer.RootBeer
import com.startapp.sdk.adsbase.StartAppAd
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SplashActivity : BaseActivity() {

    private val themeManager: ThemeManager by inject{ parametersOf(this) }

    private val splashViewModel: SplashViewModel by viewModel()

    @LayoutRes
    override val layoutId = R.layout.activity_splash

    @DrawableRes
    override val navigationIconRes = 0

    override val titleText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootBeer = RootBeer(this)
        // Closes the screen on an emulator or a rooted device.
        if (DeviceUtils.isEmulator(this) || rootBeer.isRooted) {
            Timber.d("Rooted device")
            finish()
            return
        }
        StartAppAd.disableSplash()
        Timber
                .d("onCreate()")
        themeManager.applySavedTheme()
        Timber
                .d("initViews ${sharedPrefs.getBoolean("auto_dark", false)} ${Calendar.getInstance().get(Calendar.HOUR_OF_DAY)}")
        //Create database directory if not exits for copying db file into it
        val dbPath = getDatabasePath("sat").parent + "/"
        val dbDir = File(dbPath)
        val dbFilePath = dbPath + "sat"

        val dbFile = File(dbFilePath)
        // Existence alone decides here; a file of any size counts as already copied.
        if (dbFile.exists()) {
            goToMain()
        } else {
            try {
                Timber
                        .d("loadDbFile():")
                if (!dbDir.exists()) {
                    dbDir.mkdirs()
                }
                // The coroutine starts on the main thread and copyDb moves the copy itself onto
                // Dispatchers.IO, so goToMain or finish runs back on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    // Runs only after copyDb returns, so the next screen opens after the copy has
                    // finished. A failed copy leaves no partial file and no main screen that would
                    // make an empty one, so the next launch copies again.
                    if (splashViewModel.copyDb(baseContext.assets.open("sat"), FileOutputStream(dbFilePath))) goToMain()
                    else { dbFile.delete(); finish() }
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    @SuppressLint("CheckResult")
    private fun goToMain() {
        lifecycleScope.launch {
            // Because this runs in lifecycleScope, it is cancelled if the activity is destroyed
            // during the wait, and DrawerActivity then never starts.
            delay(2000L)
            startActivity(Intent(this@SplashActivity, DrawerActivity::class.java))
            finish()
        }
    }
}
