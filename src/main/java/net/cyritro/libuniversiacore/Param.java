package net.cyritro.libuniversiacore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One name/value parameter of a BaseItem: a web view POST or Bearer field, or an extra handed to
 * an app launched from a widget. Filled from JSON and parcelled along with its item.
 */
public class Param implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<Param> CREATOR = new Creator<Param>() {
        @Override
        public Param createFromParcel(Parcel in) {
            return new Param(in);
        }

        @Override
        public Param[] newArray(int size) {
            return new Param[size];
        }
    };

    /**
     * Public and without the m prefix because callers read param.name and param.value directly
     * (WebviewBaseFragment, WidgetUtils).
     */
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    public Param() {}

    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Param(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(value);
    }
}
