/*
 * Draws the bg_calendar_selection drawable as the selection background of one chosen calendar day.
 * The caller sets that day with setSelectedDate, and no day is decorated until it has been called.
 */
package com.bean.edu.toefl.words.ui.custom.decorator

import android.content.Context

import androidx.core.content.ContextCompat
import com.bean.edu.sat.words.basic.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class SelectionDecorator(private val context: Context) : DayViewDecorator {

    private var selectedDate : CalendarDay? = null

    override fun decorate(view: DayViewFacade) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_calendar_selection)
        // If the drawable resource cannot be loaded, the day gets no custom selection drawable and
        // nothing else changes.
        if (drawable != null) view.setSelectionDrawable(drawable)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return selectedDate != null && selectedDate == day
    }

    fun setSelectedDate(selectionDate: CalendarDay) {
        this.selectedDate = selectionDate
    }
}
