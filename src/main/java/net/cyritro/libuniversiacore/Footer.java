package net.cyritro.libuniversiacore;

import android.os.Parcel;

/**
 * A dashboard widget of the fixed bottom group (Widgets.footer).
 * It is its own class so that Gson builds the items of that group as Footer and WidgetUtils can
 * pick them out of the flat widget list by exact class.
 */
public class Footer extends BaseItem {

    /**
     * Required by Parcelable; hides BaseItem.CREATOR so a parcelled Footer comes back as one.
     */
    public static final Creator<Footer> CREATOR = new Creator<Footer>() {
        @Override
        public Footer createFromParcel(Parcel in) {
            return new Footer(in);
        }

        @Override
        public Footer[] newArray(int size) {
            return new Footer[size];
        }
    };

    public Footer() {}

    protected Footer(Parcel in) {
        super(in);
    }
}
