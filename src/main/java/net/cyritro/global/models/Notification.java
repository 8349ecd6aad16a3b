/*
 * Represents an inbox notification parsed by Gson, with a nullable id and date, text fields, an
 * image reference and a nested BaseItem, all carried through a Parcel. Identity is by id alone:
 * equals and hashCode ignore every other field, so two objects with the same id count as equal in
 * collections even when their text differs.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import net.cyritro.libuniversiacore.BaseItem;

/**
 * A notification of the user's inbox; item is where it leads when opened. date is in epoch
 * seconds.
 */
public class Notification implements Parcelable {

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    @SerializedName("id")
    private Integer mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("body")
    private String mBody;
    @SerializedName("date")
    private Long mDate;
    @SerializedName("imgDetail")
    private String mImgDetail;
    @SerializedName("item")
    private BaseItem mItem;

    public Notification() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Notification(Parcel in) {
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mTitle = in.readString();
        mBody = in.readString();
        // readValue keeps a null date as null, and a present one comes back as a Long, matching
        // writeValue in writeToParcel.
        mDate = (Long) in.readValue(Long.class.getClassLoader());
        mImgDetail = in.readString();
        // The nested item is read with BaseItem's class loader, and a null item written by
        // writeParcelable comes back as null.
        mItem = in.readParcelable(BaseItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getBody() {
        return mBody;
    }

    public Long getDate() {
        return mDate;
    }

    public String getImgDetail() {
        return mImgDetail;
    }

    public BaseItem getItem() {
        return mItem;
    }

    /**
     * Two notifications are the same when their ids are, so a fresh copy replaces the old one in
     * lists.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Notification)) return false;
        // Objects.equals treats two null ids as equal, so any two notifications lacking an id
        // compare equal.
        return Objects.equals(mId, ((Notification) o).mId);
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals; a null id hashes to zero.
        return Objects.hashCode(mId);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(mId);
        parcel.writeString(mTitle);
        parcel.writeString(mBody);
        parcel.writeValue(mDate);
        parcel.writeString(mImgDetail);
        parcel.writeParcelable(mItem, i);
    }
}
