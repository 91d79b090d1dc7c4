package com.bean.edu.toefl.words

import android.app.Application
import com.bean.edu.toefl.words.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

class WordApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount() == 0) Timber.plant(Timber.DebugTree())
        // A host that makes a new Application per run (Robolectric) finds the last one's Koin.
        stopKoin()
        startKoin {
            androidContext(this@WordApplication)
            modules(appModule)
        }
    }
}
