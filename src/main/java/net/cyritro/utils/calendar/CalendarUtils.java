package net.cyritro.utils.calendar;

import android.content.Context;

import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.cyritro.global.models.CalendarEvent;
import net.cyritro.libuniversiacore.LocaleHelper;

/**
 * Date helpers of the calendars: the home week strip, readable dates for accessibility, and the
 * event lists (multi-day events expanded to one entry per day, duplicates left out).
 */
public final class CalendarUtils {

    /**
     * Timestamps shorter than 13 digits are in seconds, longer ones in milliseconds.
     */
    private static final int MILLIS_DIGITS = 13;

    /**
     * A multi-day event is expanded for at most this many days.
     */
    private static final int MAX_EXPANDED_DAYS = 366;

    /**
     * Receives the events read from the device calendar.
     */
    public interface EventsReadCallback {
        void onEventsReceived(List events);
    }

    private CalendarUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Day-of-month numbers of seven days, from four days ago to two days ahead; index 4 is today.
     */
    public static String[] getCalculatedDate() {
        String[] days = new String[7];
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -4);
        for (int i = 0; i < days.length; i++) {
            days[i] = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * The given day of the current month written out in the app language, e.g. "lunes, 3 de
     * marzo de 2025", for screen readers.
     */
    public static String getCalendarReadableDateForDay(int day, Context context) {
        Calendar calendar = Calendar.getInstance();
        if (day >= 1 && day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendar.set(Calendar.DAY_OF_MONTH, day);
        }
        return SimpleDateFormat.getDateInstance(SimpleDateFormat.FULL, appLocale(context)).format(calendar.getTime());
    }

    /**
     * Description of the calendar widget: today's full date in the app language.
     */
    public static String getCalendarItemsReadableFullDate(Context context) {
        return SimpleDateFormat.getDateInstance(SimpleDateFormat.FULL, appLocale(context)).format(Calendar.getInstance().getTime());
    }

    public static boolean dayHasEvent(List<CalendarDay> days, CalendarDay day) {
        return days != null && day != null && days.contains(day);
    }

    /**
     * Sets the calendar to the event's start (isStart true) or end, in the device time zone.
     */
    public static void setCalendarTimeFormat(Calendar calendar, CalendarEvent event, boolean isStart) {
        Long time = isStart ? event.getStartsAt() : event.getEndsAt();
        calendar.setTimeInMillis(toMillis(time));
    }

    public static long toMillis(Long time) {
        if (time == null) return 0;
        return String.valueOf(time).length() < MILLIS_DIGITS ? time * 1000 : time;
    }

    /**
     * Events of the second list that are not in the first one (same title, start and end).
     */
    public static List<CalendarEvent> excludeDuplicated(List<CalendarEvent> current, List<CalendarEvent> incoming) {
        List<CalendarEvent> result = new ArrayList<>();
        if (incoming == null) return result;
        for (CalendarEvent event : incoming) {
            boolean duplicated = false;
            if (current != null) {
                for (CalendarEvent other : current) {
                    if (sameEvent(event, other)) {
                        duplicated = true;
                        break;
                    }
                }
            }
            if (!duplicated) result.add(event);
        }
        return result;
    }

    private static boolean sameEvent(CalendarEvent a, CalendarEvent b) {
        return toMillis(a.getStartsAt()) == toMillis(b.getStartsAt())
                && toMillis(a.getEndsAt()) == toMillis(b.getEndsAt())
                && String.valueOf(a.getTitle()).equals(String.valueOf(b.getTitle()));
    }

    /**
     * Every event, plus a copy for each further day a multi-day event covers; the copy starts at
     * midnight of that day, so the day list shows it.
     */
    public static List<CalendarEvent> expandEvents(List<CalendarEvent> events) {
        List<CalendarEvent> result = new ArrayList<>();
        if (events == null) return result;
        Gson gson = new Gson();
        for (CalendarEvent event : events) {
            result.add(event);
            if (event.getStartsAt() == null || event.getEndsAt() == null) continue;
            boolean inSeconds = String.valueOf(event.getStartsAt()).length() < MILLIS_DIGITS;
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(toMillis(event.getStartsAt()));
            startOfDay(day);
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(toMillis(event.getEndsAt()));
            for (int i = 0; i < MAX_EXPANDED_DAYS; i++) {
                day.add(Calendar.DAY_OF_MONTH, 1);
                if (!day.before(end)) break;
                CalendarEvent copy = gson.fromJson(gson.toJson(event), CalendarEvent.class);
                copy.setStartsAt(inSeconds ? day.getTimeInMillis() / 1000 : day.getTimeInMillis());
                result.add(copy);
            }
        }
        return result;
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static Locale appLocale(Context context) {
        if (context == null) return Locale.getDefault();
        String language = LocaleHelper.getInstance(context).getLanguage();
        return language != null ? new Locale(language) : Locale.getDefault();
    }
}
