package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Onboarding settings of the app config. The app reads none of its keys yet; it is kept so the
 * config survives a Parcel round trip.
 */
public class OnBoardingInfo implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<OnBoardingInfo> CREATOR = new Creator<OnBoardingInfo>() {
        @Override
        public OnBoardingInfo createFromParcel(Parcel in) {
            return new OnBoardingInfo(in);
        }

        @Override
        public OnBoardingInfo[] newArray(int size) {
            return new OnBoardingInfo[size];
        }
    };


    public OnBoardingInfo() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected OnBoardingInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
