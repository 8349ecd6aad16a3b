package net.cyritro.libuniversiacore;

import android.os.Parcel;

/**
 * A dashboard widget of the group the user may reorder or switch off (Widgets.sortable).
 * It is its own class so that Gson builds the items of that group as Sortable and WidgetUtils can
 * pick them out of the flat widget list by exact class.
 */
public class Sortable extends BaseItem {

    /**
     * Required by Parcelable; hides BaseItem.CREATOR so a parcelled Sortable comes back as one.
     */
    public static final Creator<Sortable> CREATOR = new Creator<Sortable>() {
        @Override
        public Sortable createFromParcel(Parcel in) {
            return new Sortable(in);
        }

        @Override
        public Sortable[] newArray(int size) {
            return new Sortable[size];
        }
    };

    public Sortable() {}

    protected Sortable(Parcel in) {
        super(in);
    }
}
