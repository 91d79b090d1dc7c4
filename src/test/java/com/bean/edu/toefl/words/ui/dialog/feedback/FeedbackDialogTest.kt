/*
 * Drives the feedback dialog inside a bare AppCompatActivity, with the shipped database and the
 * stub server from MainScreenTesting. It presses send with nothing typed, then types a message and
 * presses again, so one test covers both the refusal and the delivery. The database and server are
 * opened before the try and released in finally, so a failed assertion never leaves them open for
 * the next test.
 */
package com.bean.edu.toefl.words.ui.dialog.feedback

import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.MainScreenTesting.startServer
import com.bean.edu.toefl.words.MainScreenTesting.stopServer
import com.bean.edu.toefl.words.MainScreenTesting.views
import com.bean.edu.toefl.words.MainScreenTesting.waitFor
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackDialogTest {

    @Test
    fun anEmptyMessageIsRefusedAndAWrittenOneReachesTheServer() {
        val db = openShippedDb()
        val server = startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            // ANDROID_ID gets a known value so that the "device" field the server receives can be
            // compared exactly.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(FeedbackDialog(), "feedbackFrag").commitNow()
            // commitNow has already run the fragment's dialog creation, so its dialog exists here;
            // the AlertDialog cast gives access to getButton.
            val dialog = (activity.supportFragmentManager.findFragmentByTag("feedbackFrag") as FeedbackDialog).dialog as AlertDialog
            // Runs posted main-thread work so the dialog is shown and its buttons exist before the
            // positive button is fetched.
            shadowOf(Looper.getMainLooper()).idle()
            val send = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

            send.performClick()
            assertEquals(app.getString(R.string.empty_warn), ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)

            views(dialog.window!!.decorView, EditText::class.java).single().setText("Lovely words")
            send.performClick()
            // Sending is asynchronous, so the test polls until the dialog dismisses itself instead
            // of asserting at once.
            waitFor { !dialog.isShowing }
            // single() also fails if two records arrived, which shows that the refused empty press
            // sent nothing.
            assertEquals(mapOf("message" to "Lovely words", "device" to "device-1", "src" to "sat"), server.feedbacks().single())
            assertEquals(app.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast())
        } finally {
            stopServer(server)
            db.close()
        }
    }
}
