package net.cyritro.features.splash.fragments.mvvm.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import net.cyritro.AppCrueApplication;
import net.cyritro.features.disclaimer.fragments.mvvm.repository.DisclaimersRepository;
import net.cyritro.features.login.activities.mvvm.repository.UserDataRepository;
import net.cyritro.features.splash.fragments.mvvm.interfaces.SplashInterfaces;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.libuniversiaconnect.LibConnect;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersUpdateResponse;
import net.cyritro.libuniversiaconnect.ServicesCallbacks;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

/**
 * The calls the splash makes for a user with a stored token: the user info, the disclaimers and
 * their answers, and the university token. Every answer reaches the splash on the main thread.
 */
public class SplashRepository {

    public static final String TAG = "SplashRepository";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    // Built on first use, since their constructors need the application component.
    private DisclaimersRepository mDisclaimersRepository;
    private UserDataRepository mUserDataRepository;

    /**
     * Asks the connection library for the user of the token. The user becomes the app's current
     * user, and the access token that comes with it replaces the stored one.
     */
    public void retrieveUserInfo(String token, @NonNull SplashInterfaces.SplashUserInfoListener listener) {
        LibConnect.Executor executor = LibConnect.getInstance(AppCrueApplication.Companion.getAppInstance()).getExeInterface();
        // Without the library ready there is no answer to wait for.
        if (executor == null) {
            listener.onError(-1, "LibConnect not initialized");
            return;
        }
        executor.getUserInfo(token, new ServicesCallbacks.UserInfo() {
            @Override
            public void onSuccess(UserInfoResponse userInfoResponse) {
                mMainHandler.post(() -> {
                    if (userInfoResponse == null) {
                        listener.onError(-1, "Error USERINFO IS NULL");
                        return;
                    }
                    UserInfoDataModel.getInstance().setUserInfo(userInfoResponse);
                    if (!StringUtils.isEmptyOrNull(userInfoResponse.getAccessToken())) {
                        AppCrueCryptedPrefs.getInstance().saveBackendToken(userInfoResponse.getAccessToken());
                    }
                    listener.onReceived(userInfoResponse);
                });
            }

            @Override
            public void onError(String message, Integer code) {
                AppLog.e(TAG, "retrieveUserInfo: " + message + " -> " + code);
                // -1 marks an error with no HTTP status.
                mMainHandler.post(() -> listener.onError(code != null ? code : -1, message));
            }
        });
    }

    public void getDisclaimers(@NonNull SplashInterfaces.SplashDisclaimerListener listener) {
        getDisclaimersRepository().getDisclaimers(new DisclaimersRepository.DisclaimersListener() {
            @Override
            public void onDisclaimersReceived(LibConnectDisclaimersInfoResponse response) {
                listener.onReceived(response);
            }

            @Override
            public void onDisclaimersError(Integer errorCode) {
                listener.onError(errorCode);
            }
        });
    }

    /**
     * Sends the user's answer to one disclaimer. onUpdate gets the disclaimer type once the
     * backend confirms it with a new access token, and null otherwise.
     */
    public void updateDisclaimer(LibConnectDisclaimersInfoResponse.DisclaimerType type, boolean accepted, @NonNull SplashInterfaces.SplashDisclaimerListener listener) {
        UserInfoDataModel.getInstance().updateDisclaimerByUser(new UserInfoDataModel.UpdateDisclaimerListener() {
            @Override
            public void onDisclaimerError(Integer errorCode, LibConnectDisclaimersInfoResponse.DisclaimerType disclaimerType) {
                mMainHandler.post(() -> listener.onError(errorCode, disclaimerType != null ? disclaimerType : type));
            }

            @Override
            public void onDisclaimerUpdated(LibConnectDisclaimersUpdateResponse response) {
                boolean confirmed = response != null && !StringUtils.isEmptyOrNull(response.getAccessToken());
                mMainHandler.post(() -> listener.onUpdate(confirmed ? type.getValue() : null));
            }
        }, type, accepted);
    }

    public void retrieveUnivToken(@NonNull SplashInterfaces.SplashUniversityTokenListener listener) {
        if (mUserDataRepository == null) {
            mUserDataRepository = new UserDataRepository();
        }
        mUserDataRepository.getUniversityToken(new UserDataRepository.UniversityTokenListener() {
            @Override
            public void onUniversityTokenReceived(String token) {
                listener.onTokenReceived(token);
            }

            @Override
            public void onUniversityTokenError(Integer errorCode, String errorMessage) {
                listener.onTokenError(errorCode, errorMessage);
            }
        });
    }

    private DisclaimersRepository getDisclaimersRepository() {
        if (mDisclaimersRepository == null) {
            mDisclaimersRepository = new DisclaimersRepository();
        }
        return mDisclaimersRepository;
    }
}
