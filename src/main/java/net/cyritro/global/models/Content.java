/*
 * Describes a form parsed by Gson: three strings plus a list of ContentField entries, all carried
 * through a Parcel in a fixed order. hasValidFields lets callers tell a form with custom fields
 * from one without, treating a missing list and an empty list alike.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A form: its title and description, and the fields of a custom form (none for the plain
 * form).
 */
public class Content implements Parcelable {

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("fields")
    private List<ContentField> mFields;

    public Content() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Content(Parcel in) {
        mId = in.readString();
        mTitle = in.readString();
        mDescription = in.readString();
        // The fields list is read after the three strings because writeToParcel writes it last; a
        // null list written by writeTypedList comes back null here, not empty.
        mFields = in.createTypedArrayList(ContentField.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<ContentField> getFields() {
        return mFields;
    }

    /**
     * True only for a non-null list with at least one entry, e.g. false for both null and an empty
     * list, true for one field.
     */
    public boolean hasValidFields() {
        return mFields != null && !mFields.isEmpty();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mId);
        parcel.writeString(mTitle);
        parcel.writeString(mDescription);
        parcel.writeTypedList(mFields);
    }
}
