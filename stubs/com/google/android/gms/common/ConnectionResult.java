// Stands in for com.google.android.gms.common.ConnectionResult of Google Play services Base
// (com.google.android.gms:play-services-base), which Maven Central does not serve.
package com.google.android.gms.common;

/**
 * Status codes of Play services checks.
 */
public class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
