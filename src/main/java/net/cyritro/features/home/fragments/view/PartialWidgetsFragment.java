/*
 * Shows a list of widget items in a two-column, vertically scrolling staggered grid and forwards
 * taps to a listener held in a static field. The two-argument factory stores the items in the
 * fragment arguments and stores the listener in that field. When the view is created, showItems
 * reads the items back and binds the adapter to the RecyclerView. The adapter's click callback
 * goes through notifyWidgetClicked to the stored listener.
 */
package net.cyritro.features.home.fragments.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.cyritro.R;
import net.cyritro.databinding.FragmentPartialWidgetsBinding;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.dashboard.activities.widgets.IWidgetsListener;
import net.cyritro.features.home.fragments.adapter.PartialsWidgetsGridAdapter;
import net.cyritro.libuniversiacore.BaseItem;

public class PartialWidgetsFragment extends BaseFragment {

    public static final String TAG = "PartialWidgetsFragment";

    private static final String WIDGETS = "Widgets";

    /**
     * Static, so every instance shares it: each call to the two-argument newInstance replaces it,
     * and a tap in any instance goes to the listener from the latest call.
     */
    private static IWidgetsListener listener;
    private FragmentPartialWidgetsBinding mBinding;

    @NonNull
    public static PartialWidgetsFragment newInstance() {
        return new PartialWidgetsFragment();
    }

    public static PartialWidgetsFragment newInstance(List<BaseItem> widgets, IWidgetsListener mainListener) {
        PartialWidgetsFragment fragment = PartialWidgetsFragment.newInstance();

        Bundle args = new Bundle();
        // The list is cast, not copied, so callers must pass an actual ArrayList; any other List
        // type throws ClassCastException here.
        ArrayList<BaseItem> items = (ArrayList<BaseItem>) widgets;
        args.putParcelableArrayList(WIDGETS, items);
        listener = mainListener;
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs the listener set by the two-argument newInstance before the first tap; the second
     * argument to onClickWidget is always false from this path.
     */
    public static void notifyWidgetClicked(BaseItem baseItem) {
        listener.onClickWidget(baseItem, false);
    }

    private void showItems() {
        // A fragment built with the no-argument newInstance has no arguments, so no adapter is set
        // and the grid stays empty.
        if (getArguments() != null) {
            ArrayList<BaseItem> items = getArguments().getParcelableArrayList(WIDGETS);

            PartialsWidgetsGridAdapter widgetsGridAdapter = new PartialsWidgetsGridAdapter(getCompatActivity().getApplicationContext(), items,
                    PartialWidgetsFragment::notifyWidgetClicked);
            StaggeredGridLayoutManager sglm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

            // Show Widgets RV
            mBinding.rvPartialItems.setLayoutManager(sglm);
            mBinding.rvPartialItems.setAdapter(widgetsGridAdapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // mBinding must be set here because showItems, run from onViewCreated, reads the
        // RecyclerView through it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_partial_widgets, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Show items in list
        showItems();

        super.onViewCreated(view, savedInstanceState);
    }
}
