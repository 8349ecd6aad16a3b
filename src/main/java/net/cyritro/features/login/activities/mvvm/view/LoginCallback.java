package net.cyritro.features.login.activities.mvvm.view;

/**
 * Told whether a login with the given credentials went through, for the flows (fingerprint
 * enrollment, re-login) that continue only on success.
 */
public interface LoginCallback {

    void onLoginCredentialsOk();

    void onLoginCredentialsError(String... error);
}
