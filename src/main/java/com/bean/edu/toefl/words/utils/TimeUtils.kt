/*
 * Formats durations in seconds as clock strings and parses or formats dates with patterns in the
 * default locale. It also builds short day strings from calendar days and maps Calendar weekday
 * constants to string resources. The methods keep no state, and each call creates its own
 * SimpleDateFormat.
 */
package com.bean.edu.toefl.words.utils

import timber.log.Timber
import android.annotation.SuppressLint
import androidx.annotation.StringRes
import com.bean.edu.sat.words.basic.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {


    @JvmStatic
    fun formatDuration(duration: Long?) : String {
        // A null duration is shown as zero time.
        if(duration == null) {
            return "00:00"
        }
        Timber.d("convertDuration $duration")

        var result: String
        // 3725 gives 01:02:05, 125 gives 02:05 and 45 gives 00:45. Hours do not wrap at a day, so
        // 90000 gives 25:00:00.
        if (duration >= 3600) {
            val hour: Long = duration / 3600
            val min: Long = duration % 3600 / 60
            val sec: Long = duration % 60
            result = String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, sec)
        } else if (duration >= 60) {
            val min: Long = duration / 60
            val sec: Long = duration % 60
            result = String.format(Locale.getDefault(), "%02d:%02d", min, sec)
        } else {
            result = String.format(Locale.getDefault(), "00:%02d", duration)
        }
        return result
    }


    /**
     * On a ParseException the stack trace is printed and the current time is returned, so callers
     * always receive a Calendar.
     */
    fun parseDate(date: String, format: String): Calendar {
        val calendar = Calendar.getInstance()
        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        try {
            val parsedDate = sdf.parse(date)
            calendar.time = parsedDate!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar
    }

    fun formatDate(date: Date, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * For day 5, month 2 and year 2024 this gives "05:03:2024". %4d pads a year shorter than four
     * digits with spaces.
     */
    fun formatDayFull(calendarDay: CalendarDay): String {
        val pattern = "%02d:%02d:%4d"
        return String.format(
            String.format(
                pattern,
                calendarDay.getDay(),
                calendarDay.getMonth() + 1,
                calendarDay.getYear()
            ), calendarDay
        )
    }

    /**
     * Month 2 and year 2024 give ":03:2024", with a leading colon.
     */
    fun formatDayShort(calendarDay: CalendarDay): String {
        val pattern = ":%02d:%4d"
        return String.format(
            String.format(
                pattern, calendarDay.month + 1,
                calendarDay.year
            ), calendarDay
        )
    }

    /**
     * @return id for string resource of the day of week name
     */
    @JvmStatic
    @StringRes
    fun getWeekdayName(index: Int): Int {
        // Any index other than MONDAY through SATURDAY, including values out of range, maps to
        // Sunday.
        return when(index){
            Calendar.MONDAY ->  R.string.monday
            Calendar.TUESDAY -> R.string.tuesday
            Calendar.WEDNESDAY -> R.string.wednesday
            Calendar.THURSDAY -> R.string.thursday
            Calendar.FRIDAY -> R.string.friday
            Calendar.SATURDAY -> R.string.saturday
            else -> R.string.sunday
        }
    }

}
