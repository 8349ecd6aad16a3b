package net.cyritro.features.marks.models;

import com.google.gson.annotations.SerializedName;

/**
 * One subject's mark: the number, its grade name and the sitting (convocatory) it was given in.
 */
public class Mark {

    @SerializedName("subject")
    private String mSubject;

    @SerializedName("type")
    private String mType;

    @SerializedName("convocatory")
    private String mConvocatory;

    @SerializedName("mark")
    private String mMark;

    @SerializedName("qualification")
    private String mQualification;

    public String getSubject() {
        return mSubject;
    }

    public String getType() {
        return mType;
    }

    public String getConvocatory() {
        return mConvocatory;
    }

    public String getMark() {
        return mMark;
    }

    public String getQualification() {
        return mQualification;
    }
}
