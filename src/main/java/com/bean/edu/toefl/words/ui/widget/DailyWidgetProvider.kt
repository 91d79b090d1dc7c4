/*
 * Drives a home-screen app widget that shows one random word with its pronunciation and
 * definitions, plus buttons to open details, refresh, speak and mark. onUpdate loads a word on the
 * main dispatcher, fills one RemoteViews per widget id, wires each button to a PendingIntent and
 * reschedules a repeating refresh alarm from the widget_interval preference. Button taps come back
 * to onReceive as broadcasts. Mark and unmark decode the word from its JSON extra, set isFav and
 * save it through updateMarkView, while the speak action starts SpeechService.
 */
package com.bean.edu.toefl.words.ui.widget

import timber.log.Timber
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.models.enums.DetailType
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.system.services.SpeechService
import com.bean.edu.toefl.words.ui.activity.word.WordActivity
import com.bean.edu.toefl.words.utils.JsonUtils
import com.bean.edu.toefl.words.utils.QuestionBuilder
import com.bean.edu.toefl.words.utils.WordTextUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class DailyWidgetProvider : AppWidgetProvider(), KoinComponent {
    /**
     * Both dependencies are resolved lazily through Koin the first time they are read.
     */
    private val prefs: SharedPreferences by inject()
    private val repo: WordRepository by inject()

    /**
     * Saves the word with its new isFav value. Only when the repository reports success does it
     * toggle the mark and unmark buttons on every instance of this widget, so a failed save
     * changes nothing on screen.
     */
    private fun updateMarkView(context: Context, word: Word) {

        GlobalScope.launch(Dispatchers.Main) {
            val result = repo.updateWord(word)
            if (result is Outcome.Success<*>) {
                val thisWidget = ComponentName(context, DailyWidgetProvider::class.java)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

                for (widgetId in allWidgetIds) {
                    val remoteViews = RemoteViews(
                        context.packageName,
                        R.layout.layout_widget
                    )
                    // Because it sits inside the loop, the toast is shown once per placed widget
                    // instance.
                    Toast.makeText(context, context.getString(if (word.isFav == 1) R.string.marked_word else R.string.unmarked_word), Toast.LENGTH_SHORT).show()

                    // An isFav of 1 means marked: unmark is shown and mark is hidden. Any other
                    // value shows mark.
                    remoteViews.setViewVisibility(R.id.widget_btn_mark, if (word.isFav == 1) View.GONE else View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.widget_btn_unmark, if (word.isFav == 1) View.VISIBLE else View.GONE)
                    // only the button visibility changes; keep the rest of the widget as it is
                    appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
                }
            }
        }
    }

    /**
     * Handles the widget's own button broadcasts, then passes the intent to AppWidgetProvider,
     * which still routes ACTION_APPWIDGET_UPDATE (sent by the refresh alarm and button) to
     * onUpdate.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if ("action_unmark" == intent.action) {
            // A missing extra becomes an empty string, for which Gson returns null, and malformed
            // JSON is caught. In both cases no save happens.
            val word = try {
                JsonUtils.gson.fromJson(intent.getStringExtra("word") ?: "", Word::class.java)
            } catch (e : Exception) {
                e.printStackTrace(); null
            }
            Timber.d("onReceive() ${word?.isFav}")
            // The new value is set on the word as it was serialized when the widget was last
            // filled, and updateMarkView saves that whole object.
            word?.isFav = 0
            word?.let { updateMarkView(context, it) }
        }

        if ("action_mark" == intent.action) {
            val word = try {
                JsonUtils.gson.fromJson(intent.getStringExtra("word") ?: "", Word::class.java)
            } catch (e : Exception) {
                e.printStackTrace(); null
            }
            Timber.d("onReceive() ${word?.isFav}")
            word?.isFav = 1
            word?.let { updateMarkView(context, it) }

        }

        // check action
        if (intent.action == "com.bean.edu.toefl") {
            // Here the extra is the plain word text set for the speaker button, not JSON.
            val serviceIntent = Intent(context, SpeechService::class.java)
            serviceIntent.putExtra("word", intent.getStringExtra("word"))
            // From Android 8 on, a service started while the app may be in the background has to
            // go through startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }

            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // This only warns when media volume is zero; the speech service has already been
            // started.
            if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                Toast.makeText(context, context.getString(R.string.volumn_alert), Toast.LENGTH_SHORT).show()
            }
        }
        super.onReceive(context, intent)
    }


    /**
     * Fetches one random word asynchronously and renders it into every widget instance of this
     * provider, not only the ids passed in. Each button's PendingIntent is rebuilt on every
     * update.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        Timber.d("onUpdate() ${JsonUtils.toJson(appWidgetIds)}")


        GlobalScope.launch(Dispatchers.Main) {
            val result = repo.getRandomWords(1)
            if (result is Outcome.Success<*>) {
                // Requires the success data to be a List<Word> with at least one element.
                val word = (result.data as List<Word>)[0]
                Timber.d(word.word)
                // Get all ids
                val thisWidget = ComponentName(context, DailyWidgetProvider::class.java)
                val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

                for (widgetId in allWidgetIds) {
                    // def must be non-null here; QuestionBuilder turns it into the meaning text.
                    val meaning = QuestionBuilder.extractDefinitions(word.def!!)

                    val remoteViews = RemoteViews(
                        context.packageName,
                        R.layout.layout_widget
                    )
                    remoteViews.setTextViewText(R.id.widget_word, word.word)
                    remoteViews.setTextViewText(R.id.widget_meaning, meaning)
                    // Example: speak "ab" and mType "n" give "(ab) /n/". An mType that already
                    // contains a slash, such as "a/b", is appended as is: "(ab) a/b". With no
                    // speak, the result starts with a space, as in " /n/".
                    var spell = ""
                    if (WordTextUtils.isNonEmpty(word.speak)) spell = "(${word.speak})"
                    if (WordTextUtils.isNonEmpty(word.mType)) {
                        spell = if (word.mType?.contains("/") == true) "$spell ${word.mType}" else "$spell /${word.mType}/"
                    }
                    remoteViews.setTextViewText(R.id.widget_spell, spell)

                    if (word.isFav == 1) {
                        remoteViews.setViewVisibility(R.id.widget_btn_mark, View.GONE)
                        remoteViews.setViewVisibility(R.id.widget_btn_unmark, View.VISIBLE)
                    } else {
                        remoteViews.setViewVisibility(R.id.widget_btn_mark, View.VISIBLE)
                        remoteViews.setViewVisibility(R.id.widget_btn_unmark, View.GONE)
                    }


                    // detail view
                    val intent = Intent(context, WordActivity::class.java)
                    // WordActivity opens this word by id and is told the request came from the
                    // widget.
                    intent.putExtra("intent_word_id", word.wordId)
                    intent.putExtra("word_from", DetailType.TYPE_WIDGET)
                    // NEW_TASK is required because the activity is started from a non-activity
                    // context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // With request code 0 and FLAG_UPDATE_CURRENT, all widget ids share one
                    // PendingIntent, and its extras are replaced with the latest word.
                    // FLAG_IMMUTABLE is added only from API 23, where it exists.
                    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    else
                        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

                    remoteViews.setOnClickPendingIntent(R.id.widget_btn_detail, pendingIntent)

                    // alarm
                    // refresh interval
                    val refreshIntent = Intent(
                        context,
                        DailyWidgetProvider::class.java
                    ).apply {
                        action =
                            AppWidgetManager.ACTION_APPWIDGET_UPDATE
                        // The ids passed to this onUpdate ride along, so the alarm or a refresh
                        // tap re-enters onUpdate through super.onReceive.
                        putExtra(
                            AppWidgetManager.EXTRA_APPWIDGET_IDS,
                            appWidgetIds
                        )
                    }
                    val refreshAlarmPendingIntent =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE) else
                        PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // Cancelling first drops any earlier schedule for this intent, so an interval
                    // of 0 stops refreshing, and any other interval leaves a single repeating
                    // alarm.
                    alarmManager.cancel(refreshAlarmPendingIntent)

                    val refreshIntervalInString: String? = prefs.getString("widget_interval", "5")

                    // The preference holds minutes as a string and defaults to "5". With "5", the
                    // first refresh comes 300,000 ms from now and then repeats every 300,000 ms. A
                    // null value gives 0, and no alarm is set.
                    val refreshInterval = refreshIntervalInString?.toLong() ?: 0L
                    Timber.d("WidgetInterval $refreshInterval")
                    if (refreshInterval != 0L) {
                        val curTime = System.currentTimeMillis()
                        // RTC does not wake the device; a due alarm is delivered at the next
                        // wakeup, and the inexact variant may batch it.
                        alarmManager.setInexactRepeating(
                            AlarmManager.RTC,
                            curTime + refreshInterval * 60 * 1000,
                            refreshInterval * 60 * 1000,
                            refreshAlarmPendingIntent
                        )
                    }
                    // The refresh button sends the same broadcast as the alarm, which forces an
                    // immediate onUpdate.
                    remoteViews.setOnClickPendingIntent(R.id.widget_btn_refresh, refreshAlarmPendingIntent)

                    remoteViews.setOnClickPendingIntent(R.id.widget_btn_speaker, buildPendingIntent(context, "com.bean.edu.toefl", word.word))


                    // Mark and unmark carry the whole word as JSON, so onReceive can save it
                    // without looking it up.
                    remoteViews.setOnClickPendingIntent(R.id.widget_btn_mark, buildPendingIntent(context, "action_mark", JsonUtils.toJson(word)))
                    remoteViews.setOnClickPendingIntent(R.id.widget_btn_unmark, buildPendingIntent(context, "action_unmark", JsonUtils.toJson(word)))

                    // A full update replaces the widget's whole view, unlike the partial update in
                    // updateMarkView.
                    appWidgetManager.updateAppWidget(widgetId, remoteViews)
                }
            }
        }
    }

    companion object {
        /**
         * Distinct actions keep these PendingIntents apart despite the shared request code 0. For
         * the same action, FLAG_UPDATE_CURRENT overwrites the word extra with the latest one.
         */
        private fun buildPendingIntent(
            context: Context,
            action: String,
            word : String?
        ): PendingIntent {
            val intent = Intent(context, DailyWidgetProvider::class.java).apply {
                this.action = action
                putExtra("word", word)
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ) else
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
