package net.cyritro.features.customtab;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.cyritro.utils.logs.AppLog;

/**
 * Picks the browser that opens a link as a custom tab: the user's default browser when it supports
 * custom tabs, otherwise the first one that does. Null when none does, so the system chooses.
 */
public class CustomTabsHelper {

    public static final String TAG = "CustomTabsHelper";

    // Action of the service a browser exports when it supports custom tabs
    private static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private CustomTabsHelper() {
    }

    public static String getPackageNameToUse(Context context, String url) {
        PackageManager pm = context.getPackageManager();
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // The default handler of the link, if the user chose one
        String defaultViewHandler = null;
        ResolveInfo defaultInfo = pm.resolveActivity(activityIntent, 0);
        if (defaultInfo != null && defaultInfo.activityInfo != null) {
            defaultViewHandler = defaultInfo.activityInfo.packageName;
        }

        List<String> supporting = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(activityIntent, 0)) {
            Intent serviceIntent = new Intent(ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                supporting.add(info.activityInfo.packageName);
            }
        }

        if (supporting.isEmpty()) {
            AppLog.d(TAG, "getPackageNameToUse: no browser supports custom tabs");
            return null;
        }
        if (!TextUtils.isEmpty(defaultViewHandler) && supporting.contains(defaultViewHandler)) {
            return defaultViewHandler;
        }
        return supporting.get(0);
    }
}
