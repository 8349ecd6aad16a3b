/*
 * A compound view holding two alternative empty-state panels, no connection and no data, inflated
 * from info_not_found_layout through data binding. The toggle methods show one panel and hide the
 * other. toggleNoConnectionPanel also stores the refresh listener that the no-connection panel's
 * click handler calls.
 */
package net.cyritro.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import net.cyritro.R;
import net.cyritro.databinding.InfoNotFoundLayoutBinding;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.utils.IRefreshListener;

public class NotFoundRelativeLayout extends RelativeLayout {

    /**
     * Every constructor creates the binding, so the public methods can use it right after
     * construction.
     */
    private InfoNotFoundLayoutBinding mBinding;

    private IRefreshListener mListener;

    public NotFoundRelativeLayout(Context context) {
        super(context);
        inflateView(context);
    }

    public NotFoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public NotFoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateView(context);
    }

    public NotFoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateView(context);
    }

    private void inflateView(Context context) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout as a child of this view.
        mBinding = DataBindingUtil.inflate(li,
                R.layout.info_not_found_layout, this, true);

        mBinding.rlNoConnection.setOnClickListener( new OnSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A refresh listener set through toggleNoConnectionPanel, if any, is notified when
                // this panel is clicked; the panel hides itself before the listener runs.
                getBindingOf(NotFoundRelativeLayout.this).rlNoConnection.setVisibility(View.GONE);
                IRefreshListener listener = getListenerOf(NotFoundRelativeLayout.this);
                if (listener != null) {
                    listener.onRefreshView();
                }
            }
        } );
    }

    /**
     * The title is hidden, and the subtitle int is used as a string resource id through
     * setText(int).
     */
    public void configureNoConnectionView(int connectionIconResource, int subtitleText) {

        mBinding.ivNotConnection.setImageResource(connectionIconResource);
        mBinding.tvTitleNoConnection.setVisibility(GONE);
        mBinding.tvSubitleNoConnection.setText(subtitleText);
    }

    public void configureNoDataView(int iconResource, String text) {
        mBinding.ivNoData.setImageResource(iconResource);
        mBinding.tvTitleNoData.setText(text);
    }

    /**
     * The listener is replaced on every call, null included; with null, a click only hides the
     * panel. Calling with show false makes the no-data panel visible.
     */
    public void toggleNoConnectionPanel(boolean show, IRefreshListener iRefreshListener) {
        mBinding.rlNoConnection.setVisibility(show ? VISIBLE : GONE);
        mBinding.rlNoData.setVisibility(show ? GONE : VISIBLE);
        mListener = iRefreshListener;
    }

    /**
     * Leaves the stored listener untouched. Calling with show false makes the no-connection panel
     * visible, still using the last listener stored.
     */
    public void toggleNoDataPanel(boolean show) {
        mBinding.rlNoData.setVisibility(show ? VISIBLE : GONE);
        mBinding.rlNoConnection.setVisibility(show ? GONE : VISIBLE);
    }

    /**
     * Works like toggleNoDataPanel, but also overwrites the title even when show is false,
     * replacing any text set by configureNoDataView.
     */
    public void toggleNoDataPanelEmptyLabel(boolean show) {
        mBinding.rlNoData.setVisibility(show ? VISIBLE : GONE);
        mBinding.rlNoConnection.setVisibility(show ? GONE : VISIBLE);
        mBinding.tvTitleNoData.setText(getResources().getString(R.string.EMPTY_STATE_LABEL));
    }

    // Getters

    public static InfoNotFoundLayoutBinding getBindingOf(NotFoundRelativeLayout nfrl) {
        return nfrl.mBinding;
    }

    public static IRefreshListener getListenerOf(NotFoundRelativeLayout nfrl) {
        return nfrl.mListener;
    }


}
