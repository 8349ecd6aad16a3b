/*
 * Shows a full-screen disclaimer dialog whose texts, mode and close-button visibility are set
 * through setters before showing and are saved and restored across recreation. onCreateView builds
 * the whole UI once from those fields: HTML content with clickable links, an optional second
 * titled section, and either an accept button or a plain close frame depending on mode. The accept
 * button is enabled once the content fits on screen or is scrolled to its end. Accept and
 * top-close clicks go to a DisclaimerOnClickListener, which onCreate looks up again after
 * recreation because the listener itself is not saved.
 */
package net.cyritro.features.disclaimer.fragments.mvvm.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import net.cyritro.R;
import net.cyritro.databinding.AlertDisclaimerAppBinding;
import net.cyritro.features.base.BaseDialogFragment;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.texts.HtmlParser;

public class AlertDisclaimerFragment extends BaseDialogFragment {

    //region Constants

    public static final String TAG = "AlertDisclaimerFragment";

    /**
     * Saved-state keys, one per configurable field, written in onSaveInstanceState and read back
     * in onCreate.
     */
    private static final String STATE_MAIN_TITLE = "state_main_title";
    private static final String STATE_TITLE_TOP = "state_title_top";
    private static final String STATE_TITLE_BOTTOM = "state_title_bottom";
    private static final String STATE_CONTENT_BOTTOM = "state_content_bottom";
    private static final String STATE_CONTENT = "state_content";
    private static final String STATE_ACCEPT_TEXT = "state_accept_text";
    private static final String STATE_MODE = "state_mode";
    private static final String STATE_CLOSE_VISIBLE = "state_close_visible";

    //endregion

    //region DisclaimerMode enum

    public enum DisclaimerMode {
        ACCEPT, INFO
    }

    //endregion

    //region Variables

    private AlertDisclaimerAppBinding mBinding;
    private DisclaimerOnClickListener mDisclaimerListener;

    /* These will be the values in the alert dialog. */
    private String mMainTitle;
    /**
     * The two section titles and bottom content default to empty, unlike the main title and
     * content, and are also restored with an empty default.
     */
    private String mTitleTop = "";
    private String mTitleBottom = "";
    private String mContentBottom = "";
    private String mContent;
    private String mAcceptText;

    private DisclaimerMode mMode = DisclaimerMode.ACCEPT; // By default is "accept" AlertDialog

    /** Whether the top close button is shown; it notifies the listener instead of dismissing the dialog */
    private boolean mCloseVisible = false;

    //endregion

    //region OnClick

