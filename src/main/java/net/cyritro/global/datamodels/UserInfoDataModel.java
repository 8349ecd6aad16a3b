package net.cyritro.global.datamodels;

import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;

import net.cyritro.AppCrueApplication;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse.DisclaimerType;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersUpdateResponse;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.api.AppCrueInterface;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.requests.UserDisclaimerRequest;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the signed-in user for every screen, and sends the user's answers to the disclaimers.
 */
public class UserInfoDataModel {

    public static final String TAG = "UserInfoDataModel";

    /**
     * Type sent for the commercial messages consent, which has no DisclaimerType of its own.
     */
    private static final String COMMERCIAL_MESSAGE_TYPE = "commercial_message";

    /**
     * Told on the main thread how a disclaimer answer went. A success carries the new access
     * token; an error carries the HTTP code (-1 with no answer).
     */
    public interface UpdateDisclaimerListener {
        void onDisclaimerError(Integer errorCode, DisclaimerType disclaimerType);

        void onDisclaimerUpdated(LibConnectDisclaimersUpdateResponse response);
    }

    private static UserInfoDataModel mInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UserInfoResponse mUserInfo;

    private UserInfoDataModel() {}

    public static synchronized UserInfoDataModel getInstance() {
        if (mInstance == null) {
            mInstance = new UserInfoDataModel();
        }
        return mInstance;
    }

    /**
     * Null while nobody is signed in.
     */
    public UserInfoResponse getUserInfo() {
        return mUserInfo;
    }

    /**
     * Keeps the user and caches it in the database, so a re-created process still knows them.
     */
    public void setUserInfo(UserInfoResponse userInfo) {
        mUserInfo = userInfo;
        updateCache(userInfo);
    }

    /**
     * Forgets the user here and in the cache.
     */
    public void resetUserInfo() {
        mUserInfo = null;
        updateCache(null);
    }

    private void updateCache(UserInfoResponse userInfo) {
        try {
            AppCrueApplication.Companion.getAppInstance().getDBManager().updateUserInfoCache(userInfo);
        } catch (Exception e) {
            AppLog.e(TAG, "updateCache: user info not cached -> " + e.getMessage());
        }
    }

    /**
     * Ends the web sessions the widgets opened: their cookies and stored data.
     */
    public void clearWebview() {
        try {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            WebStorage.getInstance().deleteAllData();
        } catch (Exception e) {
            // Without a WebView provider there is no web session to clear.
            AppLog.w(TAG, "clearWebview: " + e.getMessage());
        }
    }

    /**
     * True when the user's token has an expiry, so the widgets must check it before opening.
     */
    public boolean hasExpirationTime() {
        return mUserInfo != null && mUserInfo.getExpirationTokenTime() != null;
    }

    /**
     * Stores the university token that came with the user, for the widgets that send it.
     */
    public void persistUniversityToken() {
        if (mUserInfo != null && !StringUtils.isEmptyOrNull(mUserInfo.getUniversityToken())) {
            AppCrueCryptedPrefs.getInstance().saveUniversityToken(mUserInfo.getUniversityToken());
        }
    }

    /**
     * Sends the user's answer to one disclaimer with the stored token.
     */
    public void updateDisclaimerByUser(@NonNull UpdateDisclaimerListener listener, DisclaimerType type, boolean accepted) {
        UserDisclaimerRequest request = RequestManager.getInstance().getUserDisclaimerRequest();
        request.setType(type.getValue());
        request.setAccepted(accepted);
        sendDisclaimer(request, listener, type);
    }

    /**
     * Sends the user's consent to commercial messages, with the reason why the user withdraws it.
     */
    public void updateUserDisclaimers(@NonNull UpdateDisclaimerListener listener, String token, Boolean accepted, String reason) {
        UserDisclaimerRequest request = new UserDisclaimerRequest(token);
        request.setType(COMMERCIAL_MESSAGE_TYPE);
        request.setAccepted(accepted);
        request.setReason(reason);
        AppLog.d(TAG, "updateUserDisclaimers: accepted=" + accepted + ", reason=" + reason);
        // Errors report PROMOTION_PRIVACY, the disclaimer the commercial messages go with.
        sendDisclaimer(request, listener, DisclaimerType.PROMOTION_PRIVACY);
    }

    /**
     * A success stores the access token the answer brings, since the backend issues a new one.
     */
    private void sendDisclaimer(UserDisclaimerRequest request, UpdateDisclaimerListener listener, DisclaimerType type) {
        // Without a token the user must sign in again.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            listener.onDisclaimerError(HttpURLConnection.HTTP_UNAUTHORIZED, type);
            return;
        }
        AppCrueInterface api = new BaseRepository().getAPICrueNetwork();
        if (api == null) {
            listener.onDisclaimerError(-1, type);
            return;
        }
        api.updateUserDisclaimer(request).enqueue(new Callback<LibConnectDisclaimersUpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<LibConnectDisclaimersUpdateResponse> call, @NonNull Response<LibConnectDisclaimersUpdateResponse> response) {
                LibConnectDisclaimersUpdateResponse body = response.body();
                if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                    if (!StringUtils.isEmptyOrNull(body.getAccessToken())) {
                        AppCrueCryptedPrefs.getInstance().saveBackendToken(body.getAccessToken());
                    }
                    mMainHandler.post(() -> listener.onDisclaimerUpdated(body));
                } else {
                    mMainHandler.post(() -> listener.onDisclaimerError(response.code(), type));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LibConnectDisclaimersUpdateResponse> call, @NonNull Throwable t) {
                AppLog.e(TAG, "sendDisclaimer: " + t.getMessage());
                mMainHandler.post(() -> listener.onDisclaimerError(-1, type));
            }
        });
    }
}
