package net.cyritro.features.disclaimer.fragments.mvvm.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;

import net.cyritro.AppCrueApplication;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.requests.DisclaimerRequest;
import net.cyritro.utils.logs.AppLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the texts of the disclaimers (legal, privacy, promotions, QR) in every language the
 * university gives.
 */
public class DisclaimersRepository extends BaseRepository {

    public static final String TAG = "DisclaimersRepository";

    public interface DisclaimersListener {
        void onDisclaimersReceived(LibConnectDisclaimersInfoResponse response);

        void onDisclaimersError(Integer errorCode);

        /** The call was cancelled before its answer, so none will come. */
        default void onDisclaimersCancelled() {}
    }

    // The answer may arrive on a worker thread; the screens update their views from it.
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds only the latest request, so cancelDisclaimersCall reaches that one.
     */
    private Call<LibConnectDisclaimersInfoResponse> mCall;

    public DisclaimersRepository() {
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        } else {
            AppLog.e(TAG, "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    public void getDisclaimers(@NonNull DisclaimersListener listener) {
        DisclaimerRequest request = RequestManager.getInstance().getDisclaimerRequest();

        // Without a token no call is made, and the 401 path logs the user out.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            listener.onDisclaimersError(HttpURLConnection.HTTP_UNAUTHORIZED);
            return;
        }

        try {
            mCall = getAPICrueNetwork().getDisclaimers(request);
            mCall.enqueue(new Callback<LibConnectDisclaimersInfoResponse>() {
                @Override
                public void onResponse(@NonNull Call<LibConnectDisclaimersInfoResponse> call, @NonNull Response<LibConnectDisclaimersInfoResponse> response) {
                    onRequestFinished();
                    // Only HTTP 200 with a body counts as success.
                    LibConnectDisclaimersInfoResponse body = response.body();
                    if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                        mMainHandler.post(() -> listener.onDisclaimersReceived(body));
                    } else {
                        mMainHandler.post(() -> listener.onDisclaimersError(response.code()));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LibConnectDisclaimersInfoResponse> call, @NonNull Throwable t) {
                    onRequestFinished();
                    // A cancelled call comes from the screen leaving, so no error is reported,
                    // only the cancellation.
                    if (!call.isCanceled()) {
                        AppLog.e(TAG, "getDisclaimers: " + t.getMessage());
                        // -1 marks an error with no HTTP status.
                        mMainHandler.post(() -> listener.onDisclaimersError(-1));
                    } else {
                        mMainHandler.post(listener::onDisclaimersCancelled);
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "getDisclaimers: " + e.getMessage());
            listener.onDisclaimersError(-1);
        }
    }

    public void cancelDisclaimersCall() {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }
}
