package net.cyritro.libuniversiacore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A navigation item: a dashboard widget, a side-menu or action entry, a public tile, or a destiny
 * built in code. NavigationManager opens it by its destinyType. Filled from JSON through the
 * SerializedName keys and passed between screens as a Parcelable (extra "mBaseInfoItem").
 */
public class BaseItem implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<BaseItem> CREATOR = new Creator<BaseItem>() {
        @Override
        public BaseItem createFromParcel(Parcel in) {
            return new BaseItem(in);
        }

        @Override
        public BaseItem[] newArray(int size) {
            return new BaseItem[size];
        }
    };

    /**
     * None of the fields has an initializer, so a key missing from the JSON leaves null (false for
     * mDeactivated). Callers such as MenuAdapter call equals on keyName and destinyType, so the
     * backend is expected to send both for every item.
     */
    @SerializedName("id")
    private Integer mId;
    @SerializedName("keyName")
    private String mKeyName;
    @SerializedName("name")
    private String mName;
    @SerializedName("destinyType")
    private String mDestinyType;
    @SerializedName("url")
    private String mUrl;
    /**
     * How a web view loads mUrl: "GET", "POST" or "BEARER" (WebviewConfig.checkWebViewUrlPattern
     * sets it from the url placeholders).
     */
    @SerializedName("method")
    private String mMethod;
    @SerializedName("params")
    private List<Param> mParams;
    /**
     * Compared with LayoutTypes values to pick the widget card (full image, full text, partial).
     */
    @SerializedName("layoutType")
    private String mLayoutType;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("image")
    private String mImage;
    /**
     * A local drawable id. When set, FullTextWidgetFragment shows it instead of loading mIcon.
     */
    @SerializedName("iconResource")
    private Integer mIconResource;
    /**
     * Package of the app an "app" item launches; "app" items without one are not shown.
     */
    @SerializedName("packageApp")
    private String mPackageApp;
    /**
     * Where the item came from, e.g. "pushNotification" or NotificationUtils.FROM_NOTIF_KEY.
     */
    @SerializedName("description")
    private String mDescription;
    /**
     * A sortable dashboard widget the user switched off; CustomDashboardActivity splits the
     * sortable list by it.
     */
    @SerializedName("deactivated")
    private boolean mDeactivated;

    public BaseItem() {}

    /**
     * Only the destiny, e.g. new BaseItem("news") for NavigationManager.navigateToDestiny.
     */
    public BaseItem(String destinyType) {
        mDestinyType = destinyType;
    }

    public BaseItem(String keyName, String name, String destinyType) {
        mKeyName = keyName;
        mName = name;
        mDestinyType = destinyType;
    }

    public BaseItem(String keyName, String name, String destinyType, String url) {
        this(keyName, name, destinyType);
        mUrl = url;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Protected so the dashboard
     * subclasses (Highlighted, Sortable, Footer) read the same format.
     */
    protected BaseItem(Parcel in) {
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mKeyName = in.readString();
        mName = in.readString();
        mDestinyType = in.readString();
        mUrl = in.readString();
        mMethod = in.readString();
        // Pairs with writeTypedList; a list written as null comes back null.
        mParams = in.createTypedArrayList(Param.CREATOR);
        mLayoutType = in.readString();
        mIcon = in.readString();
        mImage = in.readString();
        mIconResource = (Integer) in.readValue(Integer.class.getClassLoader());
        mPackageApp = in.readString();
        mDescription = in.readString();
        mDeactivated = in.readByte() == 1;
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDestinyType() {
        return mDestinyType;
    }

    public String getIcon() {
        return mIcon;
    }

    public Integer getIconResource() {
        return mIconResource;
    }

    public Integer getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    public String getKeyName() {
        return mKeyName;
    }

    public String getLayoutType() {
        return mLayoutType;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getName() {
        return mName;
    }

    public String getPackageApp() {
        return mPackageApp;
    }

    public List<Param> getParams() {
        return mParams;
    }

    /**
     * Form body of the given params, "name=value" pairs joined by "&", e.g. "userId=7&auth=ab".
     * Values are not encoded, so placeholders such as <token> stay for the caller to replace. A
     * null or empty list gives "".
     */
    public String getStringParameters(List<Param> params) {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            for (Param param : params) {
                if (builder.length() > 0) builder.append('&');
                builder.append(param.name).append('=').append(param.value);
            }
        }
        return builder.toString();
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isDeactivated() {
        return mDeactivated;
    }

    public void setDeactivated(boolean deactivated) {
        mDeactivated = deactivated;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDestinyType(String destinyType) {
        mDestinyType = destinyType;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public void setKeyName(String keyName) {
        mKeyName = keyName;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setParams(List<Param> params) {
        mParams = params;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * This order is the wire format the Parcel constructor reads back. writeValue keeps a null id
     * or icon resource null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(mId);
        parcel.writeString(mKeyName);
        parcel.writeString(mName);
        parcel.writeString(mDestinyType);
        parcel.writeString(mUrl);
        parcel.writeString(mMethod);
        parcel.writeTypedList(mParams);
        parcel.writeString(mLayoutType);
        parcel.writeString(mIcon);
        parcel.writeString(mImage);
        parcel.writeValue(mIconResource);
        parcel.writeString(mPackageApp);
        parcel.writeString(mDescription);
        parcel.writeByte((byte) (mDeactivated ? 1 : 0));
    }
}
