/*
 * Gson fills the two fields from the JSON keys textField and webUrl, and writeToParcel with the
 * Parcel constructor copies them as two strings in one fixed order, which lets the statement
 * travel inside Bundles and intents.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The accessibility statement of the app config: a text, and a web page with the full statement.
 */
public class AccessibilityStatement implements Parcelable {

    /**
     * Android looks up this field by its name, CREATOR, to rebuild the object from a parcel.
     */
    public static final Creator<AccessibilityStatement> CREATOR = new Creator<AccessibilityStatement>() {
        @Override
        public AccessibilityStatement createFromParcel(Parcel in) {
            return new AccessibilityStatement(in);
        }

        @Override
        public AccessibilityStatement[] newArray(int size) {
            return new AccessibilityStatement[size];
        }
    };

    @SerializedName("textField")
    private String mTextField;
    @SerializedName("webUrl")
    private String mWebUrl;

    public AccessibilityStatement() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AccessibilityStatement(Parcel in) {
        mTextField = in.readString();
        mWebUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTextField() {
        return mTextField;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field must be written here and read at the same position in the constructor, or
        // every later string lands in the wrong field.
        parcel.writeString(mTextField);
        parcel.writeString(mWebUrl);
    }
}
