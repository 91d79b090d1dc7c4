/*
 * WorkManager job that builds a word-of-the-day notification. It picks random words from
 * WordRepository and stores their ids as a new Daily record. It then posts notification 10113,
 * which lists the words and opens WoDActivity on top of a DrawerActivity back stack. prefs and
 * repository come from Koin, and the daily field is filled in doWork before the intent that
 * carries it is built. The repository calls and the notification are made inside
 * withContext(Dispatchers.Main). doWork returns success in every case, so a failed fetch or insert
 * simply ends without a notification.
 */
package com.bean.edu.toefl.words.system.worker

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.ui.activity.main.DrawerActivity
import com.bean.edu.toefl.words.ui.activity.wod.WoDActivity
import com.bean.edu.toefl.words.utils.NotificationHelper
import com.bean.edu.toefl.words.utils.TimeUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.util.Calendar

class NotifyWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    private val prefs: SharedPreferences by inject()
    private val repository:WordRepository by inject()
    /**
     * Filled during doWork and given its database id after the insert, so the intent carries the
     * stored record.
     */
    private var daily: Daily? = null

    override suspend fun doWork(): Result {
        Timber.d("doWork()")
        // The analytics event is logged on every run, even when no notification results.
        FirebaseAnalytics.getInstance(context).logEvent("word_of_day", null)
        // The date is day, month and year joined by colons; the time is 24-hour hours and minutes.
        // Both are saved on the Daily record.
        val currentDate = TimeUtils.formatDate(Calendar.getInstance().time, "dd:MM:yyyy")
        val currentTime = TimeUtils.formatDate(Calendar.getInstance().time, "HH:mm")
        Timber.d("doWork() currentDate $currentDate currentTime $currentTime")

        var wordList: String? = null
        withContext(Dispatchers.Main) {
            // The word count is stored as a string preference. Example: "10" asks for ten words,
            // and an absent key falls back to "5".
            val numWords = prefs.getString("num_words_daily", "5")
            var iNumWords = 5
            if (numWords != null) {
                iNumWords = numWords.toInt()
            }
            val data = repository.getRandomListWords(iNumWords)
            Timber.d("doWork() numWords $numWords")
            when (data) {
                is Outcome.Success -> {
                    // Ids are collected in fetch order. Example: ids 3, 17 and 42 become allWord
                    // "3,17,42".
                    val lstID = mutableListOf<Long>()
                    for (word in data.data) {
                        lstID.add(word.wordId)
                    }
                    // The words are joined with " ● " to form the notification text, for example
                    // "abate ● candid".
                    wordList = data.data.joinToString(" ● ") { word ->
                        word.word
                    }
                    // A new daily set starts unread (hasRead 0).
                    daily = Daily(allWord = lstID.joinToString(","), hasRead = 0, date = currentDate, time = currentTime)
                    when (val dailyResult = repository.insertDaily(daily!!)) {
                        is Outcome.Success -> {
                            // insertDaily's success data is taken as the new row id, so
                            // WoDActivity receives a Daily that can be matched to its stored row.
                            daily?.id = dailyResult.data
                            Timber.d("doWork() wordList $wordList")
                            val intent = Intent(context, WoDActivity::class.java).apply {
                                putExtra("daily", daily)
                                putExtra("from_notification", true)
                            }

                            // Create the TaskStackBuilder
                            val builder: TaskStackBuilder = TaskStackBuilder.create(context.applicationContext).apply {
                                // Add the intent, which inflates the back stack
                                addParentStack(DrawerActivity::class.java)
                                addNextIntentWithParentStack(intent)
                            }
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // Get the PendingIntent containing the entire back stack
                            val resultPendingIntent: PendingIntent = builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                            // The previous notification with the same id 10113 is cancelled first,
                            // so only the newest word list is shown.
                            NotificationHelper.cancelNotification(context, 10113)
                            val title = context.getString(R.string.notif_daily_title)
                            NotificationHelper.showNotification(context, 10113, resultPendingIntent, R.mipmap.ic_launcher,
                                title, wordList!!,
                                "10003", "sat_words")
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }

        // Success is returned whatever the outcomes above, so WorkManager never retries this run.
        return Result.success()
    }
}
