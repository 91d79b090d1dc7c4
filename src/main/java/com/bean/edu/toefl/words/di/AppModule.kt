/*
 * Koin definitions that build the app's object graph; androidContext() needs a Koin start that
 * supplied an Android context. single entries are created once and shared, factory entries anew on
 * each injection, and viewModel entries are kept per ViewModelStore owner. Each get() is resolved
 * by the type expected at that spot.
 */
package com.bean.edu.toefl.words.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bean.edu.toefl.words.AppSettings
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.repository.remote.ConnectivityInterceptor
import com.bean.edu.toefl.words.repository.remote.DecryptionInterceptor
import com.bean.edu.toefl.words.repository.remote.EncryptionInterceptor
import com.bean.edu.toefl.words.repository.remote.WordService
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel
import com.bean.edu.toefl.words.ui.activity.result.ResultViewModel
import com.bean.edu.toefl.words.ui.activity.splash.SplashViewModel
import com.bean.edu.toefl.words.ui.activity.wod.WodViewModel
import com.bean.edu.toefl.words.utils.BillingManager
import com.bean.edu.toefl.words.ui.activity.word.WordViewModel
import com.bean.edu.toefl.words.utils.ReminderScheduler
import com.bean.edu.toefl.words.utils.JsonUtils
import com.bean.edu.toefl.words.utils.TextTranslator
import com.bean.edu.toefl.words.utils.ThemeManager
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val appModule = module {
    // One preferences file for the app: the binding code reads is_purchase from it by name.
    single { androidContext().getSharedPreferences("words_shared", Context.MODE_PRIVATE) }
    single { WordDb.obtain(androidContext()) }
    // OkHttp runs these interceptors on a request in the order added, and the response passes back
    // through them in reverse. So DecryptionInterceptor sees a response before
    // EncryptionInterceptor and ConnectivityInterceptor do.
    single {
        val client = OkHttpClient.Builder()
            .addInterceptor(ConnectivityInterceptor(androidContext()))
            .addInterceptor(EncryptionInterceptor())
            .addInterceptor(DecryptionInterceptor())
            .build()
        // Retrofit rejects a base URL whose path does not end in a slash, so the words.server
        // setting must end in one.
        Retrofit.Builder().baseUrl(AppSettings["words.server"]).client(client)
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
            .build().create(WordService::class.java)
    }
    // Its three arguments are found by type; creation is lazy, at the first injection.
    single { WordRepository(get(), get(), get()) }
    single { ReminderScheduler(androidContext()) }
    factory { ThemeManager(get()) }
    // The activity that runs the purchase flow comes as a parameter (parametersOf(activity)).
    factory { (activity: AppCompatActivity) -> BillingManager(activity, get()) }
    // Made per user: each reads the target language when made.
    factory { TextTranslator(androidContext(), get()) }
    viewModel { SplashViewModel(get()) }
    // Fragments that ask with sharedViewModel, as HistoryFragment does, get the host activity's
    // instance.
    viewModel { MainViewModel(get(), get(), get()) }
    viewModel { WodViewModel(get()) }
    // A new one for each practice screen, which injects it: a session starts at its first question.
    factory { PracticeViewModel(get()) }
    viewModel { ResultViewModel() }
    viewModel { WordViewModel(get(), androidContext()) }
}
