/*
 * Gives every day cell of a MaterialCalendarView the same text color, which is passed in at
 * construction and never changed.
 */
package net.cyritro.utils.calendar.decorators;

import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Paints every day number in one color (white in dark mode, black otherwise).
 */
public class CalendarDayDecorator implements DayViewDecorator {

    private final int mColor;

    public CalendarDayDecorator(int color) {
        mColor = color;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // No day is excluded, so decorate runs for each visible day.
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(mColor));
    }
}
