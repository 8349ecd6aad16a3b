// Stands in for com.google.android.gms.common.api.ResolvableApiException of Google Play services
// Base (com.google.android.gms:play-services-base), which Maven Central does not serve.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** A failed call the user can mend: its resolution opens the screen that does it. */
public class ResolvableApiException extends ApiException {

    private final PendingIntent mResolution;

    public ResolvableApiException(int statusCode, String message, PendingIntent resolution) {
        super(statusCode, message);
        mResolution = resolution;
    }

    public PendingIntent getResolution() {
        return mResolution;
    }
}
