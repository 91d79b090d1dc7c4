/*
 * startServer and stopServer bracket a test: the property set on start points the app at the
 * server's real port, and it is cleared on stop. waitFor drives the main looper between real
 * sleeps, and views walks a view tree depth first, each view before its children.
 */
package com.bean.edu.toefl.words

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf
import server.WordsServer

/** What the main screen's tests share: the server stand-in, waiting, views. */
object MainScreenTesting {

    /** The words server on a free port, which the app's words.server setting then names. */
    fun startServer(): WordsServer = WordsServer.start(0).also {
        // Port 0 lets the system pick a free port, and it.port() reads the one chosen.
        System.setProperty("words.server", "http://127.0.0.1:${it.port()}/")
    }

    fun stopServer(server: WordsServer) {
        server.stop()
        System.clearProperty("words.server")
    }

    /** Runs the main thread's work until [done] holds (server calls end on other threads). */
    fun waitFor(done: () -> Boolean) {
        // 200 rounds of idling plus a 50 ms sleep give the 10 s named in the failure.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("waited 10 s in vain")
    }

    /** The views of [type] under [root], in drawing order. */
    fun <T : View> views(root: View, type: Class<T>): List<T> =
        (if (type.isInstance(root)) listOf(type.cast(root)) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), type) } else emptyList())
}
