/*
 * Adds SettingsFragment to a bare activity and checks the default-list row's label. It taps the
 * row, picks the third entry in the choice dialog, and checks that the label now says "Marked
 * words". A fresh MainViewModel built from the Koin preferences must then start on TYPE_FAV. That
 * shows the choice is stored where the word page reads it.
 */
package com.bean.edu.toefl.words.ui.fragment.settings

import android.content.SharedPreferences
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun theListChosenHereIsTheOneTheWordPageStartsWith() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()
        val row = activity.findViewById<TextView>(R.id.settings_default_list)
        assertEquals("List shown at start: All words", row.text.toString())

        row.performClick()
        // The choice dialog appears through posted work, so the looper must idle before
        // ShadowDialog can return it.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2L)
        assertEquals("List shown at start: Marked words", row.text.toString())

        val koin = KoinContextHandler.get()
        val prefs: SharedPreferences = koin.get()
        // The other two constructor arguments are resolved from Koin by type.
        assertEquals(ListType.TYPE_FAV, MainViewModel(prefs, koin.get(), koin.get()).listType.value)
    }
}
