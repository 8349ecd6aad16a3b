/*
 * Holds one news item parsed from JSON. Gson fills the private fields from the keys named in the
 * @SerializedName annotations, and the no-argument constructor leaves every field null until then.
 * The class also implements Parcelable, so an item can travel in a Bundle or Intent: writeToParcel
 * flattens the ten fields, and the protected Parcel constructor, reached through CREATOR, reads
 * them back. Those two methods must handle the same fields in the same order with matching read
 * and write calls. The getters only return the stored values, and the class has no setters, so an
 * item is not changed after it is built.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A news item; videoUrl is set for video news.
 */
public class News implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    @SerializedName("id")
    private Integer mId;
    @SerializedName("newTitle")
    private String mNewTitle;
    @SerializedName("newDescription")
    private String mNewDescription;
    @SerializedName("newAuthor")
    private String mNewAuthor;
    @SerializedName("newPublicDate")
    private String mNewPublicDate;
    @SerializedName("newDetailImage")
    private String mNewDetailImage;
    @SerializedName("newWidgetImage")
    private String mNewWidgetImage;
    @SerializedName("subscriptionCategory")
    private String mSubscriptionCategory;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("videoUrl")
    private String mVideoUrl;

    public News() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected News(Parcel in) {
        // mId is a boxed Integer that may be null, so it goes through writeValue and readValue,
        // which store a type tag and accept null; readInt would need a non-null primitive. The
        // cast holds only while writeToParcel writes mId first with writeValue.
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mNewTitle = in.readString();
        mNewDescription = in.readString();
        mNewAuthor = in.readString();
        mNewPublicDate = in.readString();
        mNewDetailImage = in.readString();
        mNewWidgetImage = in.readString();
        mSubscriptionCategory = in.readString();
        mCategory = in.readString();
        mVideoUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public Integer getId() {
        return mId;
    }

    public String getNewTitle() {
        return mNewTitle;
    }

    public String getNewDescription() {
        return mNewDescription;
    }

    public String getNewAuthor() {
        return mNewAuthor;
    }

    public String getNewPublicDate() {
        return mNewPublicDate;
    }

    public String getNewDetailImage() {
        return mNewDetailImage;
    }

    public String getNewWidgetImage() {
        return mNewWidgetImage;
    }

    public String getSubscriptionCategory() {
        return mSubscriptionCategory;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This call must stay first and in step with the constructor. A new field has to be added
        // at the same position in both methods; otherwise every later string is read into the
        // wrong field.
        parcel.writeValue(mId);
        parcel.writeString(mNewTitle);
        parcel.writeString(mNewDescription);
        parcel.writeString(mNewAuthor);
        parcel.writeString(mNewPublicDate);
        parcel.writeString(mNewDetailImage);
        parcel.writeString(mNewWidgetImage);
        parcel.writeString(mSubscriptionCategory);
        parcel.writeString(mCategory);
        parcel.writeString(mVideoUrl);
    }
}
