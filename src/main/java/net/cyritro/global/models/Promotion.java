/*
 * Holds one promotion parsed by Gson from backend JSON: its texts, images, validity window,
 * buttons, tap target and category ids. It implements Parcelable so it can be passed between
 * screens. writeToParcel and the Parcel constructor handle fifteen fields in one fixed order; the
 * nested buttons go through PromoButton.CREATOR, and the category ids go as a raw int array.
 * PromoDestiny holds the backend strings for the two destinations mDestiny may carry. hasButtons
 * lets callers test the button list without handling null themselves.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A promotion (discount or offer). destiny tells what a tap opens: its detail or urlDestiny in
 * the browser. Times are epoch seconds.
 */
public class Promotion implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    @SerializedName("id")
    private Integer mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("conditions")
    private String mConditions;
    @SerializedName("detailImage")
    private String mDetailImage;
    @SerializedName("widgetImage")
    private String mWidgetImage;
    /**
     * Times are stored as boxed Longs, so an absent time stays null. These are seconds, so
     * multiply by 1000 before building a java.util.Date; for example, 90 becomes 90000 ms.
     */
    @SerializedName("startsAt")
    private Long mStartsAt;
    @SerializedName("endsAt")
    private Long mEndsAt;
    /**
     * Where the title goes over the image: "hide", "inside" or "under".
     */
    @SerializedName("hideTitle")
    private String mHideTitle;
    @SerializedName("buttons")
    private List<PromoButton> mButtons;
    /**
     * False for partner promotions, which need the promotions privacy disclaimer.
     */
    @SerializedName("fromUnivOwner")
    public Boolean mFromUnivOwner;
    @SerializedName("destiny")
    private String mDestiny;
    @SerializedName("urlDestiny")
    private String mUrlDestiny;
    @SerializedName("superpromotionVideo")
    private String mSuperpromotionVideo;
    /**
     * Gson fills this from a JSON array of numbers. It stays null when the key is absent.
     */
    @SerializedName("promotionsCategoriesIds")
    private int[] mPromotionsCategoriesIds;

    public Promotion() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Promotion(Parcel in) {
        // The boxed values (id, both times and fromUnivOwner) go through readValue so null
        // survives. Each cast relies on writeToParcel writing the same type at the same position.
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mTitle = in.readString();
        mDescription = in.readString();
        mConditions = in.readString();
        mDetailImage = in.readString();
        mWidgetImage = in.readString();
        mStartsAt = (Long) in.readValue(Long.class.getClassLoader());
        mEndsAt = (Long) in.readValue(Long.class.getClassLoader());
        mHideTitle = in.readString();
        // Each button is rebuilt through PromoButton.CREATOR. For a null list, writeTypedList
        // writes a length of -1, and createTypedArrayList then returns null, so an absent list
        // stays null instead of becoming empty.
        mButtons = in.createTypedArrayList(PromoButton.CREATOR);
        mFromUnivOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mDestiny = in.readString();
        mUrlDestiny = in.readString();
        mSuperpromotionVideo = in.readString();
        // createIntArray returns null when writeIntArray was given null, matching a missing key in
        // the JSON.
        mPromotionsCategoriesIds = in.createIntArray();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public Integer getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getConditions() {
        return mConditions;
    }

    public String getDetailImage() {
        return mDetailImage;
    }

    public String getWidgetImage() {
        return mWidgetImage;
    }

    public Long getStartsAt() {
        return mStartsAt;
    }

    public Long getEndsAt() {
        return mEndsAt;
    }

    public String getHideTitle() {
        return mHideTitle;
    }

    public List<PromoButton> getButtons() {
        return mButtons;
    }

    public String getDestiny() {
        return mDestiny;
    }

    public String getUrlDestiny() {
        return mUrlDestiny;
    }

    public String getSuperpromotionVideo() {
        return mSuperpromotionVideo;
    }

    public int[] getPromotionsCategoriesIds() {
        return mPromotionsCategoriesIds;
    }

    /**
     * Tap destinations as the backend sends them.
     */
    public enum PromoDestiny {
        /**
         * These strings are case-sensitive and must match the backend exactly: "webExterna" would
         * not match "webexterna".
         */
        WEB_EXTERNA("webExterna"),
        DETAIL("detail");

        private final String mValue;

        PromoDestiny(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public Boolean getFromUnivOwner() {
        return mFromUnivOwner;
    }

    /**
     * Treats null and empty the same, so callers can show the button area only when this returns
     * true, without a separate null check.
     */
    public boolean hasButtons() {
        return mButtons != null && !mButtons.isEmpty();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(mId);
        parcel.writeString(mTitle);
        parcel.writeString(mDescription);
        parcel.writeString(mConditions);
        parcel.writeString(mDetailImage);
        parcel.writeString(mWidgetImage);
        parcel.writeValue(mStartsAt);
        parcel.writeValue(mEndsAt);
        parcel.writeString(mHideTitle);
        parcel.writeTypedList(mButtons);
        parcel.writeValue(mFromUnivOwner);
        parcel.writeString(mDestiny);
        parcel.writeString(mUrlDestiny);
        parcel.writeString(mSuperpromotionVideo);
        // This is the last field in both methods; any new field must be written and read at the
        // same position in each.
        parcel.writeIntArray(mPromotionsCategoriesIds);
    }
}
