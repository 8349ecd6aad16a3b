package net.cyritro.libuniversiaconnect;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import net.cyritro.libuniversiacore.BaseItem;

/**
 * The signed-in user as the user info service gives it, with the access token for later calls.
 */
public class UserInfoResponse {

    // Role names as the backend writes them inside the role field
    public enum Roles {
        ESTUDIANTE, PROFESOR
    }

    @SerializedName("id")
    private Integer mId;
    @SerializedName("accessToken")
    private String mAccessToken;
    /**
     * Seconds since the epoch when the access token expires; null when it does not expire.
     */
    @SerializedName("expirationTokenTime")
    private Long mExpirationTokenTime;
    @SerializedName("universityToken")
    private String mUniversityToken;
    @SerializedName("firstName")
    private String mFirstName;
    @SerializedName("lastName")
    private String mLastName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("avatar")
    private String mAvatar;
    // May hold several role names, e.g. "ESTUDIANTE,PROFESOR"
    @SerializedName("role")
    private String mRole;
    @SerializedName("roleName")
    private String mRoleName;
    @SerializedName("dni")
    private String mDni;
    @SerializedName("nia")
    private String mNia;
    // Seconds since the epoch of the newest promotion for this user
    @SerializedName("lastPromotionTime")
    private Long mLastPromotionTime;
    @SerializedName("loginPrivacyAccepted")
    private Boolean mLoginPrivacyAccepted;
    @SerializedName("promoPrivacyAccepted")
    private Boolean mPromoPrivacyAccepted;
    // Absent when the university has no QR disclaimer
    @SerializedName("qrPrivacyAccepted")
    private Boolean mQRPrivacyAccepted;
    @SerializedName("acceptCommercialMessage")
    private Boolean mAcceptCommercialMessage;
    @SerializedName("navigationButtons")
    private List<BaseItem> mNavigationButtons;
    @SerializedName("actionButtons")
    private List<BaseItem> mActionButtons;
    @SerializedName("twinpushProperties")
    private Map<String, JsonElement> mTwinpushProperties;

    public Integer getId() {
        return mId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public Long getExpirationTokenTime() {
        return mExpirationTokenTime;
    }

    public String getUniversityToken() {
        return mUniversityToken;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getRole() {
        return mRole;
    }

    public String getRoleName() {
        return mRoleName;
    }

    public String getDni() {
        return mDni;
    }

    public String getNia() {
        return mNia;
    }

    public Long getLastPromotionTime() {
        return mLastPromotionTime;
    }

    public boolean isLoginPrivacyAccepted() {
        return Boolean.TRUE.equals(mLoginPrivacyAccepted);
    }

    public boolean isPromoPrivacyAccepted() {
        return Boolean.TRUE.equals(mPromoPrivacyAccepted);
    }

    public boolean existQRPrivacy() {
        return mQRPrivacyAccepted != null;
    }

    public boolean isQRPrivacyAccepted() {
        return Boolean.TRUE.equals(mQRPrivacyAccepted);
    }

    /**
     * The login disclaimers must be shown again until the user has accepted them.
     */
    public boolean mustRequireDisclaimerAcceptance() {
        return !isLoginPrivacyAccepted();
    }

    public Boolean getAcceptCommercialMessage() {
        return mAcceptCommercialMessage;
    }

    public void setAcceptCommercialMessage(Boolean acceptCommercialMessage) {
        this.mAcceptCommercialMessage = acceptCommercialMessage;
    }

    public List<BaseItem> getNavigationButtons() {
        return mNavigationButtons;
    }

    public boolean hasNavigationButtons() {
        return mNavigationButtons != null && !mNavigationButtons.isEmpty();
    }

    public List<BaseItem> getActionButtons() {
        return mActionButtons;
    }

    public Map<String, JsonElement> getTwinpushProperties() {
        return mTwinpushProperties;
    }

    @Override
    public String toString() {
        // No token in the text, it goes to the logs
        return "UserInfoResponse{id=" + mId + ", firstName=" + mFirstName + ", role=" + mRole + "}";
    }
}
