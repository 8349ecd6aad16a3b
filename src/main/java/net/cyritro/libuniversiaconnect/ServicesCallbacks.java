package net.cyritro.libuniversiaconnect;

/**
 * Answers of the connection library services, delivered on the main thread.
 */
public final class ServicesCallbacks {

    private ServicesCallbacks() {
    }

    /**
     * Login answer: the backend token, an error body from the service, or a failure with its HTTP
     * code (-1 when there was no answer at all).
     */
    public abstract static class Login {
        public abstract void onSuccess(String token);

        public abstract void onApiError(LoginApiError loginApiError);

        public abstract void onFailed(String message, Integer code);
    }

    /**
     * User info answer, or the error with its HTTP code (-1 when there was no answer at all).
     */
    public abstract static class UserInfo {
        public abstract void onSuccess(UserInfoResponse userInfoResponse);

        public abstract void onError(String message, Integer code);
    }
}