    private final OnSafeClickListener mClickListener = new OnSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            switch (v.getId()) {
                // Accept and top-close only notify the listener and leave dismissal to it; only
                // btnClose dismisses here, allowing state loss so a click after state is saved
                // doesn't throw.
                case R.id.btnDiscAccept:
                    if (mDisclaimerListener != null) {
                        mDisclaimerListener.onAcceptDisclaimer();
                    }
                    break;

                case R.id.btnTopClose:
                    if (mDisclaimerListener != null) {
                        mDisclaimerListener.onCancelDisclaimer();
                    }
                    break;

                case R.id.btnClose:
                    dismissAllowingStateLoss();
                    break;

                default:
                    break;
            }
        }
    };

    //endregion

    //region Life Cycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme);
        if (savedInstanceState != null) {
            mMainTitle = savedInstanceState.getString(STATE_MAIN_TITLE);
            mTitleTop = savedInstanceState.getString(STATE_TITLE_TOP, "");
            mTitleBottom = savedInstanceState.getString(STATE_TITLE_BOTTOM, "");
            mContentBottom = savedInstanceState.getString(STATE_CONTENT_BOTTOM, "");
            mContent = savedInstanceState.getString(STATE_CONTENT);
            mAcceptText = savedInstanceState.getString(STATE_ACCEPT_TEXT);
            // The mode is saved by enum name, so renaming a constant makes valueOf fail for states
            // saved under the old name.
            mMode = DisclaimerMode.valueOf(savedInstanceState.getString(STATE_MODE, DisclaimerMode.ACCEPT.name()));
            mCloseVisible = savedInstanceState.getBoolean(STATE_CLOSE_VISIBLE, false);
            // A listener set before recreation is lost, so it is found again, parent fragment
            // first, then activity; if neither implements the interface it stays null and accept
            // and top-close clicks do nothing.
            if (mDisclaimerListener == null) {
                if (getParentFragment() instanceof DisclaimerOnClickListener) {
                    mDisclaimerListener = (DisclaimerOnClickListener) getParentFragment();
                } else if (getActivity() instanceof DisclaimerOnClickListener) {
                    mDisclaimerListener = (DisclaimerOnClickListener) getActivity();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_MAIN_TITLE, mMainTitle);
        outState.putString(STATE_TITLE_TOP, mTitleTop);
        outState.putString(STATE_TITLE_BOTTOM, mTitleBottom);
        outState.putString(STATE_CONTENT_BOTTOM, mContentBottom);
        outState.putString(STATE_CONTENT, mContent);
        outState.putString(STATE_ACCEPT_TEXT, mAcceptText);
        outState.putString(STATE_MODE, mMode.name());
        outState.putBoolean(STATE_CLOSE_VISIBLE, mCloseVisible);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.alert_disclaimer_app, container, false);

        // Back press and outside touches cannot dismiss it; only the buttons can, unless it was
        // restored without a listener.
        setCancelable(savedInstanceState != null && mDisclaimerListener == null);

        mBinding.btnDiscAccept.setOnClickListener(mClickListener);
        mBinding.btnTopClose.setOnClickListener(mClickListener);
        mBinding.btnClose.setOnClickListener(mClickListener);

        // Enables accept when the content needs no scrolling: scroll height 800 and child height
        // 600 give 200, which is at least 0. The listener stays registered, so it rechecks on
        // every layout pass.
        mBinding.scrollLogDisc.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mBinding.scrollLogDisc.getMeasuredHeight() - mBinding.scrollLogDisc.getChildAt(0).getHeight() >= 0) {
                mBinding.btnDiscAccept.setEnabled(true);
            }
        });

        mBinding.scrollLogDisc.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = (View) mBinding.scrollLogDisc.getChildAt(mBinding.scrollLogDisc.getChildCount() - 1);
                // Distance from the visible bottom to the last child's bottom; child bottom 1500,
                // view height 800 and scrollY 700 give 0, the only value that enables accept.
                int diff = (view.getBottom() - (mBinding.scrollLogDisc.getHeight() + mBinding.scrollLogDisc.getScrollY()));
                AppLog.i(getClass().getSimpleName(), "DIFF. " + diff);

                if (diff == 0) {
                    mBinding.btnDiscAccept.setEnabled(true);
                }
            }
        });

        mBinding.disclaimerTitle.setText(mMainTitle);

        // An empty top title hides its view; INFO mode below hides it regardless.
        if (!StringUtils.isEmptyOrNull(mTitleTop))
            mBinding.disclaimerTitleTop.setText(mTitleTop);
        else
            mBinding.disclaimerTitleTop.setVisibility(View.GONE);

        // Content is parsed as HTML together with the main title, and LinkMovementMethod makes the
        // links in it clickable.
        HtmlParser.TextViewParams textViewParams = new HtmlParser.TextViewParams("Disclaimer TAG", -1, mMainTitle, mContent);
        mBinding.disclaimerContent.setText(HtmlParser.setTextViewHTML(textViewParams, getActivity(), false));
        mBinding.disclaimerContent.setMovementMethod(LinkMovementMethod.getInstance());

        mBinding.btnDiscAccept.setText(mAcceptText);

        // ACCEPT shows the button frame; INFO shows only the close frame and hides both section
        // titles, which later setText calls leave hidden.
        if (mMode == DisclaimerMode.ACCEPT) {
            mBinding.frameButtons.setVisibility(View.VISIBLE);
            mBinding.frameClose.setVisibility(View.GONE);
        } else if (mMode == DisclaimerMode.INFO) {
            mBinding.frameButtons.setVisibility(View.GONE);
            mBinding.frameClose.setVisibility(View.VISIBLE);
            mBinding.disclaimerTitleTop.setVisibility(View.GONE);
            mBinding.disclaimerTitleBottom.setVisibility(View.GONE);
        }

        // The bottom section appears only when both the top and bottom titles are non-empty; its
        // HTML is parsed with the top title, not the bottom one.
        if (!StringUtils.isEmptyOrNull(mTitleBottom) && !StringUtils.isEmptyOrNull(mTitleTop)) {
            mBinding.disclaimerTitleTop.setText(mTitleTop);
            mBinding.disclaimerTitleBottom.setText(mTitleBottom);
            HtmlParser.TextViewParams textViewParamsBottom = new HtmlParser.TextViewParams("Disclaimer TAG", -1, mTitleTop, mContentBottom);
            mBinding.disclaimerContentBottom.setText(HtmlParser.setTextViewHTML(textViewParamsBottom, getActivity(), false));
            mBinding.disclaimerContentBottom.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mBinding.rlDisclaimerBottom.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the top-close button's space in the layout when hidden.
        int visibility = (mCloseVisible ? View.VISIBLE : View.INVISIBLE);
        mBinding.btnTopClose.setVisibility(visibility);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen each time the fragment starts.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    //endregion

    //region Setters

    public void setAcceptTextButton(String text) {
        // Setters only store fields; the view reads them once in onCreateView, so calls made after
        // the view exists don't change what is shown.
        mAcceptText = text;
    }

    public void setCloseVisible(boolean close) {
        mCloseVisible = close;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setContentBottom(String contentBottom) {
        mContentBottom = contentBottom;
    }

    public void setDisclaimerListener(DisclaimerOnClickListener listener) {
        mDisclaimerListener = listener;
    }

    public void setMainTitle(String mainTitle) {
        mMainTitle = mainTitle;
    }

    /**
     * Returns the mode in effect, including one restored from saved state.
     */
    public DisclaimerMode getMode() {
        return mMode;
    }

    public void setMode(DisclaimerMode mode) {
        mMode = mode;
    }

    public void setTitleBottom(String titleBottom) {
        mTitleBottom = titleBottom;
    }

    public void setTitleTop(String titleTop) {
        mTitleTop = titleTop;
    }

    //endregion

    //region Inner Interface

    public interface DisclaimerOnClickListener {
        /**
         * Called when the accept button is clicked; the dialog stays open unless the implementer
         * dismisses it.
         */
        void onAcceptDisclaimer();

        /**
         * Called from the top close button, visible only after setCloseVisible(true); it likewise
         * leaves dismissal to the implementer.
         */
        void onCancelDisclaimer();
    }

    //endregion
}
