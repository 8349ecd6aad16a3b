package net.cyritro.features.mycalendar.fragments.mvvm.viewmodel;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.cyritro.global.models.CalendarEvent;
import net.cyritro.utils.calendar.CalendarUtils;
import net.cyritro.utils.logs.AppLog;

/**
 * Reads the events of the device's calendar accounts, so My Calendar can show them next to the
 * service events. Needs READ_CALENDAR, which the fragment checks before calling.
 */
public class MyCalendarViewModel extends ViewModel {

    public static final String TAG = "MyCalendarViewModel";

    private static final String[] EVENT_PROJECTION = {
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.ALL_DAY
    };

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The query runs off the main thread; the callback gets the list on the main thread, empty if
     * the provider could not be read.
     */
    public void getAccountCalendarEvents(ContentResolver contentResolver, CalendarUtils.EventsReadCallback callback) {
        mExecutor.execute(() -> {
            List<CalendarEvent> events = readEvents(contentResolver);
            mMainHandler.post(() -> callback.onEventsReceived(events));
        });
    }

    private List<CalendarEvent> readEvents(ContentResolver contentResolver) {
        List<CalendarEvent> events = new ArrayList<>();
        // Deleted events stay in the provider until synced, so they are left out here.
        try (Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION,
                CalendarContract.Events.DELETED + " = ?", new String[]{"0"}, CalendarContract.Events.DTSTART + " ASC")) {
            if (cursor == null) {
                return events;
            }
            while (cursor.moveToNext()) {
                CalendarEvent event = new CalendarEvent();
                event.setTitle(cursor.getString(0));
                // The provider gives milliseconds; the list tells them from seconds by length.
                long start = cursor.getLong(1);
                // Recurring events have no DTEND, so they end where they start.
                long end = cursor.isNull(2) ? start : cursor.getLong(2);
                event.setStartsAt(start);
                event.setEndsAt(end);
                event.setIsAllDay(cursor.getInt(3) == 1);
                event.setEventType(CalendarEvent.EventType.GOOGLE_CAL_EVENT);
                events.add(event);
            }
        } catch (Exception e) {
            AppLog.e(TAG, "getAccountCalendarEvents: " + e.getMessage());
        }
        return events;
    }

    @Override
    protected void onCleared() {
        mExecutor.shutdown();
    }
}
