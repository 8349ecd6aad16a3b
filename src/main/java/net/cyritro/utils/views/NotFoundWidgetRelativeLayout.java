package net.cyritro.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import net.cyritro.R;
import net.cyritro.databinding.InfoWidgetNotFoundLayoutBinding;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.utils.IRefreshListener;

/**
 * Dashboard-widget version of NotFoundRelativeLayout: an error panel with retry or a no-data
 * panel, at most one of them shown.
 */
public class NotFoundWidgetRelativeLayout extends RelativeLayout {

    private InfoWidgetNotFoundLayoutBinding mBinding;

    private IRefreshListener mListener;

    public NotFoundWidgetRelativeLayout(Context context) {
        super(context);
        // Both constructors inflate the panels and attach them to this view.
        inflateView(context);
    }

    public NotFoundWidgetRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    private void inflateView(Context context) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(li,
                R.layout.info_widget_not_found_layout, this, true);

        mBinding.rlNoConnection.setOnClickListener( new OnSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Only toggleErrorPanel shows this panel, and it sets the listener at the same
                // time; the panel hides itself before the widget reloads.
                mBinding.rlNoConnection.setVisibility(View.GONE);
                mListener.onRefreshView();
            }
        } );
    }

    /**
     * Shows or hides the error panel; the no-data panel is hidden either way. A tap on the shown
     * panel goes to iRefreshListener.
     */
    public void toggleErrorPanel(boolean show, IRefreshListener iRefreshListener) {
        mBinding.rlNoConnection.setVisibility(show ? VISIBLE : GONE);
        mBinding.rlNoData.setVisibility(GONE);
        mListener = iRefreshListener;
    }

    /**
     * Shows or hides the no-data panel; the error panel is hidden either way, so false leaves
     * nothing shown (the widget has its content).
     */
    public void toggleNoDataPanel(boolean show) {
        mBinding.rlNoData.setVisibility(show ? VISIBLE : GONE);
        mBinding.rlNoConnection.setVisibility(GONE);
    }
}
