package util.log

import timber.log.Timber

/** The database's log line, through Timber. */
object Logger {
    fun log(message: String) = Timber.d(message)
}
