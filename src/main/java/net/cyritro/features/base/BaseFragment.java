package net.cyritro.features.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Map;

import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.global.BaseAnalytics;

/**
 * Base for the app's fragments: the host as an AppCompatActivity, an attachment check for late
 * callbacks and the analytics helpers the screens share.
 */
public class BaseFragment extends Fragment {

    /**
     * The host activity, null while detached. Every host of these fragments is an
     * AppCompatActivity.
     */
    public AppCompatActivity getCompatActivity() {
        return (AppCompatActivity) getActivity();
    }

    /**
     * True while the fragment is added to the given, still running, activity. Async callbacks
     * check it before touching the screen.
     */
    public boolean isFragmentAttached(Activity activity) {
        return activity != null && isAdded() && !activity.isFinishing();
    }

    /**
     * Logs the first tag with the bundle; extra tags are ignored and a null bundle becomes an
     * empty one, as in CoreActivity.
     */
    public void logAnalytics(Bundle bundle, String... actionTag) {
        if (getContext() == null || actionTag == null || actionTag.length == 0) {
            return;
        }
        Analytics.getInstance(getContext()).logEvent(actionTag[0], bundle != null ? bundle : new Bundle(), "Produccion");
    }

    /**
     * Same as logAnalytics(Bundle, String...), with the parameters given as a map.
     */
    public void logAnalytics(Map<String, String> params, String... actionTag) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        logAnalytics(bundle, actionTag);
    }

    /**
     * Logs through BaseAnalytics, with no environment argument.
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
