/*
 * Builds the marks request from RequestManager's stored token and enqueues it through the network
 * API that BaseRepository provides. It answers a MarksListener with the body on HTTP 200, or with
 * an error code otherwise: the HTTP status, 401 for a missing token, or -1 for a transport failure
 * or a thrown exception. On success the token carried in the answer is saved before the listener
 * is told. mCall links getMarks to cancelMarksCall.
 */
package net.cyritro.features.marks.fragments.mvvm.repository;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;

import net.cyritro.AppCrueApplication;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.features.marks.models.MarksResponse;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.requests.MarksRequest;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the user's marks and stores the backend token returned with them.
 */
public class MarksRepository extends BaseRepository {

    public static final String TAG = "MarksRepository";

    public interface MarksListener {
        void onMarksReceived(MarksResponse response);
        void onMarksError(String errorMsg, Integer errorCode);
    }

    /**
     * Holds only the latest request, so cancelMarksCall reaches that one.
     */
    private Call<MarksResponse> mCall;

    /**
     * Dependencies are injected only when both the application instance and its component exist;
     * otherwise the error is logged and the application is asked to restart.
     */
    public MarksRepository() {
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        } else {
            AppLog.e(TAG, "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    public void getMarks(@NonNull MarksListener listener) {
        MarksRequest request = RequestManager.getInstance().getMarksRequest();

        // Without a token no call is made, and the 401 path logs the user out.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            // This error is delivered synchronously on the caller's thread, before getMarks
            // returns and without enqueuing anything.
            listener.onMarksError("Token is NULL", HttpURLConnection.HTTP_UNAUTHORIZED);
            return;
        }

        try {
            // Retrofit delivers enqueue callbacks through its callback executor, which is the main
            // thread by default on Android.
            mCall = getAPICrueNetwork().getMarks(request);
            mCall.enqueue(new Callback<MarksResponse>() {
                @Override
                public void onResponse(@NonNull Call<MarksResponse> call, @NonNull Response<MarksResponse> response) {
                    // Only HTTP 200 with a body counts as success.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        // Saved before the listener runs, so the new token is already stored when
                        // the screen reacts to the marks.
                        AppCrueCryptedPrefs.getInstance().saveBackendToken(response.body().getAccessToken());
                        listener.onMarksReceived(response.body());
                    } else {
                        listener.onMarksError("getMarksError", response.code());
                    }
                    // On a response the finish hook runs after the listener has been told. In
                    // onFailure it runs first.
                    onRequestFinished();
                }

                @Override
                public void onFailure(@NonNull Call<MarksResponse> call, @NonNull Throwable t) {
                    onRequestFinished();
                    // A cancelled call comes from the screen leaving, so nothing is reported.
                    if (!call.isCanceled()) {
                        // -1 marks an error with no HTTP status.
                        listener.onMarksError(t.getMessage(), -1);
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown while building or enqueuing the call is reported synchronously
            // as -1 with its message.
            AppLog.e(TAG, "getMarks: " + e.getMessage());
            listener.onMarksError(e.getMessage(), -1);
        }
    }

    public void cancelMarksCall() {
        if (mCall != null) {
            // Clearing the field makes a second cancel do nothing. The cancelled call still
            // reaches onFailure, which reports nothing for it.
            mCall.cancel();
            mCall = null;
        }
    }
}
