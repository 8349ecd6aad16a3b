package net.cyritro.libuniversiaconnect;

/**
 * What a login sends: either user and password, or an external token from the web sign-in, plus
 * the push ids the backend keeps for the device.
 */
public class LoginParameters {

    private final String mUser;
    private final String mPassword;
    private final String mPushId;
    private final String mExternalToken;
    private final String mFirebaseToken;

    public LoginParameters(String user, String password, String pushId, String externalToken, String firebaseToken) {
        this.mUser = user;
        this.mPassword = password;
        this.mPushId = pushId;
        this.mExternalToken = externalToken;
        this.mFirebaseToken = firebaseToken;
    }

    public String getUser() {
        return mUser;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getPushId() {
        return mPushId;
    }

    public String getExternalToken() {
        return mExternalToken;
    }

    public String getFirebaseToken() {
        return mFirebaseToken;
    }
}
