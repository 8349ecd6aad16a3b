/*
 * Forms a tree of navigation entries parsed by Gson, where each entry has a name, description, url
 * and an optional list of child entries of the same type. The whole subtree travels through a
 * Parcel, since writeTypedList on the children calls each child's writeToParcel in turn.
 * hasValidNavegables checks whether an entry has children.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An entry of a navigation list; entries with navegables open a sub-list, the others open url.
 */
public class Navegable implements Parcelable {

    public static final Creator<Navegable> CREATOR = new Creator<Navegable>() {
        @Override
        public Navegable createFromParcel(Parcel in) {
            return new Navegable(in);
        }

        @Override
        public Navegable[] newArray(int size) {
            return new Navegable[size];
        }
    };

    @SerializedName("name")
    private String mName;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("navegables")
    private List<Navegable> mNavegables;

    public Navegable() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Navegable(Parcel in) {
        mName = in.readString();
        mDescription = in.readString();
        mUrl = in.readString();
        // Reuses this class's own CREATOR, so nested children are rebuilt recursively at any
        // depth; a null child list stays null.
        mNavegables = in.createTypedArrayList(Navegable.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getUrl() {
        return mUrl;
    }

    public List<Navegable> getNavegables() {
        return mNavegables;
    }

    public boolean hasValidNavegables() {
        // True only when the child list exists and has at least one entry; a leaf with null or an
        // empty list gives false.
        return mNavegables != null && !mNavegables.isEmpty();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mName);
        parcel.writeString(mDescription);
        parcel.writeString(mUrl);
        parcel.writeTypedList(mNavegables);
    }
}
