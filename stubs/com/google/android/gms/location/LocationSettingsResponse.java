// Stands in for com.google.android.gms.location.LocationSettingsResponse of Google Play services
// Location (com.google.android.gms:play-services-location), which Maven Central does not serve.
package com.google.android.gms.location;

/** The answer to a settings check whose settings were satisfied. */
public final class LocationSettingsResponse {
}
