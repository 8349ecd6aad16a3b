// Stands in for com.google.android.gms.location.SettingsClient of Google Play services Location
// (com.google.android.gms:play-services-location), which Maven Central does not serve.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

/**
 * Checks the device's location settings against the requests: satisfied when the device's GPS
 * provider is on (what high accuracy needs); otherwise the failure's resolution opens the
 * device's location settings.
 */
public class SettingsClient {

    private final Activity mActivity;

    SettingsClient(Activity activity) {
        mActivity = activity;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return Task.forResult(new LocationSettingsResponse());
        }
        PendingIntent settings = PendingIntent.getActivity(mActivity, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Task.forException(new ResolvableApiException(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                "Location settings are off", settings));
    }
}
