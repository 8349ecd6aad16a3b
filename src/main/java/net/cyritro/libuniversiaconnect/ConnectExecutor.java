/*
 * Builds a single OkHttp client with 30-second connect and read timeouts and a Retrofit proxy of
 * ConnectApi on top of it. Both login methods share enqueueLogin, which maps each answer to one of
 * three outcomes: onSuccess with a non-empty token, onApiError when the error body parses into a
 * LoginApiError with any field set, or onFailed. getUserInfo maps to onSuccess or onError. Both
 * paths report code -1 when no answer arrives. goExternalLogin makes no API call and builds a
 * browser intent from the same base URL.
 */
package net.cyritro.libuniversiaconnect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs the library services over HTTP against the configured base URL. Built by init, so it always
 * uses the configuration that init validated.
 */
class ConnectExecutor implements LibConnect.Executor {

    private static final String TAG = "ConnectExecutor";

    private final LibConnectConfigData mConfigData;
    private final String mBaseUrl;
    private final ConnectApi mApi;

    ConnectExecutor(LibConnectData data) {
        mConfigData = data.getConfigData();
        mBaseUrl = data.getBaseUrl();
        // The log level comes from the library data, so request and answer logging is set by
        // whoever configures the library.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(data.getLogsLevel());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
        // Retrofit rejects a base URL whose path does not end in "/". The relative paths login,
        // login/external and userInfo are resolved against it.
        mApi = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(client)
                // Answers on the main thread, as Retrofit gives them on a device: the screens
                // update their views from them.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ConnectApi.class);
    }

    @Override
    public void doLogin(LoginParameters parameters, ServicesCallbacks.Login callback) {
        enqueueLogin(mApi.doLogin(new ConnectApi.LoginBody(mConfigData, parameters)), callback);
    }

    @Override
    public void doLoginWithExternalToken(LoginParameters parameters, ServicesCallbacks.Login callback) {
        enqueueLogin(mApi.doLoginWithExternalToken(new ConnectApi.LoginBody(mConfigData, parameters)), callback);
    }

    private void enqueueLogin(Call<ConnectApi.LoginResponse> call, ServicesCallbacks.Login callback) {
        call.enqueue(new Callback<ConnectApi.LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<ConnectApi.LoginResponse> call, @NonNull Response<ConnectApi.LoginResponse> response) {
                if (response.isSuccessful()) {
                    ConnectApi.LoginResponse body = response.body();
                    // A 2xx answer counts only with a non-empty token. For example, {} or
                    // {"accessToken":""} goes to onFailed with the HTTP code, such as 200.
                    if (body != null && body.accessToken != null && !body.accessToken.isEmpty()) {
                        callback.onSuccess(body.accessToken);
                    } else {
                        callback.onFailed("Login answer without token", response.code());
                    }
                    return;
                }
                // The service explains refused logins in its error body; anything else is a failure
                LoginApiError apiError = parseLoginError(response.errorBody());
                if (apiError != null) {
                    // A code sent in the body is kept, and the HTTP status fills it only when
                    // missing. For example, a 401 body carrying just a message reaches onApiError
                    // with code 401.
                    if (apiError.getCode() == null) apiError.setCode(response.code());
                    callback.onApiError(apiError);
                } else {
                    // No readable error body, so the HTTP status text and code are reported
                    // instead.
                    callback.onFailed(response.message(), response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ConnectApi.LoginResponse> call, @NonNull Throwable t) {
                // -1: no answer from the backend
                callback.onFailed(t.getMessage(), -1);
            }
        });
    }

    private static LoginApiError parseLoginError(ResponseBody errorBody) {
        if (errorBody == null) return null;
        try {
            // string() consumes the body, so it is read once. Gson returns null for an empty body,
            // and malformed JSON throws; both end as null, so the caller falls back to onFailed.
            LoginApiError apiError = new Gson().fromJson(errorBody.string(), LoginApiError.class);
            // An object with none of the three fields, such as {}, does not count as an
            // explanation.
            if (apiError != null && (apiError.getMessage() != null || apiError.getError() != null || apiError.getCode() != null)) {
                return apiError;
            }
        } catch (Exception e) {
            Log.w(TAG, "parseLoginError: " + e.getMessage());
        }
        return null;
    }

    @Override
    public void getUserInfo(String accessToken, ServicesCallbacks.UserInfo callback) {
        mApi.getUserInfo(new ConnectApi.TokenBody(mConfigData, accessToken)).enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoResponse> call, @NonNull Response<UserInfoResponse> response) {
                // A 2xx answer with an empty body is reported as an error, so onSuccess always
                // receives a non-null response.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(response.message(), response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserInfoResponse> call, @NonNull Throwable t) {
                // The same -1 as the login path, meaning no answer was received.
                callback.onError(t.getMessage(), -1);
            }
        });
    }

    /**
     * Opens the web sign-in page (base URL + login path + app id) in the browser; the page hands
     * the token back to the app through its deep link.
     */
    @Override
    public void goExternalLogin(Activity activity) {
        // With no activity there is nothing to start the browser from, so the call does nothing.
        if (activity == null) return;
        // A null login path becomes empty. The parts are joined with no separator, so any slash
        // between base URL, path and app id must come from the configured values.
        String loginPath = mConfigData.getLoginPath() != null ? mConfigData.getLoginPath() : "";
        Uri loginUri = Uri.parse(mBaseUrl + loginPath + mConfigData.getAppId());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, loginUri));
    }
}
