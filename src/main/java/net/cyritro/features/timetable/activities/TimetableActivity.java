package net.cyritro.features.timetable.activities;

import android.os.Bundle;

import net.cyritro.R;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.timetable.fragments.mvvm.view.TimetableFragment;

/**
 * Hosts TimetableFragment, which sets up its own toolbar and goes back through onBackPressed.
 */
public class TimetableActivity extends BaseActivity {

    public static final String TAG = "TimetableActivity";
    public static final String BASE_INFO_ITEM = "mBaseInfoItem";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);

        // On re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.timetableContainer, TimetableFragment.newInstance(), TimetableFragment.TAG)
                    .commitAllowingStateLoss();
        }
    }
}
