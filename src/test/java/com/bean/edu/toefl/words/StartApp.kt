/*
 * Walks the app from its launch intent through at most five activities, each built by Robolectric
 * from the intent the previous one started. For every screen it prints the visible texts and
 * writes a PNG of the decor view. It stops early when an activity finishes during setup or starts
 * nothing within the wait.
 */
package com.bean.edu.toefl.words

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start, as a tap on its launcher icon: the launcher intent of the merged manifest, then
 * each screen that the last one opens. Prints each screen's texts and saves its picture under
 * target/. Run it with the README's start command (not part of the test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        // Throws a null pointer error if the merged manifest declares no launcher activity.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        for (screen in 1..5) {
            // The class is loaded by name from the intent's component, so an intent without a
            // component fails here.
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() drives the activity through create, start, resume and becoming visible
            // before its views are read.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            println("== Screen $screen: ${type.simpleName}")
            if (activity.isFinishing) {
                println("${type.simpleName} closed as it opened: the start ends here.")
                return
            }
            texts(activity.window.decorView).forEach { println("  text: $it") }
            println("  picture: ${picture(activity, "target/start-$screen-${type.simpleName}.png")}")
            intent = nextScreen(activity) ?: run { println("No next screen: the start ends here."); return }
        }
    }

    /** Lets the screen's work and delays run until it opens another, for at most 30 s. */
    private fun nextScreen(activity: Activity): android.content.Intent? {
        repeat(300) {
            // Each round advances the device clock 100 ms, so 300 rounds allow 30 s of posted
            // delays, while the short real sleep lets background threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        // A hidden or gone view skips its whole subtree, so none of its texts are printed.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun picture(activity: Activity, path: String): String {
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, so a view not yet measured still gets a 1
        // by 1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return path
    }
}
