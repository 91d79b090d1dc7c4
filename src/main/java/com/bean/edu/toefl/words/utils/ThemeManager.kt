/*
 * Maps a stored theme choice onto AppCompat's process-wide night mode. At startup, applySavedTheme
 * reads the "auto_dark" and "current_theme" entries from the injected preferences. showThemeDialog
 * lets the user pick a theme, stores the choice and applies it at once. Both paths end in
 * applyTheme, whose integer codes match the dialog's item order.
 */
package com.bean.edu.toefl.words.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.bean.edu.sat.words.basic.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Calendar
import timber.log.Timber

class ThemeManager(private val mPrefs: SharedPreferences) {

    /**
     * With auto_dark on, the stored theme is ignored and only the clock decides. HOUR_OF_DAY > 18
     * means 19:00 to 23:59 switches to night, so hour 20 gives night mode. Any earlier hour leaves
     * the current mode as it is.
     */
    fun applySavedTheme() {
        val autoTheme=mPrefs.getBoolean("auto_dark",false)
        val currentTheme = mPrefs.getInt("current_theme", 0)
        Timber.d("autoTheme "+autoTheme)
        Timber.d("currentTheme "+currentTheme)
       if (autoTheme){
           if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)> 18){
               if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
                   applyTheme(1)
               }
           }
       }
        else
           applyTheme(currentTheme)
    }

    /**
     * Codes are 0 for day, 1 for night and 2 for battery saver; any other value, such as 3 from
     * the dialog's last item, follows the system. Each branch compares with the current default
     * first, so setDefaultNightMode is called only when the mode really changes.
     */
    fun applyTheme(theme: Int) {
        when (theme) {
            1 -> if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            0 -> if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            2 -> if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
            }
            else -> if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    fun showThemeDialog(activity: AppCompatActivity) {
        val options = arrayOf(activity.getString(R.string.day_theme), activity.getString(R.string.night_theme), activity.getString(R.string.save_batteray), activity.getString(R.string.system_configuration))
        MaterialAlertDialogBuilder(activity)
            .setTitle(activity.getString(R.string.select_theme))
            .setItems(options) { _, which ->
                mPrefs.edit().putInt("current_theme", which).apply()
                // The same choice is also written as its label text, under the same key, into the
                // file named packageName + "_preferences", which is the name AndroidX uses for
                // default shared preferences.
                activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
                    .edit().putString("current_theme", options[which]).apply()
                applyTheme(which)
            }
            .create()
            .show()
    }
}
