/*
 * LiveData observer that sends each emitted value to one LoginActivity handler, picked by the
 * action code given at construction.
 */
package net.cyritro.features.login.activities.mvvm.view;

import androidx.lifecycle.Observer;

import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;

public final class LoginActivityObserver implements Observer {
    public final int action;
    public final LoginActivity activity;

    public LoginActivityObserver(LoginActivity loginActivity, int i) {
        this.action = i;
        this.activity = loginActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        LoginActivity loginActivity = this.activity;
        // The value is cast per action: Boolean for 0, Integer for 1, the disclaimers info
        // response for 2, and Integer for any other code. A value of a different type throws
        // ClassCastException.
        switch (i) {
            case 0:
                loginActivity.showLoader((Boolean) obj);
                return;
            case 1:
                LoginActivity.onUniversityTokenError(loginActivity, (Integer) obj);
                return;
            case 2:
                LoginActivity.onDisclaimerInfoLoaded(loginActivity, (LibConnectDisclaimersInfoResponse) obj);
                return;
            default:
                LoginActivity.onDisclaimersErrorReceived(loginActivity, (Integer) obj);
                return;
        }
    }
}
