/*
 * Screen that hosts the calendar fragment. It uses the launching intent's extras to set the title
 * from a parcelable item. It then places the fragment into the layout's container.
 */
package net.cyritro.features.mycalendar.activities;

import android.os.Bundle;

import net.cyritro.R;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.mycalendar.fragments.mvvm.view.MyCalendarFragment;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.utils.logs.AppLog;

public class CalendarActivity extends BaseActivity {

    public static final String TAG = "CalendarActivity";
    public static final String BASE_INFO_ITEM = "mBaseInfoItem";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);

        Bundle params = getIntent().getExtras();

        // Without any extras the fragment is never added and only a warning is logged, so the
        // container stays empty.
        if (params != null) {
            // The title is set only when the item key is present; the fragment is shown either
            // way.
            if (params.containsKey(BASE_INFO_ITEM)) {
                BaseItem mBaseInfoItem = params.getParcelable(BASE_INFO_ITEM);
                setTitle(mBaseInfoItem.getName());
            }

            showCalendarFragment();

        } else{
            AppLog.w(TAG, "onCreate: CalendarActivity parameters are null");
        }
    }

    private void showCalendarFragment(){
        // Replace keeps at most one fragment in the container, and commitAllowingStateLoss lets
        // the commit run even after state was saved, at the risk of losing it on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.calendarContainer, MyCalendarFragment.newInstance(), "MyCalendarFragment")
                .commitAllowingStateLoss();
    }
}
