/*
 * Puts the app's events into a calendar on the device in two asynchronous steps.
 * addEventsToPersonalCalendar keeps the activity and a copy of the events, then queries the
 * calendars the user may add events to. onQueryComplete picks one calendar id and queues one
 * insert per kept event, with the values built by toValues. Both steps share mActivity and
 * mEvents, so those fields are set before the query starts.
 */
package net.cyritro.utils.calendar;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import net.cyritro.R;
import net.cyritro.global.models.CalendarEvent;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;

/**
 * Writes events into the user's own device calendar in the background: it looks up a calendar
 * the user can write to (the primary one first), then inserts each event there.
 */
public class CalendarQueryHandler extends AsyncQueryHandler {

    private static final String TAG = "CalendarQueryHandler";

    private static final int TOKEN_CALENDARS = 1;
    private static final int TOKEN_INSERT = 2;

    /**
     * Column order matters: onQueryComplete reads the id at index 0 and the primary flag at index
     * 1.
     */
    private static final String[] CALENDAR_PROJECTION = {
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.IS_PRIMARY
    };

    private Activity mActivity;
    private List<CalendarEvent> mEvents = new ArrayList<>();

    public CalendarQueryHandler(ContentResolver contentResolver) {
        super(contentResolver);
    }

    public void addEventsToPersonalCalendar(Activity activity, List<CalendarEvent> events) {
        mActivity = activity;
        // A copy, so the caller's list can change while the query runs. A null list becomes an
        // empty one; the query still runs but inserts nothing.
        mEvents = events != null ? new ArrayList<>(events) : new ArrayList<>();
        startQuery(TOKEN_CALENDARS, null, CalendarContract.Calendars.CONTENT_URI, CALENDAR_PROJECTION,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        // -1 means no calendar has been found yet. The first row is taken, and any later primary
        // row replaces it: rows (7,0), (9,1), (12,0) give 9.
        long calendarId = -1;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (calendarId == -1 || cursor.getInt(1) == 1) {
                    calendarId = cursor.getLong(0);
                }
            }
            cursor.close();
        }
        if (calendarId == -1) {
            AppLog.e(TAG, "onQueryComplete: no writable calendar");
            NavigationManager.showCustomToast(mActivity, mActivity != null ? mActivity.getString(R.string.OTHER_ERROR) : null, Toast.LENGTH_LONG);
            return;
        }
        for (CalendarEvent event : mEvents) {
            // Inserts are queued, not awaited, so the log line below counts events sent, not
            // events stored. Each result reaches onInsertComplete, which only logs it.
            startInsert(TOKEN_INSERT, null, CalendarContract.Events.CONTENT_URI, toValues(calendarId, event));
        }
        AppLog.d(TAG, "onQueryComplete: " + mEvents.size() + " events sent to calendar " + calendarId);
    }

    @Override
    protected void onInsertComplete(int token, Object cookie, android.net.Uri uri) {
        AppLog.d(TAG, "onInsertComplete: " + uri);
    }

    private static ContentValues toValues(long calendarId, CalendarEvent event) {
        long start = CalendarUtils.toMillis(event.getStartsAt());
        long end = CalendarUtils.toMillis(event.getEndsAt());
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, event.getTitle());
        values.put(CalendarContract.Events.DTSTART, start);
        // An end that is earlier than or equal to the start becomes the start: start 1000 and end
        // 500 give DTEND 1000. toMillis turns a null time into 0 and scales second timestamps to
        // milliseconds.
        values.put(CalendarContract.Events.DTEND, end > start ? end : start);
        values.put(CalendarContract.Events.ALL_DAY, Boolean.TRUE.equals(event.isIsAllDay()) ? 1 : 0);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        return values;
    }
}
