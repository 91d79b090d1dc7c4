/*
 * Loads words.properties once, on first use of the object, and closes the stream; without the file
 * the table stays empty.
 */
package com.bean.edu.toefl.words

import java.util.Properties

/**
 * Where the app's outside services are, from words.properties on the class path. A system property
 * of the same name wins, so a run or a test can point a service elsewhere on this machine.
 */
object AppSettings {
    private val file = Properties().apply {
        AppSettings::class.java.getResourceAsStream("/words.properties")?.use { load(it) }
    }

    /**
     * A key found in neither place yields an empty string, never null.
     */
    operator fun get(key: String): String = System.getProperty(key) ?: file.getProperty(key, "")
}
