/*
 * Sends each step of the card onboarding to the network API and reports the outcome through an
 * OnboardInterface. Each public call builds or completes a request, makes sure it carries a token,
 * then passes the Retrofit call to enqueue with a method reference that Java resolves to the
 * onSuccess overload for the call's response type. enqueue turns an HTTP 200 into that success,
 * and any other status, a transport failure or an exception while queuing into onError with an
 * ApiError. The token is read from the encrypted preferences on every call.
 */
package net.cyritro.features.onboardbiometrics.repository;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.net.HttpURLConnection;

import net.cyritro.AppCrueApplication;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.global.models.ApiError;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.requests.BaseRequest;
import net.cyritro.network.requests.OnboardFinishRequest;
import net.cyritro.network.requests.OnboardGatherRequest;
import net.cyritro.network.requests.OnboardPhotoRequest;
import net.cyritro.network.responses.OnboardFinishResponse;
import net.cyritro.network.responses.OnboardGatherResponse;
import net.cyritro.network.responses.OnboardInfoResponse;
import net.cyritro.network.responses.OnboardPhotoResponse;
import net.cyritro.network.responses.OnboardStartResponse;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls of the TUI digital onboarding steps. Every answer goes to one OnboardInterface, whose
 * onSuccess overload matches the step's response type.
 */
public class OnboardRepository extends BaseRepository {

    public static final String TAG = "OnboardRepository";

    /**
     * One listener type for all steps: each step overrides the onSuccess of its own response and
     * onError; the other overloads do nothing.
     */
    public interface OnboardInterface {
        default void onSuccess(OnboardStartResponse response) {}
        default void onSuccess(OnboardInfoResponse response) {}
        default void onSuccess(OnboardGatherResponse response) {}
        default void onSuccess(OnboardPhotoResponse response) {}
        default void onSuccess(OnboardFinishResponse response) {}
        void onError(ApiError error);
    }

    /**
     * Hands a successful body to the matching onSuccess overload.
     */
    private interface SuccessSender<T> {
        void send(OnboardInterface listener, T body);
    }

    public OnboardRepository() {
        // Dependencies are injected from the app component when both the app instance and its
        // component exist; otherwise the state is logged and an app restart is requested.
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        } else {
            AppLog.e(TAG, "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    public void getOnboardStart(OnboardInterface listener) {
        // An empty anonymous subclass carries only the token, as these two steps send nothing
        // else.
        BaseRequest request = new BaseRequest(getToken()) {};
        if (hasNoToken(request, listener)) return;
        // OnboardInterface::onSuccess resolves to the OnboardStartResponse overload because the
        // call's type fixes T.
        enqueue(getAPICrueNetwork().onboardStart(request), listener, OnboardInterface::onSuccess);
    }

    public void getOnboardInfo(OnboardInterface listener) {
        BaseRequest request = new BaseRequest(getToken()) {};
        if (hasNoToken(request, listener)) return;
        enqueue(getAPICrueNetwork().onboardInfo(request), listener, OnboardInterface::onSuccess);
    }

    public void getOnboardGather(OnboardInterface listener, OnboardGatherRequest request) {
        // A null request is replaced by one built with the stored token; a given one keeps its
        // fields and gets the token in hasNoToken if it has none.
        OnboardGatherRequest body = request != null ? request : new OnboardGatherRequest(getToken());
        if (hasNoToken(body, listener)) return;
        enqueue(getAPICrueNetwork().onboardGather(body), listener, OnboardInterface::onSuccess);
    }

    public void postOnboardPhoto(OnboardInterface listener, OnboardPhotoRequest request) {
        OnboardPhotoRequest body = request != null ? request : new OnboardPhotoRequest(getToken());
        if (hasNoToken(body, listener)) return;
        enqueue(getAPICrueNetwork().onboardPhoto(body), listener, OnboardInterface::onSuccess);
    }

    public void getOnboardFinish(OnboardInterface listener, OnboardFinishRequest request) {
        OnboardFinishRequest body = request != null ? request : new OnboardFinishRequest(getToken());
        if (hasNoToken(body, listener)) return;
        enqueue(getAPICrueNetwork().onboardFinish(body), listener, OnboardInterface::onSuccess);
    }

    private static String getToken() {
        // Read on each call, so a token stored after this repository was built is still used.
        return AppCrueCryptedPrefs.getInstance().getLastStoredToken();
    }

    /**
     * A request built by the caller without a token gets the stored one; with none stored the step
     * fails at once and no call is made.
     */
    private static boolean hasNoToken(BaseRequest request, OnboardInterface listener) {
        // A request's own non-empty token is kept; only an empty or null one is replaced.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            request.setAccessToken(getToken());
        }
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            // The listener gets the error before this method returns, and no network call is made.
            listener.onError(errorOf("Token is NULL"));
            return true;
        }
        return false;
    }

    private <T> void enqueue(Call<T> call, OnboardInterface listener, SuccessSender<T> sender) {
        try {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                    // Runs before the listener in both outcomes.
                    onRequestFinished();
                    // Only exactly 200 counts as success: a 201 or a 204 goes to onError through
                    // readError.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        // A 200 without body reaches the step as a null success.
                        sender.send(listener, response.body());
                    } else {
                        listener.onError(readError(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                    onRequestFinished();
                    // A transport failure, such as no connection, reaches the step as an ApiError
                    // carrying the throwable's message.
                    listener.onError(errorOf(t.getMessage()));
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while queuing, not during the request, also end in onError.
            AppLog.e(TAG, "enqueue: " + e.getMessage());
            listener.onError(errorOf(e.getMessage()));
        }
    }

    /**
     * The error body is an ApiError in JSON; an unreadable one gives null, which the steps show
     * with their own fallback text.
     */
    private static ApiError readError(Response<?> response) {
        try {
            if (response.errorBody() != null) {
                // string() reads the error body once; its JSON must match ApiError's fields.
                return new Gson().fromJson(response.errorBody().string(), ApiError.class);
            }
        } catch (Exception e) {
            AppLog.e(TAG, "readError: " + e.getMessage());
        }
        return null;
    }

    private static ApiError errorOf(String message) {
        // Builds a JSON object with a single message key and parses it back, so the ApiError gets
        // the message through the same JSON mapping as a server error.
        return new Gson().fromJson(new Gson().toJson(java.util.Collections.singletonMap("message", message)), ApiError.class);
    }
}
