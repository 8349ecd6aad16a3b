/*
 * Holds the app config's switches and settings for the outside services. Gson fills it from the
 * JSON keys below, and it travels between components as a Parcelable. Both flags are nullable
 * Booleans, so a missing key stays null, and the is... getters turn null into false. Each nested
 * settings object is itself Parcelable and is written and read at a fixed place. Because the
 * parcel holds no field names, the Parcel constructor and writeToParcel must keep the same
 * six-slot order.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Which outside services the app uses, with their settings (app config "thirdPartyServices").
 */
public class ThirdPartyServices implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<ThirdPartyServices> CREATOR = new Creator<ThirdPartyServices>() {
        @Override
        public ThirdPartyServices createFromParcel(Parcel in) {
            return new ThirdPartyServices(in);
        }

        @Override
        public ThirdPartyServices[] newArray(int size) {
            return new ThirdPartyServices[size];
        }
    };

    /**
     * Boxed so that a key missing from the JSON leaves null rather than false; isTwinpushActive
     * then reports false.
     */
    @SerializedName("twinpushActive")
    private Boolean mTwinpushActive;
    @SerializedName("twinpushService")
    private TwinpushService mTwinpushService;
    @SerializedName("seldatroService")
    private SeldatroService mSeldatroService;
    @SerializedName("specActive")
    private Boolean mSpecActive;
    @SerializedName("specService")
    private SpecService mSpecService;
    @SerializedName("sigmaService")
    private SigmaService mSigmaService;

    public ThirdPartyServices() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ThirdPartyServices(Parcel in) {
        // readValue restores the type marker that writeValue stored, so a null flag comes back as
        // null rather than failing.
        mTwinpushActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A settings object written as null by writeParcelable reads back as null, so each getter
        // may return null even when its flag is true.
        mTwinpushService = in.readParcelable(TwinpushService.class.getClassLoader());
        mSeldatroService = in.readParcelable(SeldatroService.class.getClassLoader());
        mSpecActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mSpecService = in.readParcelable(SpecService.class.getClassLoader());
        mSigmaService = in.readParcelable(SigmaService.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    /**
     * Boolean.TRUE.equals gives false for both null and FALSE, so a missing flag turns the service
     * off without an unboxing NullPointerException.
     */
    public boolean isTwinpushActive() {
        return Boolean.TRUE.equals(mTwinpushActive);
    }

    public TwinpushService getTwinpushService() {
        return mTwinpushService;
    }

    public SeldatroService getSeldatroService() {
        return mSeldatroService;
    }

    public boolean isSpecActive() {
        return Boolean.TRUE.equals(mSpecActive);
    }

    public SpecService getSpecService() {
        return mSpecService;
    }

    public SigmaService getSigmaService() {
        return mSigmaService;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Slots must match the constructor one for one: flag, TwinPush, Seldatro, flag, SPEC,
        // Sigma. A new field has to go in at the same position in both places.
        parcel.writeValue(mTwinpushActive);
        parcel.writeParcelable(mTwinpushService, i);
        parcel.writeParcelable(mSeldatroService, i);
        parcel.writeValue(mSpecActive);
        parcel.writeParcelable(mSpecService, i);
        parcel.writeParcelable(mSigmaService, i);
    }
}
