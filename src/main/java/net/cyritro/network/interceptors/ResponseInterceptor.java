/*
 * Times each HTTP call that passes through the OkHttp chain and reports its URL, request and
 * response body sizes and duration as one analytics event, then returns the response unchanged.
 * The constructor asks the application's dependency component to inject this instance before any
 * call, and intercept hands the public context field to Analytics when it logs the event.
 */
package net.cyritro.network.interceptors;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.io.IOException;

import net.cyritro.AppCrueApplication;
import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.logs.AppLog;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {

    public static final String TAG = "ResponseInterceptor";

    public Context context;

    public ResponseInterceptor() {
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null)
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        else {
            AppLog.e("DisclaimersViewModel", "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {

        Bundle analyticsBundle = new Bundle();
        Request request = chain.request();
        // OkHttp's contentLength() can report -1 when the body size is unknown, so SENT_BYTES and
        // RECEIVED_BYTES may hold -1. A request without a body, such as a GET, gets no SENT_BYTES
        // key at all.
        if (request.body() != null) analyticsBundle.putLong("SENT_BYTES", request.body().contentLength());
        Long startTime = System.currentTimeMillis();
        Response response = chain.proceed(request);
        Long endTime = System.currentTimeMillis();
        analyticsBundle.putString("URL", request.url().toString());
        if (response.body() != null)
            analyticsBundle.putLong("RECEIVED_BYTES", response.body().contentLength());
        // The duration covers only chain.proceed and uses wall-clock milliseconds, so a 250 ms
        // exchange is stored as 250. The int cast only matters past about 24 days.
        analyticsBundle.putInt("SERVICE_RESPONSE_TIME_MS", (int) (endTime - startTime));

        Analytics.getInstance(context).logEvent("HTTP_METRIC", analyticsBundle, "Produccion");
        AppLog.d(TAG, "ANALYTICS: " + analyticsBundle);

        AppLog.w(TAG, "intercept: PROCESSING RESPONSE...");

        return response;
    }
}
