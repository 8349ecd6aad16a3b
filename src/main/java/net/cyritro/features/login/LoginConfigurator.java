/*
 * Starts a login through the connect component's executor, using either user and password
 * credentials or an external token. Each call first asks Firebase Messaging for a push token
 * asynchronously. Only when that task completes is the token saved to TESA, the login parameters
 * built and the request sent. The outcome goes to the callbacks given to the constructor.
 */
package net.cyritro.features.login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;

import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.libuniversiaconnect.LibConnect;
import net.cyritro.libuniversiaconnect.LoginParameters;
import net.cyritro.libuniversiaconnect.ServicesCallbacks;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.tesa.TesaUtils;

public class LoginConfigurator {

    // TAG
    private static final String TAG = "LoginConfigurator";

    private final Context mContext;

    // Access Connect Component
    private final LibConnect mConnectComponent;

    private final ServicesCallbacks.Login mServicesCallbacks;

    /**
     * Constructor
     *
     * @param callbacks UI callbacks
     */
    public LoginConfigurator(Context context, @NonNull LibConnect connectComponent,
                             @NonNull ServicesCallbacks.Login callbacks) {
        // Catch connect component
        mContext = context;
        mConnectComponent = connectComponent;
        // Catch listener
        mServicesCallbacks = callbacks;
    }

    /**
     * Only logs a failed token fetch; the callbacks are not told about it.
     */
    private static void logDoLoginError(Exception ex) {
        AppLog.e(TAG, "doLogin: " + ex.getMessage());
    }

    /**
     * Do Login
     */
    public void doLogin(String user, String pass, String pushId, String... externalToken) {
        AppLog.d(TAG, "doLogin: -user:" + user + " -deviceID:" + pushId);

        // Without a connect component the callbacks get a failure with code 0 at once, and no
        // token is fetched.
        if (mConnectComponent == null) {
            mServicesCallbacks.onFailed("Connect component not initialized", 0);
            return;
        } else {
            // doLogin returns before any request is sent. The failure listener is attached to the
            // same task and only logs, while the completion listener below runs for both success
            // and failure.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                // Stays null when the fetch fails, so the login still goes ahead without a push
                // token and TESA stores "-".
                String firebaseToken = null;
                if (task.isSuccessful()) {
                    firebaseToken = task.getResult();
                    AppLog.d(TAG, "doLogin: -firebaseToken:" + firebaseToken);
                }

                // [TESA] - Save token
                TesaUtils.Companion.getInstance().saveToken(mContext, firebaseToken != null ? firebaseToken : "-");
                // [TESA] - Save token

                // Check if third party is integrated
                if (AppInfoDataModel.getInstance().getAppConfig().getThirdPartyServices().isTwinpushActive()) {
                    // Cleared after the TESA save, so when the third-party service is active TESA
                    // keeps the real token but the login request carries none.
                    firebaseToken = null;
                }

                LibConnect.Executor exeInterface = mConnectComponent.getExeInterface();

                // The external path needs both a token and an empty or null user. A non-empty user
                // takes the credential path even when a token is passed, and there user and pass
                // must be non-null for trim().
                if (externalToken.length > 0 && StringUtils.isEmptyOrNull(user)) {
                    AppLog.d(TAG, "doLogin: -external");
                    exeInterface.doLoginWithExternalToken(
                            new LoginParameters(null, null, pushId, externalToken[0], firebaseToken),
                            mServicesCallbacks
                    );
                } else {
                    AppLog.d(TAG, "doLogin: -internal");
                    exeInterface.doLogin(
                            new LoginParameters(user.trim(), pass.trim(), pushId, null, firebaseToken),
                            mServicesCallbacks
                    );
                }
            }).addOnFailureListener(LoginConfigurator::logDoLoginError);
        }
    }
}
