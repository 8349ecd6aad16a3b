/*
 * Sends the timetable request built by RequestManager through the base repository's Retrofit
 * interface and reports the result to a TimetableListener. A missing token or a thrown exception
 * is reported synchronously, while HTTP answers arrive through Retrofit's callback. The call kept
 * in mCall lets the screen cancel the pending request, and the cancelled call's failure callback
 * then reports nothing.
 */
package net.cyritro.features.timetable.fragments.mvvm.repository;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;

import net.cyritro.AppCrueApplication;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.requests.TimetableRequest;
import net.cyritro.network.responses.TimetableResponse;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the user's timetable and stores the backend token returned with it.
 */
public class TimetableRepository extends BaseRepository {

    public static final String TAG = "TimetableRepository";

    public interface TimetableListener {
        void onTimetableReceived(TimetableResponse response);
        void onTimetableError(String errorMsg, Integer errorCode);
    }

    /**
     * Holds only the latest request, so cancelTimetableCall reaches that one.
     */
    private Call<TimetableResponse> mCall;

    public TimetableRepository() {
        // Dependencies are injected from the application component, so the app and its component
        // must exist before a repository is built.
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        } else {
            AppLog.e(TAG, "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    /**
     * The factory TimetableViewModel uses; it adds nothing beyond the constructor.
     */
    public static TimetableRepository newInstance() {
        return new TimetableRepository();
    }

    public void getTimetable(@NonNull TimetableListener listener) {
        TimetableRequest request = RequestManager.getInstance().getTimetableRequest();

        // Without a token no call is made, and the 401 path logs the user out.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            listener.onTimetableError("Token is NULL", HttpURLConnection.HTTP_UNAUTHORIZED);
            return;
        }

        try {
            mCall = getAPICrueNetwork().getTimetable(request);
            mCall.enqueue(new Callback<TimetableResponse>() {
                @Override
                public void onResponse(@NonNull Call<TimetableResponse> call, @NonNull Response<TimetableResponse> response) {
                    // Only HTTP 200 with a body counts as success.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        // The access token that comes with a successful answer replaces the stored
                        // backend token before the listener runs.
                        AppCrueCryptedPrefs.getInstance().saveBackendToken(response.body().getAccessToken());
                        listener.onTimetableReceived(response.body());
                    } else {
                        // Any other code, 204 or 401 among them, goes to the listener unchanged,
                        // e.g. a 401 becomes onTimetableError("getTimetableError", 401).
                        listener.onTimetableError("getTimetableError", response.code());
                    }
                    // On both success and error answers, onRequestFinished runs after the
                    // listener.
                    onRequestFinished();
                }

                @Override
                public void onFailure(@NonNull Call<TimetableResponse> call, @NonNull Throwable t) {
                    onRequestFinished();
                    // A cancelled call comes from the screen leaving, so nothing is reported.
                    if (!call.isCanceled()) {
                        // -1 marks an error with no HTTP status.
                        listener.onTimetableError(t.getMessage(), -1);
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "getTimetable: " + e.getMessage());
            // An exception thrown while building or enqueueing the call is reported with -1, the
            // same as a network failure.
            listener.onTimetableError(e.getMessage(), -1);
        }
    }

    public void cancelTimetableCall() {
        if (mCall != null) {
            // Set to null so that a second cancel does nothing; the cancelled call's onFailure
            // sees isCanceled and stays silent.
            mCall.cancel();
            mCall = null;
        }
    }
}
