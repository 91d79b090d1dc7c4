/*
 * Styles the current date with the dateCurrent text appearance and bold type. It also gives that
 * date a circular background, but only while no date has been passed to setSelectedDate.
 */
package com.bean.edu.toefl.words.ui.custom.decorator

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan

import androidx.core.content.ContextCompat
import com.bean.edu.sat.words.basic.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class TodayDecorator (private val context: Context) : DayViewDecorator {
    /**
     * Captured once when the decorator is built; shouldDecorate compares each day against this
     * value.
     */
    private val today = CalendarDay.today()
    private var selectedDate : CalendarDay? = null
    override fun decorate(view: DayViewFacade) {
        view.addSpan(TextAppearanceSpan(context, R.style.dateCurrent))
        view.addSpan(StyleSpan(Typeface.BOLD))
        // Once any date has been selected, today included, later decorate calls stop adding the
        // background circle.
        if (selectedDate == null) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.circle_selection)
            if (drawable != null) view.setBackgroundDrawable(drawable)
        }
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == today
    }


    fun setSelectedDate(selectionDate: CalendarDay) {
        this.selectedDate = selectionDate
    }

}
