/*
 * Holds the app-wide configuration returned by the app info service. Gson fills the annotated
 * fields from JSON, and the Parcelable methods let the same object travel inside a Parcel between
 * Android components. The no-argument constructor and the field initializers supply defaults for
 * keys the JSON omits, and the Parcel constructor reads fields back in exactly the order
 * writeToParcel writes them. Optional Boolean flags cross the Parcel as one byte each via
 * getAppInfoTernaryOpValue, so null survives the round trip. Helpers such as isExternalLogout,
 * hasTutorials and mustShowPromotions turn those nullable flags into plain decisions, each with
 * its own default for null.
 */
package net.cyritro.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.cyritro.global.models.AccessibilityStatement;
import net.cyritro.global.models.Alert;
import net.cyritro.global.models.Locale;
import net.cyritro.global.models.LoginConfig;
import net.cyritro.global.models.OnBoardingInfo;
import net.cyritro.global.models.RemoteConfig;
import net.cyritro.global.models.ThirdPartyServices;

public class AppInfoResponse implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances, for example when
     * readParcelable or an Intent extra yields an AppInfoResponse. It delegates to the Parcel
     * constructor.
     */
    public static final Creator<AppInfoResponse> CREATOR = new Creator<AppInfoResponse>() {
        @Override
        public AppInfoResponse createFromParcel(Parcel in) {
            return new AppInfoResponse(in);
        }

        @Override
        public AppInfoResponse[] newArray(int size) {
            return new AppInfoResponse[size];
        }
    };

    /**
     * This field has no initializer, so when the JSON lacks showPromotions it stays null, which
     * mustShowPromotions treats as show.
     */
    @SerializedName("showPromotions")
    private Boolean mShowPromotions;
    @SerializedName("accessibilityStatement")
    private AccessibilityStatement mAccessibilityStatement;
    @SerializedName("thirdPartyServices")
    private ThirdPartyServices mThirdPartyServices;
    @SerializedName("onboarding")
    private OnBoardingInfo mOnBoarding;

    /**
     * String fields default to "" rather than null, so a missing JSON key reads as empty text.
     */
    @SerializedName("loginHelp")
    private String loginHelp = "";
    @SerializedName("loginConfig")
    private LoginConfig loginConfig;
    @SerializedName("needHelpText")
    private String needHelpText = "";
    @SerializedName("onboardingVideo")
    private String onboardingVideo = "";
    @SerializedName("directoryWatermark")
    private String directoryWatermark = "";
    @SerializedName("campaignEnrollment")
    private Boolean campaignEnrollment = false;
    @SerializedName("alert")
    private Alert alert;
    @SerializedName("locales")
    private List<Locale> locales = new ArrayList<>();
    @SerializedName("remoteConfig")
    private RemoteConfig remoteConfig;
    /**
     * Java runs field initializers top to bottom, so each chained default copies a field declared
     * above it. campaignEnrollment false gives externalLoginByWebview false, and from there
     * customTabLogin, mExternalLogout, hasProfessorStudentNotification, mUpdateTagsButton,
     * mHideTitle, mHideSubtitle and mHasTutorials all start false. Reordering these declarations
     * changes or breaks the defaults, because an initializer can only read fields declared before
     * it.
     */
    @SerializedName("externalLoginByWebview")
    private Boolean externalLoginByWebview = campaignEnrollment;
    @SerializedName("customTabLogin")
    private Boolean customTabLogin = externalLoginByWebview;
    @SerializedName("externalLogout")
    private Boolean mExternalLogout = customTabLogin;
    @SerializedName("name")
    public String mUniversityName = "";
    @SerializedName("hasProfessorStudentNotification")
    private Boolean hasProfessorStudentNotification = mExternalLogout;
    /**
     * darkMode starts true, and through the same chaining so do darkImage, mShowLoginButton and
     * mShowIntro.
     */
    @SerializedName("darkMode")
    private Boolean darkMode = true;
    @SerializedName("darkImage")
    private Boolean darkImage = darkMode;
    @SerializedName("cacheTimeout")
    private String cacheTimeout = "";
    @SerializedName("blackboardKey")
    private String mBlackboardSecretKey = "";
    @SerializedName("updateTagsButton")
    private Boolean mUpdateTagsButton = hasProfessorStudentNotification;
    @SerializedName("hideTitle")
    private Boolean mHideTitle = mUpdateTagsButton;
    @SerializedName("hideSubtitle")
    private Boolean mHideSubtitle = mHideTitle;
    @SerializedName("showLoginButton")
    private Boolean mShowLoginButton = darkImage;
    @SerializedName("showIntro")
    private Boolean mShowIntro = mShowLoginButton;
    @SerializedName("widgetSize")
    private String mWidgetSize = "";
    @SerializedName("userAgent")
    private String mUserAgent = "";
    @SerializedName("publicLogo")
    private String mPublicLogo = "";
    @SerializedName("publicLogoDark")
    private String mPublicLogoDark = "";
    @SerializedName("menuLogo")
    private String mMenuLogo = "";
    @SerializedName("menuLogoDark")
    private String mMenuLogoDark = "";
    @SerializedName("rolesWithoutTui")
    private List<String> mRolesWithoutTui = new ArrayList<>();
    /**
     * Last link of the false chain, so hasTutorials() answers false when the JSON omits
     * hasTutorials.
     */
    @SerializedName("hasTutorials")
    private Boolean mHasTutorials = mHideSubtitle;

    /**
     * Starts from this() and then overwrites the fields in exactly the order writeToParcel wrote
     * them. Adding, removing or reordering a field on one side without the other shifts every
     * later read onto the wrong data.
     */
    public AppInfoResponse(Parcel in) {
        this();

        loginHelp = in.readString();
        // Nested objects are read with their class's loader so the Parcel can find their CREATOR.
        loginConfig = in.readParcelable(LoginConfig.class.getClassLoader());
        needHelpText = in.readString();
        onboardingVideo = in.readString();
        directoryWatermark = in.readString();
        byte campaignEnrollmentByte = in.readByte();
        // Decodes the three-state byte from getAppInfoTernaryOpValue: 0 becomes null, 1 becomes
        // true, and any other value, normally 2, becomes false. The same pattern repeats for each
        // Boolean below.
        campaignEnrollment = campaignEnrollmentByte == 0 ? null : campaignEnrollmentByte == 1;
        alert = in.readParcelable(Alert.class.getClassLoader());
        // Rebuilds the list with Locale's own CREATOR. A list written as null by writeTypedList
        // comes back as null rather than empty.
        locales = in.createTypedArrayList(Locale.CREATOR);
        remoteConfig = in.readParcelable(RemoteConfig.class.getClassLoader());
        byte externalLoginByWebviewByte = in.readByte();
        externalLoginByWebview = externalLoginByWebviewByte == 0 ? null : externalLoginByWebviewByte == 1;
        byte customTabLoginByte = in.readByte();
        customTabLogin = customTabLoginByte == 0 ? null : customTabLoginByte == 1;
        mUniversityName = in.readString();
        byte hasProfessorStudentNotificationByte = in.readByte();
        hasProfessorStudentNotification = hasProfessorStudentNotificationByte == 0 ? null : hasProfessorStudentNotificationByte == 1;
        byte darkModeByte = in.readByte();
        darkMode = darkModeByte == 0 ? null : darkModeByte == 1;
        byte darkImageByte = in.readByte();
        darkImage = darkImageByte == 0 ? null : darkImageByte == 1;
        cacheTimeout = in.readString();
        mBlackboardSecretKey = in.readString();
        byte updateTagsButtonByte = in.readByte();
        mUpdateTagsButton = updateTagsButtonByte == 0 ? null : updateTagsButtonByte == 1;
        byte showPromotionsByte = in.readByte();
        mShowPromotions = showPromotionsByte == 0 ? null : showPromotionsByte == 1;
        byte hideTitleByte = in.readByte();
        mHideTitle = hideTitleByte == 0 ? null : hideTitleByte == 1;
        byte hideSubtitleByte = in.readByte();
        mHideSubtitle = hideSubtitleByte == 0 ? null : hideSubtitleByte == 1;
        byte showLoginButtonByte = in.readByte();
        mShowLoginButton = showLoginButtonByte == 0 ? null : showLoginButtonByte == 1;
        byte showIntroByte = in.readByte();
        mShowIntro = showIntroByte == 0 ? null : showIntroByte == 1;
        mAccessibilityStatement = in.readParcelable(AccessibilityStatement.class.getClassLoader());
        mWidgetSize = in.readString();
        mUserAgent = in.readString();
        mPublicLogo = in.readString();
        mPublicLogoDark = in.readString();
        mMenuLogo = in.readString();
        mMenuLogoDark = in.readString();
        mThirdPartyServices = in.readParcelable(ThirdPartyServices.class.getClassLoader());
        // createStringArrayList mirrors writeStringList, and a null list written there is read
        // back as null.
        mRolesWithoutTui = in.createStringArrayList();
        byte hasTutorialsByte = in.readByte();
        mHasTutorials = hasTutorialsByte == 0 ? null : hasTutorialsByte == 1;
        mOnBoarding = in.readParcelable(OnBoardingInfo.class.getClassLoader());
        byte externalLogoutByte = in.readByte();
        mExternalLogout = externalLogoutByte == 0 ? null : externalLogoutByte == 1;
    }

    /**
     * Gson uses this no-argument constructor when it exists, so the field initializers above
     * supply defaults for any key missing from the JSON.
     */
    public AppInfoResponse() {}

    /** Transformar un Boolean en Byte, manejando valor TERNARIO/FALSO/VERDADERO
     *  para algunas valores que vienen del servicio
     *  appInfo de manera que se pueda crear un 'Parcel' optimo.
     */
    private byte getAppInfoTernaryOpValue(Boolean value) {
        // Encodes null as 0, TRUE as 1 and FALSE as 2. For example, a missing showPromotions
        // (null) is written as 0 and read back as null, so mustShowPromotions still answers true
        // after the round trip, which a plain true/false byte could not keep.
        return value == null ? 0 : (byte) (Boolean.TRUE.equals(value) ? 1 : 2);
    }

    public Boolean containsLocale(String locale) {
        // Compares codes ignoring case, so containsLocale("ES") is true when a locale with code
        // "es" is present. An empty list gives false.
        for (Locale localeObj : locales) if (localeObj.getCode().equalsIgnoreCase(locale)) return true;
        return false;
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    public AccessibilityStatement getAccessibilityStatement() {
        return mAccessibilityStatement;
    }

    public Alert getAlert() {
        return alert;
    }

    public String getBlackboardSecretKey() {
        return mBlackboardSecretKey;
    }

    public String getCacheTimeout() {
        return cacheTimeout;
    }

    public Boolean getCampaignEnrollment() {
        return campaignEnrollment;
    }

    public Boolean getDarkImage() {
        return darkImage;
    }

    public Boolean getDarkMode() {
        return darkMode;
    }

    public String getDirectoryWatermark() {
        return directoryWatermark;
    }

    public Boolean getHasProfessorStudentNotification() {
        return hasProfessorStudentNotification;
    }

    public Boolean getHasTutorials() {
        return mHasTutorials;
    }

    public Boolean getHideTitle() {
        return mHideTitle;
    }

    public List<Locale> getLocales() {
        return this.locales;
    }

    public LoginConfig getLoginConfig() {
        return loginConfig;
    }

    public String getLoginHelp() {
        return loginHelp;
    }

    public String getMenuLogo() {
        return mMenuLogo;
    }

    public String getMenuLogoDark() {
        return mMenuLogoDark;
    }

    public String getNeedHelpText() {
        return needHelpText;
    }

    public OnBoardingInfo getOnboarding() {
        return mOnBoarding;
    }

    public String getOnboardingVideo() {
        return onboardingVideo;
    }

    public String getPublicLogo() {
        return mPublicLogo;
    }

    public String getPublicLogoDark() {
        return mPublicLogoDark;
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public List<String> getRolesWithoutTui() {
        return mRolesWithoutTui;
    }

    public Boolean getShowIntro() {
        return mShowIntro;
    }

    public Boolean getShowLoginButton() {
        return mShowLoginButton;
    }

    public Boolean getShowPromotions() {
        return mShowPromotions;
    }

    /**
     * Returns the value parsed from hideSubtitle.
     */
    public Boolean getSubHideTitle() {
        return mHideSubtitle;
    }

    public ThirdPartyServices getThirdPartyServices() {
        return mThirdPartyServices;
    }

    public String getUniversityName() {
        return mUniversityName;
    }

    public Boolean getUpdateTagsButton() {
        return mUpdateTagsButton;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public String getWidgetSize() {
        return mWidgetSize;
    }

    /**
     * Returns the raw Boolean, so callers must handle null, which a parcel carries back when the
     * written byte was 0.
     */
    public Boolean hasCustomTabLogin() {
        return customTabLogin;
    }

    public Boolean hasExternalLoginByWebview() {
        return externalLoginByWebview;
    }

    /**
     * True when at least one locale was received. An empty JSON array or a missing key, which
     * keeps the initializer's empty list, gives false.
     */
    public boolean hasLocales() {
        return !getLocales().isEmpty();
    }

    public boolean hasTutorials() {
        // Unboxes only after the null check, so a null flag counts as no tutorials instead of
        // throwing.
        return getHasTutorials() != null && getHasTutorials();
    }

    public Boolean isExternalLogout() {
        // Null maps to false, so this reports true only when the flag is explicitly true.
        return mExternalLogout == null ? false : mExternalLogout;
    }

    public boolean mustShowPromotions() {
        // Uses the opposite default to the other helpers: null means show, so only an explicit
        // false hides promotions.
        return getShowPromotions() == null || getShowPromotions();
    }

    @Override
    @NonNull
    public String toString() {
        return "AppInfoResponse{" +
                "loginHelp='" + loginHelp + '\'' +
                "loginConfig='" + loginConfig + '\'' +
                ", needHelpText='" + needHelpText + '\'' +
                ", onboardingVideo='" + onboardingVideo + '\'' +
                ", directoryWatermark='" + directoryWatermark + '\'' +
                ", campaignEnrollment=" + campaignEnrollment +
                ", alert=" + alert +
                ", locales=" + locales +
                ", remoteConfig=" + remoteConfig +
                ", externalLoginByWebview=" + externalLoginByWebview +
                ", customTabLogin=" + customTabLogin +
                ", mUniversityName='" + mUniversityName + '\'' +
                ", hasProfessorStudentNotification=" + hasProfessorStudentNotification +
                ", darkMode=" + darkMode +
                ", darkImage=" + darkImage +
                ", cacheTimeout='" + cacheTimeout + '\'' +
                ", mBlackboardSecretKey='" + mBlackboardSecretKey + '\'' +
                ", mUpdateTagsButton=" + mUpdateTagsButton +
                ", mShowPromotions=" + mShowPromotions +
                ", mHideTitle=" + mHideTitle +
                ", mHideSubtitle=" + mHideSubtitle +
                ", mShowLoginButton=" + mShowLoginButton +
                ", mShowIntro=" + mShowIntro +
                ", mAccessibilityStatement=" + mAccessibilityStatement +
                ", mWidgetSize='" + mWidgetSize + '\'' +
                ", mUserAgent='" + mUserAgent + '\'' +
                ", mPublicLogo='" + mPublicLogo + '\'' +
                ", mPublicLogoDark='" + mPublicLogoDark + '\'' +
                ", mMenuLogo='" + mMenuLogo + '\'' +
                ", mMenuLogoDark='" + mMenuLogoDark + '\'' +
                ", mThirdPartyServices=" + mThirdPartyServices +
                ", mRolesWithoutTui=" + mRolesWithoutTui +
                ", mHasTutorials=" + mHasTutorials +
                ", mOnBoarding=" + mOnBoarding +
                ", mExternalLogout=" + mExternalLogout +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Writes fields in the order the Parcel constructor reads them. Nested objects go through
        // writeParcelable with the same flags, lists through writeTypedList and writeStringList,
        // and nullable Booleans as one byte each from getAppInfoTernaryOpValue.
        parcel.writeString(loginHelp);
        parcel.writeParcelable(loginConfig, i);
        parcel.writeString(needHelpText);
        parcel.writeString(onboardingVideo);
        parcel.writeString(directoryWatermark);
        // With the initializer default, campaignEnrollment false is written as 2, which the reader
        // turns back into false.
        parcel.writeByte(getAppInfoTernaryOpValue(campaignEnrollment));
        parcel.writeParcelable(alert, i);
        parcel.writeTypedList(locales);
        parcel.writeParcelable(remoteConfig, i);
        parcel.writeByte(getAppInfoTernaryOpValue(externalLoginByWebview));
        parcel.writeByte(getAppInfoTernaryOpValue(customTabLogin));
        parcel.writeString(mUniversityName);
        parcel.writeByte(getAppInfoTernaryOpValue(hasProfessorStudentNotification));
        parcel.writeByte(getAppInfoTernaryOpValue(darkMode));
        parcel.writeByte(getAppInfoTernaryOpValue(darkImage));
        parcel.writeString(cacheTimeout);
        parcel.writeString(mBlackboardSecretKey);
        parcel.writeByte(getAppInfoTernaryOpValue(mUpdateTagsButton));
        parcel.writeByte(getAppInfoTernaryOpValue(mShowPromotions));
        parcel.writeByte(getAppInfoTernaryOpValue(mHideTitle));
        parcel.writeByte(getAppInfoTernaryOpValue(mHideSubtitle));
        parcel.writeByte(getAppInfoTernaryOpValue(mShowLoginButton));
        parcel.writeByte(getAppInfoTernaryOpValue(mShowIntro));
        parcel.writeParcelable(mAccessibilityStatement, i);
        parcel.writeString(mWidgetSize);
        parcel.writeString(mUserAgent);
        parcel.writeString(mPublicLogo);
        parcel.writeString(mPublicLogoDark);
        parcel.writeString(mMenuLogo);
        parcel.writeString(mMenuLogoDark);
        parcel.writeParcelable(mThirdPartyServices, i);
        parcel.writeStringList(mRolesWithoutTui);
        parcel.writeByte(getAppInfoTernaryOpValue(mHasTutorials));
        parcel.writeParcelable(mOnBoarding, i);
        // mExternalLogout is written last, matching the final read in the Parcel constructor.
        parcel.writeByte(getAppInfoTernaryOpValue(mExternalLogout));
    }
}
