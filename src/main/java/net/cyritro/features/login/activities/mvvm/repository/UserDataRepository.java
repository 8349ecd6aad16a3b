package net.cyritro.features.login.activities.mvvm.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;

import net.cyritro.AppCrueApplication;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.requests.RefreshTokenRequest;
import net.cyritro.network.requests.TokensUnivRequest;
import net.cyritro.network.responses.RefreshUserTokenResponse;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the university token of the logged user (the token the Seldatro and SIGMA modules work
 * with) and renews the session token; both are stored.
 */
public class UserDataRepository extends BaseRepository {

    public static final String TAG = "UserDataRepository";

    public interface UniversityTokenListener {
        void onUniversityTokenReceived(String token);

        void onUniversityTokenError(Integer errorCode, String errorMessage);
    }

    public interface RefreshTokenListener {
        void onTokenRefreshed(RefreshUserTokenResponse response);

        void onTokenRefreshError(Integer errorCode, String errorMessage);
    }

    // The answer may arrive on a worker thread; the screens update their views from it.
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private Call<RefreshUserTokenResponse> mCall;

    public UserDataRepository() {
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        } else {
            AppLog.e(TAG, "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    public void getUniversityToken(@NonNull UniversityTokenListener listener) {
        TokensUnivRequest request = RequestManager.getInstance().getTokensUnivRequest();

        // Without a token no call is made, and the 401 path logs the user out.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            listener.onUniversityTokenError(HttpURLConnection.HTTP_UNAUTHORIZED, "Token is NULL");
            return;
        }

        try {
            mCall = getAPICrueNetwork().getTokensUniv(request);
            mCall.enqueue(new Callback<RefreshUserTokenResponse>() {
                @Override
                public void onResponse(@NonNull Call<RefreshUserTokenResponse> call, @NonNull Response<RefreshUserTokenResponse> response) {
                    onRequestFinished();
                    // Only HTTP 200 with a non-empty token counts as success.
                    RefreshUserTokenResponse body = response.body();
                    if (response.code() == HttpURLConnection.HTTP_OK && body != null && !StringUtils.isEmptyOrNull(body.getUniversityToken())) {
                        AppCrueCryptedPrefs.getInstance().saveUniversityToken(body.getUniversityToken());
                        mMainHandler.post(() -> listener.onUniversityTokenReceived(body.getUniversityToken()));
                    } else {
                        mMainHandler.post(() -> listener.onUniversityTokenError(response.code(), "getUniversityTokenError"));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RefreshUserTokenResponse> call, @NonNull Throwable t) {
                    onRequestFinished();
                    // -1 marks an error with no HTTP status.
                    if (!call.isCanceled()) {
                        mMainHandler.post(() -> listener.onUniversityTokenError(-1, t.getMessage()));
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "getUniversityToken: " + e.getMessage());
            listener.onUniversityTokenError(-1, e.getMessage());
        }
    }

    /**
     * Renews the expired session; the answer carries the new university token and its expiration
     * time.
     */
    public void refreshUserToken(@NonNull RefreshTokenListener listener) {
        RefreshTokenRequest request = RequestManager.getInstance().getRefreshTokenRequest();

        // Without a token no call is made, and the 401 path logs the user out.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            listener.onTokenRefreshError(HttpURLConnection.HTTP_UNAUTHORIZED, "Token is NULL");
            return;
        }

        try {
            getAPICrueNetwork().getRefreshToken(request).enqueue(new Callback<RefreshUserTokenResponse>() {
                @Override
                public void onResponse(@NonNull Call<RefreshUserTokenResponse> call, @NonNull Response<RefreshUserTokenResponse> response) {
                    onRequestFinished();
                    // Only HTTP 200 with a non-empty token counts as success.
                    RefreshUserTokenResponse body = response.body();
                    if (response.code() == HttpURLConnection.HTTP_OK && body != null && !StringUtils.isEmptyOrNull(body.getUniversityToken())) {
                        mMainHandler.post(() -> listener.onTokenRefreshed(body));
                    } else {
                        mMainHandler.post(() -> listener.onTokenRefreshError(response.code(), "refreshUserTokenError"));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RefreshUserTokenResponse> call, @NonNull Throwable t) {
                    onRequestFinished();
                    // -1 marks an error with no HTTP status.
                    mMainHandler.post(() -> listener.onTokenRefreshError(-1, t.getMessage()));
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "refreshUserToken: " + e.getMessage());
            listener.onTokenRefreshError(-1, e.getMessage());
        }
    }
}
