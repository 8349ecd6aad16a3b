/*
 * Inflates the marks screen and, only on first creation, puts a MarksFragment in its container
 * with a title taken from the BaseItem extra. The title stays null when the extra, the item or its
 * name is missing, and the fragment then uses its own default title.
 */
package net.cyritro.features.marks.activities;

import android.os.Bundle;

import net.cyritro.databinding.ActivityMarksBinding;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.marks.fragments.mvvm.view.MarksFragment;
import net.cyritro.libuniversiacore.BaseItem;

/**
 * Hosts MarksFragment; the item passed under mBaseInfoItem gives the title when it has a name.
 */
public class MarksActivity extends BaseActivity {

    public static final String TAG = "MarksActivity";
    public static final String BASE_INFO_ITEM = "mBaseInfoItem";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMarksBinding binding = ActivityMarksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = null;
        Bundle params = getIntent().getExtras();
        if (params != null && params.containsKey(BASE_INFO_ITEM)) {
            // The extra is read only when its key is present, and the item can still be null, so
            // its name is read only behind the null check.
            BaseItem item = params.getParcelable(BASE_INFO_ITEM);
            title = item != null ? item.getName() : null;
        }

        // On re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The fragment is added under MarksFragment.TAG and replaces whatever the container
            // holds.
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.marksContainer.getId(), MarksFragment.newInstance(title), MarksFragment.TAG)
                    .commitAllowingStateLoss();
        }
    }
}
