/*
 * Base view model that runs coroutines on the main thread under a supervisor job and restores the
 * current language from SharedPreferences when it is created. A failing child coroutine does not
 * cancel its siblings, and the handler resets isLoading.
 */
package com.bean.edu.toefl.words.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bean.edu.toefl.words.models.Language
import com.bean.edu.toefl.words.utils.JsonUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

import kotlin.coroutines.CoroutineContext

open class LanguageViewModel :
    ViewModel(), KoinComponent,
    CoroutineScope {
    private val job = SupervisorJob()
    private val exceptionHandler = LanguageExceptionHandler(
        CoroutineExceptionHandler.Key,
        this
    )
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main + exceptionHandler

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays uninitialized if the stored value can't be parsed or parses to null; reading it then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var curLang: Language

    /**
     * Injected lazily by Koin, but init reads it at once, so Koin must already be started before
     * this view model is constructed.
     */
    protected val preferences: SharedPreferences by inject()

    init {
        isLoading.value = false

        // Language.vi() as JSON is the fallback when no "lang" key is stored.
        val default = JsonUtils.toJson(Language.vi())

        // Restore the saved language; a value that can't be parsed leaves curLang unset
        preferences.getString("lang",default)?.let {
            try {
                val lang: Language? = JsonUtils.gson.fromJson(it, Language::class.java)
                if (lang != null) {
                    curLang = lang
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("onCleared()")
        // Cancels running child coroutines but leaves job itself active.
        coroutineContext.cancelChildren()
    }
}
