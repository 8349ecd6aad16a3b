package net.cyritro.features.splash.fragments.mvvm.interfaces;

import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;
import net.cyritro.libuniversiaconnect.UserInfoResponse;

/**
 * Answers of SplashRepository to the splash flow, each delivered on the main thread.
 */
public final class SplashInterfaces {

    private SplashInterfaces() {
    }

    /**
     * The user info of the stored token, or the error with its HTTP code (-1 when there was no
     * answer at all).
     */
    public interface SplashUserInfoListener {
        void onReceived(UserInfoResponse userInfo);

        void onError(int errorCode, String errorMessage);
    }

    /**
     * onReceived brings the disclaimer texts; onUpdate the type of a disclaimer whose answer the
     * backend confirmed (null when it did not); onError the code and the type involved, if any.
     */
    public interface SplashDisclaimerListener {
        void onReceived(LibConnectDisclaimersInfoResponse disclaimers);

        void onError(Integer errorCode, LibConnectDisclaimersInfoResponse.DisclaimerType... type);

        void onUpdate(String updatedDisclaimerType);
    }

    /**
     * The university token the Seldatro module needs, or the error.
     */
    public interface SplashUniversityTokenListener {
        void onTokenError(Integer errorCode, String errorMessage);

        void onTokenReceived(String token);
    }
}
