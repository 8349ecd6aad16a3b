/*
 * Keeps the look of one highlighted day. The setters fill in the day, background, text color and
 * event flag; shouldDecorate matches only that day; decorate applies the stored values to its
 * cell. Changes to the fields show only when the calendar view runs its decorators again.
 */
package net.cyritro.utils.calendar.decorators;

import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Date;

/**
 * Marks the selected day: its background, its text color and, when it has events, a dot. Until a
 * date is set the selected day is today.
 */
public class CustomDayDecorator implements DayViewDecorator {

    private static final float DOT_RADIUS = 5f;

    private CalendarDay mDate = CalendarDay.today();
    private Drawable mBackground;
    /**
     * If it is never set it stays 0, a fully transparent color, for both the text and the dot.
     */
    private int mColorText;
    private boolean mEvent;

    public void setDate(Date date) {
        mDate = date != null ? CalendarDay.from(date) : CalendarDay.today();
    }

    public void setBackground(Drawable background) {
        mBackground = background;
    }

    public void setColorText(int colorText) {
        mColorText = colorText;
    }

    public void setEvent(boolean event) {
        mEvent = event;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // CalendarDay equality compares the date, so the time of day in a Date passed to setDate
        // does not affect the match.
        return mDate != null && mDate.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Without a background, only the text color and the dot are changed.
        if (mBackground != null) {
            view.setBackgroundDrawable(mBackground);
        }
        view.addSpan(new ForegroundColorSpan(mColorText));
        if (mEvent) {
            view.addSpan(new DotSpan(DOT_RADIUS, mColorText));
        }
    }
}
