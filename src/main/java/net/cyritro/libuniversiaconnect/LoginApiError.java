/*
 * Gson fills this from a login error body; the second constructor and setCode let code build or
 * change one by hand.
 */
package net.cyritro.libuniversiaconnect;

import com.google.gson.annotations.SerializedName;

/**
 * Error body the login services answer with (wrong credentials, blocked login...).
 */
public class LoginApiError {

    /**
     * Integer, not int, so a body with no code gives null rather than 0.
     */
    @SerializedName("code")
    private Integer mCode;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("error")
    private String mError;

    /**
     * Gson uses this constructor when reading a body, so absent fields stay null.
     */
    public LoginApiError() {
    }

    public LoginApiError(Integer code, String message, String error) {
        this.mCode = code;
        this.mMessage = message;
        this.mError = error;
    }

    public Integer getCode() {
        return mCode;
    }

    public void setCode(Integer code) {
        this.mCode = code;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getError() {
        return mError;
    }
}
