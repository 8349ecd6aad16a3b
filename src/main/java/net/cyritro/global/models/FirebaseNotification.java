package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A push received through Firebase: where it leads (targetType, targetId) and what it says.
 * Passed in intents (extra "firebase_notification") and kept as the pending notification.
 */
public class FirebaseNotification implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<FirebaseNotification> CREATOR = new Creator<FirebaseNotification>() {
        @Override
        public FirebaseNotification createFromParcel(Parcel in) {
            return new FirebaseNotification(in);
        }

        @Override
        public FirebaseNotification[] newArray(int size) {
            return new FirebaseNotification[size];
        }
    };

    @SerializedName("messageId")
    private String mMessageId;
    @SerializedName("targetType")
    private String mTargetType;
    @SerializedName("targetId")
    private String mTargetId;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("title")
    private String mTitle;

    public FirebaseNotification() {}

    /**
     * Built from the raw data keys of a push: message_id, target, target_id, alert, title.
     */
    public FirebaseNotification(String messageId, String targetType, String targetId, String description, String title) {
        mMessageId = messageId;
        mTargetType = targetType;
        mTargetId = targetId;
        mDescription = description;
        mTitle = title;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected FirebaseNotification(Parcel in) {
        mMessageId = in.readString();
        mTargetType = in.readString();
        mTargetId = in.readString();
        mDescription = in.readString();
        mTitle = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getTargetType() {
        return mTargetType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mMessageId);
        parcel.writeString(mTargetType);
        parcel.writeString(mTargetId);
        parcel.writeString(mDescription);
        parcel.writeString(mTitle);
    }
}
