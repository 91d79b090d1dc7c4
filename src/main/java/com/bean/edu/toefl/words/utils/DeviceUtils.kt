/*
 * Small stateless helpers that read device facts: the Android ID, whether speech recognition can
 * be handled, and a telephony-based emulator check.
 */
package com.bean.edu.toefl.words.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.provider.Settings
import android.speech.RecognizerIntent
import android.telephony.TelephonyManager

object DeviceUtils {
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Returns true when at least one activity resolves the speech-recognition intent; flags 0
     * applies no extra filtering.
     */
    fun isSpeechRecognizerAvailable(context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager
        val activities: List<ResolveInfo> =
            packageManager.queryIntentActivities(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),0)

        return activities.isNotEmpty()
    }

    /**
     * Returns true only when the operator name is exactly "Android"; a missing telephony service
     * gives null, which compares false.
     */
    fun isEmulator(context: Context): Boolean {
        val telephonyManager = context.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager?
        return "Android" == telephonyManager?.networkOperatorName
    }
}
