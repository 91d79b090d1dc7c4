/*
 * Shared failure listener for translate calls; it logs and prints the error, and no callback
 * fires.
 */
package com.bean.edu.toefl.words.utils

import com.google.android.gms.tasks.OnFailureListener

internal object TranslationFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Error.
        logA("translateText ${e.localizedMessage}")
        e.printStackTrace()
    }
}
