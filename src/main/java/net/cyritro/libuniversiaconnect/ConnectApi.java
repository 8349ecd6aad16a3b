/*
 * Declares the Retrofit interface and the request and answer shapes for the library's three POST
 * calls, which ConnectExecutor builds and enqueues. Every request body extends AppBody, and Gson
 * serializes inherited fields. As a result, the app id, version and locale from
 * LibConnectConfigData go out with each call.
 */
package net.cyritro.libuniversiaconnect;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Backend services the connection library itself calls: sign-in and the user info.
 */
interface ConnectApi {

    /**
     * Fields every library request carries so the backend knows the app and the language.
     */
    class AppBody {
        @SerializedName("appIdentifier")
        String appIdentifier;
        @SerializedName("appVersion")
        String appVersion;
        @SerializedName("locale")
        String locale;

        AppBody(LibConnectConfigData configData) {
            this.appIdentifier = configData.getAppId();
            this.appVersion = configData.getAppVersion();
            this.locale = configData.getLocale();
        }
    }

    class LoginBody extends AppBody {
        @SerializedName("username")
        String username;
        @SerializedName("password")
        String password;
        @SerializedName("externalToken")
        String externalToken;
        @SerializedName("pushId")
        String pushId;
        @SerializedName("firebaseToken")
        String firebaseToken;

        /**
         * One body serves both doLogin and doLoginWithExternalToken. The credentials a path does
         * not use stay null, and Gson by default leaves null fields out of the JSON.
         */
        LoginBody(LibConnectConfigData configData, LoginParameters parameters) {
            super(configData);
            this.username = parameters.getUser();
            this.password = parameters.getPassword();
            this.externalToken = parameters.getExternalToken();
            this.pushId = parameters.getPushId();
            this.firebaseToken = parameters.getFirebaseToken();
        }
    }

    class TokenBody extends AppBody {
        @SerializedName("accessToken")
        String accessToken;

        TokenBody(LibConnectConfigData configData, String accessToken) {
            super(configData);
            this.accessToken = accessToken;
        }
    }

    /**
     * Only the token is read. ConnectExecutor treats a successful answer whose token is null or
     * empty as a failure.
     */
    class LoginResponse {
        @SerializedName("accessToken")
        String accessToken;
    }

    @POST("login")
    Call<LoginResponse> doLogin(@Body LoginBody body);

    @POST("login/external")
    Call<LoginResponse> doLoginWithExternalToken(@Body LoginBody body);

    /**
     * The Gson converter parses the answer directly into UserInfoResponse.
     */
    @POST("userInfo")
    Call<UserInfoResponse> getUserInfo(@Body TokenBody body);
}
