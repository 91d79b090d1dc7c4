/*
 * Starts the process-wide services once per Application: a debug log tree, the Koin container
 * built from appModule, and a default Firebase app. It also gives WorkManager a plain default
 * configuration.
 */
package com.bean.edu.toefl.words

import android.app.Application
import androidx.work.Configuration
import com.bean.edu.toefl.words.di.appModule
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

/**
 * Also gives WorkManager its configuration, so that the first call of WorkManager.getInstance
 * readies it where androidx.startup's provider has not run (the Robolectric host runs none).
 */
class WordApplication : Application(), Configuration.Provider {
    /**
     * A fresh default Configuration is built on every read; no executor, worker factory or logging
     * level is customised.
     */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Planting only when no tree exists keeps a repeated onCreate in one process from printing
        // every log line twice.
        if (Timber.treeCount() == 0) Timber.plant(Timber.DebugTree())
        // A host that makes a new Application per run (Robolectric) finds the last one's Koin.
        stopKoin()
        startKoin {
            androidContext(this@WordApplication)
            modules(appModule)
        }
        // Analytics runs on local placeholder options: there is no real project behind them.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
                .setApplicationId("1:000000000000:android:0000000000000000")
                .setApiKey("local-placeholder-key").setProjectId("local-placeholder").build())
        }
    }
}
