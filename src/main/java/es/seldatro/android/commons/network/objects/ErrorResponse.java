package es.seldatro.android.commons.network.objects;

import com.google.gson.annotations.SerializedName;

/**
 * An error answered by a module's backend (its code and message), or a failed connection
 * (code -1).
 */
public class ErrorResponse {

    @SerializedName("code")
    private int mCode;
    @SerializedName("message")
    private String mMessage;

    public ErrorResponse(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    /** The message with its code, as shown to the user. */
    public String getMensajeCompleto() {
        return mMessage + " (" + mCode + ")";
    }
}
