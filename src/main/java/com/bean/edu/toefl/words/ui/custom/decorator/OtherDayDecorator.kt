/*
 * Applies the dateOther text style to every calendar day except the current date, leaving that
 * date for TodayDecorator to style.
 */
package com.bean.edu.toefl.words.ui.custom.decorator

import android.content.Context
import android.text.style.TextAppearanceSpan

import com.bean.edu.sat.words.basic.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class OtherDayDecorator(private val context: Context): DayViewDecorator {

    /**
     * Fixed when the decorator is built and not rechecked on later shouldDecorate calls.
     */
    private val today : CalendarDay = CalendarDay.today()

    override fun decorate(view: DayViewFacade) {
        view.addSpan(TextAppearanceSpan(context, R.style.dateOther))
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day != today
    }
}
