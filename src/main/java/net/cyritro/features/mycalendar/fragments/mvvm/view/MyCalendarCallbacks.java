/*
 * Adapts the calendar widget's month-change and day-label callbacks, and the events-read callback,
 * for one fragment. Each callback forwards to a static fragment method, passing the fragment in as
 * the first argument. The day-label callback's string is returned to the widget unchanged.
 */
package net.cyritro.features.mycalendar.fragments.mvvm.view;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.DayFormatter;

import java.util.List;

import net.cyritro.utils.calendar.CalendarUtils;

public final class MyCalendarCallbacks
implements OnMonthChangedListener, DayFormatter, CalendarUtils.EventsReadCallback
{
    public final MyCalendarFragment fragment;

    public MyCalendarCallbacks(MyCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String format(CalendarDay calendarDay) {
        return MyCalendarFragment.describeDay(fragment, calendarDay);
    }

    @Override
    public final void onEventsReceived(List list) {
        // The list arrives as a raw type and is passed on as it is; checking its element type is
        // left to the receiving method.
        MyCalendarFragment.onAccountEventsLoaded(fragment, list);
    }

    @Override
    public final void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        MyCalendarFragment.onMonthChanged(fragment, materialCalendarView, calendarDay);
    }
}
