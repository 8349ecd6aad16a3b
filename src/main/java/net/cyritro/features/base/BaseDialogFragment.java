package net.cyritro.features.base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.cyritro.utils.global.BaseAnalytics;

/**
 * Base for the app's dialogs: a show that also works after the host has saved its state, and the
 * analytics helper the dialogs share.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Adds the dialog and commits allowing state loss, so a dialog raised by a late callback does
     * not crash. Without a manager nothing is shown.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        if (manager == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Logs the first tag with the bundle through BaseAnalytics; extra tags are ignored.
     */
    public void logAnalyticsNew(Bundle bundle, String... actionTag) {
        if (getContext() == null || actionTag == null || actionTag.length == 0) {
            return;
        }
        BaseAnalytics analytics = BaseAnalytics.Companion.getInstance(getContext());
        if (analytics != null) {
            analytics.logEvent(actionTag[0], bundle != null ? bundle : new Bundle());
        }
    }
}
