/*
 * Used by TextTranslator's download check; it only logs, leaving modelReady false.
 */
package com.bean.edu.toefl.words.utils

import com.google.android.gms.tasks.OnFailureListener

internal object ModelDownloadFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        logA("isModelDownloaded ${e.localizedMessage}",)
    }
}
