// Stands in for com.google.android.gms.common.api.ApiException of Google Play services Base
// (com.google.android.gms:play-services-base), which Maven Central does not serve.
package com.google.android.gms.common.api;

/** A failed call to a Play services API, with its status code. */
public class ApiException extends Exception {

    private final int mStatusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
