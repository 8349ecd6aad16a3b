package net.cyritro.utils.calendar;

import androidx.appcompat.app.AppCompatActivity;

import net.cyritro.R;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.utils.alerts.AlertManager;

/**
 * The calendar's alerts: confirm the export of the events to the device calendar, say they were
 * already exported today, and ask for the calendar permissions.
 */
public final class CalendarAlerts {

    /**
     * Same three answers as the app alert: accept, cancel and the custom button.
     */
    public interface CalendarAlertsListener extends AppCrueAlert.AppCrueAlertListener {
    }

    private CalendarAlerts() {
        throw new IllegalStateException("Utility class");
    }

    public static void showExportEventsAlert(AppCompatActivity activity, CalendarAlertsListener listener) {
        show(activity, AlertManager.AlertType.INFO, listener,
                activity.getString(R.string.CALENDAR_EXPORT_EVENTS_TITLE),
                activity.getString(R.string.CALENDAR_EXPORT_EVENTS_DESC), true);
    }

    public static void showAlreadyExportedEventsAlert(AppCompatActivity activity, CalendarAlertsListener listener) {
        show(activity, AlertManager.AlertType.INFO, listener,
                activity.getString(R.string.CALENDAR_EXPORT_EVENTS_TITLE),
                activity.getString(R.string.CALENDAR_ALREADY_EXPORTED_DESC), false);
    }

    public static void showNeedPermissionsAlert(AppCompatActivity activity, CalendarAlertsListener listener) {
        show(activity, AlertManager.AlertType.PERMISSION, listener,
                null, activity.getString(R.string.CALENDAR_PERMISSIONS_DESC), false);
    }

    /**
     * withCancel false leaves a single button, which answers through onCancel so the caller
     * resets its state either way.
     */
    private static void show(AppCompatActivity activity, AlertManager.AlertType type, CalendarAlertsListener listener,
                             String title, String description, boolean withCancel) {
        if (activity == null || activity.isFinishing()) return;
        AlertManager alertManager = AlertManager.Companion.getInstance(activity);
        if (alertManager == null) return;
        AlertManager.AlertProperties properties = alertManager.getCustomAlert(type, listener)
                .setDescText(description)
                .setButtonCustomText(null);
        if (title != null) properties.setTitleText(title);
        if (withCancel) {
            properties.setButtonOkText(activity.getString(R.string.BTN_ACCEPT))
                    .setButtonCancelText(activity.getString(R.string.BTN_CANCEL));
        } else {
            properties.setButtonOkText(null)
                    .setButtonCancelText(activity.getString(R.string.BTN_ACCEPT));
        }
        properties.create().build().showAllowingStateLoss(
                activity.getSupportFragmentManager().beginTransaction(), AppCrueAlert.TAG);
    }
}
