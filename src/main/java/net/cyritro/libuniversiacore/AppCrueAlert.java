package net.cyritro.libuniversiacore;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/**
 * The app's alert dialog: an optional icon, title and description, and up to three buttons (ok,
 * cancel, custom). A null text leaves its view out. AlertManager fills it per alert type; the
 * listener hears which button closed it.
 */
public class AppCrueAlert extends BaseDialogFragment {

    public static final String TAG = "AppCrueAlert";

    /**
     * Told which button closed the alert.
     */
    public interface AppCrueAlertListener {
        void onAccept();

        void onCancel();

        void onCustomButtonClicked();
    }

    private Integer mColorButtons;
    private Integer mTextColor;
    private Integer mTitleStyle;
    private Integer mDescStyle;
    private Integer mButtonStyle;
    private Integer mIconResourceId;
    private String mTitleText;
    private String mDescText;
    private String mBtnTextOk;
    private String mBtnTextCancel;
    private String mBtnTextCustom;
    private AppCrueAlertListener mListener;

    /**
     * Used when the system re-creates the fragment; the alert then has no content and closes.
     */
    public AppCrueAlert() {}

    /**
     * Colours are colour resource ids, styles are text-appearance style ids; any may be null to
     * keep the default.
     */
    public AppCrueAlert(Integer colorButtons, Integer textColor, Integer titleStyle, Integer descStyle,
                        Integer buttonStyle, Integer iconResourceId, String titleText, String descText,
                        String btnTextOk, String btnTextCancel, String btnTextCustom,
                        AppCrueAlertListener listener) {
        mColorButtons = colorButtons;
        mTextColor = textColor;
        mTitleStyle = titleStyle;
        mDescStyle = descStyle;
        mButtonStyle = buttonStyle;
        mIconResourceId = iconResourceId;
        mTitleText = titleText;
        mDescText = descText;
        mBtnTextOk = btnTextOk;
        mBtnTextCancel = btnTextCancel;
        mBtnTextCustom = btnTextCustom;
        mListener = listener;
    }

    public void setBtnTextOk(String btnTextOk) {
        mBtnTextOk = btnTextOk;
    }

    public void setBtnTextCancel(String btnTextCancel) {
        mBtnTextCancel = btnTextCancel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a button closes it, so the listener always hears the choice.
        setCancelable(false);
        if (savedInstanceState != null && mListener == null) {
            // Re-created without its contents and listener: nothing to show.
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = (int) BitmapsUtils.dipToPixels(context, 24f);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(resolveColor(context, android.R.attr.colorBackground, Color.WHITE));

        if (mIconResourceId != null) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(mIconResourceId);
            root.addView(icon);
        }
        if (mTitleText != null) {
            root.addView(createText(context, mTitleText, mTitleStyle, mTextColor));
        }
        if (mDescText != null) {
            root.addView(createText(context, mDescText, mDescStyle, mTextColor));
        }

        // Buttons in reading order: ok, custom, cancel.
        addButton(root, mBtnTextOk, () -> {
            if (mListener != null) mListener.onAccept();
        });
        addButton(root, mBtnTextCustom, () -> {
            if (mListener != null) mListener.onCustomButtonClicked();
        });
        addButton(root, mBtnTextCancel, () -> {
            if (mListener != null) mListener.onCancel();
        });
        return root;
    }

    private TextView createText(Context context, String text, Integer style, Integer color) {
        TextView textView = new TextView(context);
        if (style != null) {
            TextViewCompat.setTextAppearance(textView, style);
        }
        if (color != null) {
            textView.setTextColor(ContextCompat.getColor(context, color));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        int margin = (int) BitmapsUtils.dipToPixels(context, 8f);
        textView.setPadding(0, margin, 0, margin);
        return textView;
    }

    /**
     * A null text leaves the button out. A click closes the alert first, then tells the listener,
     * so the listener may open another screen or alert.
     */
    private void addButton(LinearLayout root, String text, Runnable action) {
        if (text == null) {
            return;
        }
        Context context = root.getContext();
        TextView button = createText(context, text, mButtonStyle, mColorButtons);
        button.setClickable(true);
        button.setOnClickListener(new OnSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissAllowingStateLoss();
                action.run();
            }
        });
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static int resolveColor(Context context, int attr, int fallback) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }
}
