/*
 * Shows a full-screen, non-cancellable dialog with plain text given through setContent; its only
 * button closes it and is enabled once the text is scrolled to its end. The window gets an
 * animation style and a transparent background when the view is created, and onStart stretches it
 * to fill the screen.
 */
package net.cyritro.features.disclaimer.fragments.mvvm.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import net.cyritro.R;
import net.cyritro.databinding.AlertFormConditionsBinding;
import net.cyritro.features.base.BaseDialogFragment;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.utils.logs.AppLog;

public class FormConditionsFragment extends BaseDialogFragment {

    //region Constants

    public static final String TAG = "FormConditionsFragment";

    //endregion

    //region Variables

    private AlertFormConditionsBinding mBinding;

    /**
     * Holds the text shown; it isn't written to saved state, so each new instance needs setContent
     * before its view is built.
     */
    private String content;

    //endregion

    //region OnClick

    private final OnSafeClickListener mSafeClickListener = new OnSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            int id = v.getId();
            // Dismisses allowing state loss, so a click after the state has been saved doesn't
            // throw.
            if (id == R.id.btnCloseCond) {
                dismissAllowingStateLoss();
            }
        }
    };

    //endregion

    //region Life Cycle

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.alert_form_conditions, container, false);

        // Back press and outside touches can't close it; only the close button can.
        setCancelable(false);

        //We add the styles to the window
        Window window = getDialog().getWindow();
        if (window != null) { //If this is not null the animation style and a transparent background are applied
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            //We add animation to the window
            params.windowAnimations = R.style.DialogTheme;
            window.setAttributes(params);
            //We make the window background transparent
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        mBinding.btnCloseCond.setOnClickListener(mSafeClickListener);

        mBinding.scrollLogDisc.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = mBinding.scrollLogDisc.getChildAt(mBinding.scrollLogDisc.getChildCount() - 1);
                // Zero when the last child's bottom meets the visible bottom; for example bottom
                // 1200, height 700 and scrollY 500 give 0, and only exactly 0 enables the close
                // button.
                int diff = (view.getBottom() - (mBinding.scrollLogDisc.getHeight() + mBinding.scrollLogDisc.getScrollY()));
                AppLog.i(getClass().getSimpleName(), "DIFF. " + diff);
                if (diff == 0) {
                    mBinding.btnCloseCond.setEnabled(true);
                }
            }
        });

        // Plain text, unlike the disclaimer dialog, so no HTML parsing or link handling applies.
        mBinding.disclaimerContent.setText(content);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    //endregion

    //region Setters

    public void setContent(String content) {
        this.content = content;
    }

    //endregion
}
