/*
 * Shows one BaseItem as a full-size text widget: newInstance stores the item in the argument
 * bundle and the click listener in a static field, onCreateView inflates item_full_text and reads
 * the item back, and onViewCreated fills the view only when an item was found. The title and icon
 * come from the item, size comes from the global app config, and a tap reports the item to the
 * listener.
 */
package net.cyritro.features.home.fragments.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import net.cyritro.R;
import net.cyritro.databinding.ItemFullTextBinding;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.dashboard.activities.widgets.IWidgetsListener;
import net.cyritro.features.dashboard.activities.widgets.WidgetSize;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.BitmapsUtils;
import net.cyritro.libuniversiacore.OnSafeClickListener;

/**
 * Fragment to see an item_full_text widget
 * and listen information to click action
 *
 */
public class FullTextWidgetFragment extends BaseFragment {

    public static final String TAG = "FullTextWidgetFragment";

    /**
     * Bundle key under which newInstance stores the item and onCreateView reads it back.
     */
    private static final String WIDGET = "Widget";
    /**
     * Static, so each newInstance call replaces it for every instance of this fragment; unlike the
     * item, it is not kept in the argument bundle.
     */
    private static IWidgetsListener listener;
    private ItemFullTextBinding mBinding;
    private BaseItem mWidget;

    /**
     * Default constructor required
     */
    public FullTextWidgetFragment() {
    }

    public static FullTextWidgetFragment newInstance(BaseItem widget, IWidgetsListener widgetsListener) {
        FullTextWidgetFragment fragment = new FullTextWidgetFragment();
        Bundle args = new Bundle();
        args.putParcelable(WIDGET, widget);
        listener = widgetsListener;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set up item_full_text widget view from data
     */
    private void setUpView() {

        // The name serves both as the visible text and as the accessibility description.
        mBinding.itemTitle.setContentDescription(mWidget.getName());
        mBinding.itemTitle.setText(mWidget.getName());

        // A local drawable resource id takes priority over the icon URL; only when it is null is
        // getIcon used.
        Integer iconResource = mWidget.getIconResource();
        if (iconResource != null) {
            BitmapsUtils.GlideLoadImage(
                getCompatActivity(),
                mWidget.getIconResource(),
                R.drawable.notification_icon,
                mBinding.itemFullTextIcon,
                null,
                null,
                true,
                true,
                null
            );
        } else {
            // A null icon becomes the string "http" so the loader is never handed null;
            // notification_icon is the drawable passed in both branches.
            Object iconSource = mWidget.getIcon() != null ? mWidget.getIcon() : "http";
            BitmapsUtils.GlideLoadImage(
                getCompatActivity(),
                iconSource,
                R.drawable.notification_icon,
                mBinding.itemFullTextIcon,
                null,
                null,
                true,
                true,
                null
            );
        }

        // The listener is read from the static field at tap time, so it is whichever one the most
        // recent newInstance call stored; the item is passed with true as the second argument.
        mBinding.itemView.setOnClickListener(new OnSafeClickListener() {
            @Override
            public void onSafeClick(View view) {

                // Callback to fragment caller to click action

                getListener().onClickWidget(getWidget(FullTextWidgetFragment.this), true);
            }
        });

        // Size comes from the global app config rather than the item, so every widget built here
        // shares one size.
        String widgetSize = AppInfoDataModel.getInstance().getAppConfig().getWidgetSize();
        mBinding.setSize(WidgetSize.Companion.getWitgetSize(widgetSize));
    }

    /**
     * Static accessor the click callback uses to reach this fragment's item.
     */
    public static BaseItem getWidget(FullTextWidgetFragment fullTextWidgetFragment) {
        return fullTextWidgetFragment.mWidget;
    }

    /**
     * returns the IWidgetsListener
     *
     * @return IWidgetsListener
     */
    public static IWidgetsListener getListener() {
        return listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_full_text, container, false);
        // getArguments() is non-null only when arguments were set, as newInstance does; reading
        // the item here ensures it exists before onViewCreated calls setUpView.
        mWidget = getArguments().getParcelable(WIDGET);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an item the inflated layout stays unfilled and no click listener is attached.
        if (mWidget != null) {
            setUpView();
        }
    }
}
