package net.cyritro.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the service that stores the user's answer to a disclaimer.
 */
public class UserDisclaimerRequest extends BaseRequest {

    // DisclaimerType value, e.g. "login_legal"
    @SerializedName("type")
    private String mType;
    @SerializedName("accepted")
    private Boolean mAccepted;
    // Why the user withdraws a consent, when told
    @SerializedName("reason")
    private String mReason;

    public UserDisclaimerRequest(String accessToken) {
        super(accessToken);
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public Boolean getAccepted() {
        return mAccepted;
    }

    public void setAccepted(Boolean accepted) {
        this.mAccepted = accepted;
    }

    public void setReason(String reason) {
        this.mReason = reason;
    }
}
