package net.cyritro.global.models;

import com.google.gson.annotations.SerializedName;

/**
 * An error body the backend sends with a failed call: a readable message and an error code
 * name.
 */
public class ApiError {

    @SerializedName("message")
    private String mMessage;
    @SerializedName("error")
    private String mError;

    public ApiError() {}

    public String getMessage() {
        return mMessage;
    }

    public String getError() {
        return mError;
    }

}
