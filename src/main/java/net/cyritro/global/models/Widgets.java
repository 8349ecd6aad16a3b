package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.cyritro.libuniversiacore.Footer;
import net.cyritro.libuniversiacore.Highlighted;
import net.cyritro.libuniversiacore.Sortable;

/**
 * The dashboard widgets of HomeInfoResponse in their three groups: fixed at the top, sortable by
 * the user, fixed at the bottom. Filled from JSON through the SerializedName keys and passed to
 * CustomDashboardActivity as a Parcelable (extra "widgets").
 */
public class Widgets implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<Widgets> CREATOR = new Creator<Widgets>() {
        @Override
        public Widgets createFromParcel(Parcel in) {
            return new Widgets(in);
        }

        @Override
        public Widgets[] newArray(int size) {
            return new Widgets[size];
        }
    };

    /**
     * The element types make Gson build each group's items as that group's class, which
     * WidgetUtils.getActiveAndLockedWidgets matches exactly. The lists start empty, kept when the
     * JSON omits a group, because WidgetUtils.getAllSaved clears and refills them without a null
     * check.
     */
    @SerializedName("highlighted")
    private List<Highlighted> mHighlighted = new ArrayList<>();
    @SerializedName("sortable")
    private List<Sortable> mSortable = new ArrayList<>();
    @SerializedName("footer")
    private List<Footer> mFooter = new ArrayList<>();

    public Widgets() {}

    /**
     * Reads the groups in the order writeToParcel writes them; a group written as null comes back
     * null.
     */
    protected Widgets(Parcel in) {
        mHighlighted = in.createTypedArrayList(Highlighted.CREATOR);
        mSortable = in.createTypedArrayList(Sortable.CREATOR);
        mFooter = in.createTypedArrayList(Footer.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public List<Footer> getFooter() {
        return mFooter;
    }

    public List<Highlighted> getHighlighted() {
        return mHighlighted;
    }

    public List<Sortable> getSortable() {
        return mSortable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(mHighlighted);
        parcel.writeTypedList(mSortable);
        parcel.writeTypedList(mFooter);
    }
}
