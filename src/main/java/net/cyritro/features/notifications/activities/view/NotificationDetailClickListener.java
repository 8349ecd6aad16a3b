/*
 * Routes clicks to one of two static handlers on the NotificationDetailActivity given at
 * construction, chosen by the action code fixed there. Code 0 goes to onPrimaryClick and any other
 * value goes to onSecondaryClick, with the clicked view passed through.
 */
package net.cyritro.features.notifications.activities.view;

import android.view.View;

public final class NotificationDetailClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationDetailActivity activity;

    public NotificationDetailClickListener(NotificationDetailActivity notificationDetailActivity, int i) {
        this.action = i;
        this.activity = notificationDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NotificationDetailActivity.onPrimaryClick(this.activity, view);
                return;
            default:
                NotificationDetailActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
