/*
 * Holds one challenge parsed by Gson from JSON and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor share one fixed field order. The string lists use the
 * string-list calls, and the attachment and prize lists use typed-list calls with their own
 * CREATORs. The has* methods fold null and empty lists into one false answer, and pocket is the
 * only field with a setter.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A challenge users answer (text, photo, ...) to win prizes. pocket marks one the user already
 * answered.
 */
public class Challenge implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<Challenge> CREATOR = new Creator<Challenge>() {
        @Override
        public Challenge createFromParcel(Parcel in) {
            // The parcel must be positioned at this challenge's data; the fields are read in
            // sequence with no keys.
            return new Challenge(in);
        }

        @Override
        public Challenge[] newArray(int size) {
            return new Challenge[size];
        }
    };

    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("author")
    private String mAuthor;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("answerType")
    private String mAnswerType;
    @SerializedName("challengeDescription")
    private String mChallengeDescription;
    @SerializedName("challengeImgDetail")
    private String mChallengeImgDetail;
    @SerializedName("challengeTitImage")
    private String mChallengeTitImage;
    @SerializedName("endsAt")
    private Long mEndsAt;
    @SerializedName("pocket")
    private Boolean mPocket;
    @SerializedName("conditions")
    private List<String> mConditions;
    @SerializedName("attachments")
    private List<ChallengeAttachment> mAttachments;
    @SerializedName("prizes")
    private List<ChallengePrize> mPrizes;
    // Options of a multiple-choice challenge
    @SerializedName("answers")
    private List<String> mAnswers;

    public Challenge() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Challenge(Parcel in) {
        mId = in.readString();
        mTitle = in.readString();
        mAuthor = in.readString();
        mCategory = in.readString();
        mAnswerType = in.readString();
        mChallengeDescription = in.readString();
        mChallengeImgDetail = in.readString();
        mChallengeTitImage = in.readString();
        // readValue keeps a null end time as null instead of 0.
        mEndsAt = (Long) in.readValue(Long.class.getClassLoader());
        mPocket = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createStringArrayList returns null where writeStringList wrote a null list, so null and
        // empty lists stay distinct after the trip.
        mConditions = in.createStringArrayList();
        // Each attachment is rebuilt with ChallengeAttachment.CREATOR in the written order. The
        // same list type must be used here and in writeTypedList.
        mAttachments = in.createTypedArrayList(ChallengeAttachment.CREATOR);
        mPrizes = in.createTypedArrayList(ChallengePrize.CREATOR);
        // The answers are read last because they are written last; both methods must keep this
        // position.
        mAnswers = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getAnswerType() {
        return mAnswerType;
    }

    public String getChallengeDescription() {
        return mChallengeDescription;
    }

    public String getChallengeImgDetail() {
        return mChallengeImgDetail;
    }

    public String getChallengeTitImage() {
        return mChallengeTitImage;
    }

    public Long getEndsAt() {
        return mEndsAt;
    }

    /**
     * Returns the same boxed value as getPocket, so it can be null when the JSON has no pocket
     * key.
     */
    public Boolean isPocket() {
        return mPocket;
    }

    public Boolean getPocket() {
        return mPocket;
    }

    public void setPocket(Boolean pocket) {
        mPocket = pocket;
    }

    public List<String> getConditions() {
        return mConditions;
    }

    public List<ChallengeAttachment> getAttachments() {
        return mAttachments;
    }

    public List<ChallengePrize> getPrizes() {
        return mPrizes;
    }

    public List<String> getAnswers() {
        return mAnswers;
    }

    /**
     * Both null and an empty list give false: [] gives false and ["Be 18+"] gives true. The result
     * is a boxed value from a boolean expression, so it is never null.
     */
    public Boolean hasConditions() {
        return mConditions != null && !mConditions.isEmpty();
    }

    public boolean hasAttachments() {
        return mAttachments != null && !mAttachments.isEmpty();
    }

    public boolean hasPrizes() {
        return mPrizes != null && !mPrizes.isEmpty();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mId);
        parcel.writeString(mTitle);
        parcel.writeString(mAuthor);
        parcel.writeString(mCategory);
        parcel.writeString(mAnswerType);
        parcel.writeString(mChallengeDescription);
        parcel.writeString(mChallengeImgDetail);
        parcel.writeString(mChallengeTitImage);
        parcel.writeValue(mEndsAt);
        parcel.writeValue(mPocket);
        parcel.writeStringList(mConditions);
        // Each element is written by its own writeToParcel and read back by the matching CREATOR
        // in the constructor.
        parcel.writeTypedList(mAttachments);
        parcel.writeTypedList(mPrizes);
        parcel.writeStringList(mAnswers);
    }
}
