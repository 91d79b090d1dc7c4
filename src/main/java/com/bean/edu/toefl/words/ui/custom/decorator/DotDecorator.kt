/*
 * Puts a small dot in the given color under every calendar day that appears in the supplied
 * collection of dates.
 */
package com.bean.edu.toefl.words.ui.custom.decorator

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

class DotDecorator(private val color: Int, dates: Collection<CalendarDay>) : DayViewDecorator {
    /**
     * The dates are copied into a hash set, so each per-day membership check is a fast lookup and
     * duplicates in the input collapse to one.
     */
    private val dates : HashSet<CalendarDay> = HashSet<CalendarDay>(dates)
    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan(5f, color))
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

}
