/*
 * Coroutine exception handler for LanguageViewModel; it logs an uncaught failure and clears the
 * owner's loading flag.
 */
package com.bean.edu.toefl.words.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LanguageExceptionHandler(
    key:CoroutineContext.Key<*>,
    private val owner: LanguageViewModel
) : AbstractCoroutineContextElement(key),CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d(exception.localizedMessage?:"")
        // Resetting isLoading keeps a failed coroutine from leaving the loading state stuck on.
        owner.isLoading.value = false
    }

}
