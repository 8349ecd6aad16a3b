package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a tutorial: image, text and an optional button that opens url in the browser.
 * The type picks the page layout (full image, full text, image and text, only button).
 */
public class TutorialEntry implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<TutorialEntry> CREATOR = new Creator<TutorialEntry>() {
        @Override
        public TutorialEntry createFromParcel(Parcel in) {
            return new TutorialEntry(in);
        }

        @Override
        public TutorialEntry[] newArray(int size) {
            return new TutorialEntry[size];
        }
    };

    @SerializedName("id")
    private Integer mId;
    @SerializedName("type")
    private String mType;
    @SerializedName("imgUrl")
    private String mImgUrl;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("button")
    private String mButton;
    @SerializedName("url")
    private String mUrl;

    public TutorialEntry() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected TutorialEntry(Parcel in) {
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mType = in.readString();
        mImgUrl = in.readString();
        mDescription = in.readString();
        mButton = in.readString();
        mUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public Integer getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getButton() {
        return mButton;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(mId);
        parcel.writeString(mType);
        parcel.writeString(mImgUrl);
        parcel.writeString(mDescription);
        parcel.writeString(mButton);
        parcel.writeString(mUrl);
    }
}
