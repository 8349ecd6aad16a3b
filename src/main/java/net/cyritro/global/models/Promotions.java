/*
 * Groups the promotion lists the backend returns for one screen: the highlighted, widget,
 * super-promotion and full lists, plus the categories. Gson fills the five lists from their JSON
 * keys, and Parcelable lets the whole group travel between components in one piece. Each list is
 * written with writeTypedList and read back with createTypedArrayList through the element's
 * CREATOR, in the same order, so a null list comes back null rather than empty. Only the widget
 * list has a setter, so it alone can be replaced after parsing.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The promotions of the promotions screen: the widget, highlighted and super-promotion groups, the
 * full list, and the categories to filter it by.
 */
public class Promotions implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<Promotions> CREATOR = new Creator<Promotions>() {
        @Override
        public Promotions createFromParcel(Parcel in) {
            return new Promotions(in);
        }

        @Override
        public Promotions[] newArray(int size) {
            return new Promotions[size];
        }
    };

    @SerializedName("highlighted")
    private List<Promotion> mHighlighted;
    @SerializedName("widgetList")
    private List<Promotion> mWidgetList;
    @SerializedName("superPromoList")
    private List<Promotion> mSuperPromoList;
    @SerializedName("allList")
    private List<Promotion> mAllList;
    @SerializedName("categories")
    private List<PromoCategory> mCategories;

    public Promotions() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Promotions(Parcel in) {
        // The five reads must follow writeToParcel's order. Four consecutive lists share the
        // Promotion type, so swapping two of them would not fail; it would silently exchange their
        // contents.
        mHighlighted = in.createTypedArrayList(Promotion.CREATOR);
        mWidgetList = in.createTypedArrayList(Promotion.CREATOR);
        mSuperPromoList = in.createTypedArrayList(Promotion.CREATOR);
        mAllList = in.createTypedArrayList(Promotion.CREATOR);
        mCategories = in.createTypedArrayList(PromoCategory.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public List<Promotion> getHighlighted() {
        return mHighlighted;
    }

    public List<Promotion> getWidgetList() {
        return mWidgetList;
    }

    public void setWidgetList(List<Promotion> widgetList) {
        mWidgetList = widgetList;
    }

    public List<Promotion> getSuperPromoList() {
        return mSuperPromoList;
    }

    public List<Promotion> getAllList() {
        return mAllList;
    }

    public List<PromoCategory> getCategories() {
        return mCategories;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(mHighlighted);
        parcel.writeTypedList(mWidgetList);
        parcel.writeTypedList(mSuperPromoList);
        parcel.writeTypedList(mAllList);
        parcel.writeTypedList(mCategories);
    }
}
