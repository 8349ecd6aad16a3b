package net.cyritro.libuniversiacore;

import android.os.Parcel;

/**
 * A dashboard widget of the fixed top group (Widgets.highlighted).
 * It is its own class so that Gson builds the items of that group as Highlighted and WidgetUtils can
 * pick them out of the flat widget list by exact class.
 */
public class Highlighted extends BaseItem {

    /**
     * Required by Parcelable; hides BaseItem.CREATOR so a parcelled Highlighted comes back as one.
     */
    public static final Creator<Highlighted> CREATOR = new Creator<Highlighted>() {
        @Override
        public Highlighted createFromParcel(Parcel in) {
            return new Highlighted(in);
        }

        @Override
        public Highlighted[] newArray(int size) {
            return new Highlighted[size];
        }
    };

    public Highlighted() {}

    protected Highlighted(Parcel in) {
        super(in);
    }
}
