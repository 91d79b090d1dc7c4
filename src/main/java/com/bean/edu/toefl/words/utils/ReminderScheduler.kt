package com.bean.edu.toefl.words.utils

import timber.log.Timber
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.bean.edu.toefl.words.repository.local.db.entity.Remind
import com.bean.edu.toefl.words.system.worker.NotifyWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A class to schedule reminders using WorkManager.
 *
 * @param context The context used to access WorkManager.
 */
class ReminderScheduler(private val context: Context) {

    /**
     * Every constraint is switched off, so a reminder runs whatever the charging, network, battery
     * or storage state.
     */
    private val constraints: Constraints = Constraints.Builder()
        .setRequiresCharging(false)
        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
        .setRequiresBatteryNotLow(false)
        .setRequiresStorageNotLow(false)
        .build()

    /**
     * Schedules a repeating reminder for the given [remind].
     *
     * @param delayMillis The initial delay in milliseconds.
     * @param remind The remind object containing details of the reminder.
     */
    private fun enqueueRepeatWork(delayMillis: Long, remind: Remind) {
        Timber.d("createRepeatJob() $remind")

        // Repeats every 7 days. The initial delay places the first run on the chosen weekday and
        // time, so later runs land on that slot each week.
        val repeatingRequest: PeriodicWorkRequest =
            PeriodicWorkRequestBuilder<NotifyWorker>(7, TimeUnit.DAYS)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag("com.bean.edu.sat.words.basic_${remind.id}")
                .build()

        // Work is unique per remind id, and REPLACE means rescheduling the same remind swaps out
        // its earlier work instead of adding a second one.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "com.bean.edu.sat.words.basic_${remind.id}",
                ExistingPeriodicWorkPolicy.REPLACE,
                repeatingRequest
            )
    }

    /**
     * Cancels the scheduled reminder for the given [remind].
     *
     * @param remind The remind object representing the reminder to be cancelled.
     */
    fun cancelReminder(remind: Remind) {
        Timber.d("cancelAlarm $remind")
        val workManager = WorkManager.getInstance(context)
        // Has to match the unique name built in enqueueRepeatWork exactly, or no work is found to
        // cancel.
        workManager.cancelUniqueWork("com.bean.edu.sat.words.basic_${remind.id}")
    }

    /**
     * Schedules a new reminder for the given [remind].
     *
     * @param remind The remind object containing details of the reminder.
     * @return `true` if the reminder was successfully scheduled, `false` otherwise.
     */
    fun scheduleAlarm(remind: Remind): Boolean {
        Timber.d("createAlarm()  ${JsonUtils.toJson(remind)}")
        try {
            // Moves to the given weekday, hour and minute inside the current week, so the result
            // can already lie in the past.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_WEEK, remind.weekday)
                set(Calendar.HOUR_OF_DAY, remind.hour)
                set(Calendar.MINUTE, remind.minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val now = Calendar.getInstance()
            // A slot that has already passed this week is pushed a week ahead, so the delay is
            // never negative. For example, if it is now Wednesday 10:00 and the target is Monday
            // 09:00, the next Monday is used and the delay is about 4 days 23 hours. An exact
            // match with now gives a delay of 0.
            if (calendar.before(now)) {
                calendar.add(Calendar.DAY_OF_MONTH, 7)
            }
            Timber.d("createAlarm() delayTime ${calendar.timeInMillis - now.timeInMillis}")
            enqueueRepeatWork(calendar.timeInMillis - now.timeInMillis, remind)
        } catch (e: Exception) {
            // Any failure is printed and reported as false instead of being thrown to the caller.
            e.printStackTrace()
            return false
        }
        return true
    }
}
