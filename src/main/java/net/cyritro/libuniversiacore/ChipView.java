/*
 * A RelativeLayout that inflates a chip made of a container, a text label and an icon, and
 * switches them between an enabled (selected) look and a disabled look. Each constructor sets both
 * text types to NORMAL, inflates the layout and runs initView. initView builds both default
 * backgrounds before calling setChipEnabled(false), because setChipEnabled installs whichever
 * background field matches the state. Text colours and types are only stored by their setters and
 * take effect on the next setChipEnabled, while the background setters apply their drawable at
 * once. Clicks on the container go to a ClickListenerDispatcher, and onChipClick, reachable
 * through the static handleInitViewClick, passes the chip to the registered OnClickListener.
 */
package net.cyritro.libuniversiacore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher;

public class ChipView extends RelativeLayout {
    /**
     * CHIP TEXT TYPE
     */
    public ChipTextType mChipTextDisabledType;
    /**
     * Read by changeTypeFace to choose the text style; setChipEnabled overwrites it with BOLD or
     * NORMAL on every call.
     */
    public ChipTextType mChipTextEnabledType;
    private Drawable mChipIcon;
    private String mChipText;
    private OnClickListener mListener;
    private boolean mEnabled;
    private Drawable mBackgroundDrawableEnabled;
    private Drawable mBackgroundDrawableDisabled;
    private RelativeLayout mChipItem;
    private TextView mChipTextView;
    private ImageView mChipImage;
    /**
     * Hex strings handed to Color.parseColor. The text colours are applied only in setChipEnabled,
     * and the background defaults only when a String background setter receives null or an empty
     * string.
     */
    private String mTextDisabledColor = "#FFFFFF";
    private String mTextEnabledColor = "#FFFFFF";
    private String mBackgroundEnabledDefColor = "#CCCCCC";
    private String mBackgroundDisabledDefColor = "#FFFFFF";
    /**
     * Set from the enabled state in setChipEnabled and from icon presence in
     * toggleChipIconVisibility; only setChipEnabled reads it, to show or hide the icon.
     */
    private boolean mIconVisibleFlag;
    /**
     * While true, which is the default, setChipEnabled returns before touching icon visibility, so
     * only setChipIcon shows or hides the icon.
     */
    public boolean hideSelectedChipIcon = true;

    /**
     * The constructors differ only in the superclass arguments; each sets the text types and
     * inflates the same way.
     */
    public ChipView(Context context) {
        super(context);
        mChipTextEnabledType = mChipTextDisabledType = ChipTextType.NORMAL;
        inflateView(context);
    }

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChipTextEnabledType = mChipTextDisabledType = ChipTextType.NORMAL;
        inflateView(context);
    }

    public ChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mChipTextEnabledType = mChipTextDisabledType = ChipTextType.NORMAL;
        inflateView(context);
    }

    public ChipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mChipTextEnabledType = mChipTextDisabledType = ChipTextType.NORMAL;
        inflateView(context);
    }


    /**
     * Loads the drawable resource and, when a colour resource ID is given, wraps it with
     * DrawableCompat, tints it with the resolved colour and returns the wrapped drawable. A null
     * colour returns the untinted drawable, and a missing drawable returns null.
     */
    private Drawable tintDrawable(Integer colorID, int drawable) {
        Drawable mDrawable = AppCompatResources.getDrawable(getContext(), drawable);

        if (colorID == null) return mDrawable;

        if (mDrawable != null) {
            mDrawable = DrawableCompat.wrap(mDrawable);

            DrawableCompat.setTint(mDrawable, ContextCompat.getColor(getContext(), colorID));

            mDrawable.invalidateSelf();
            return mDrawable;
        }
        return null;
    }

    /**
     * Works like the Integer overload, but the colour string is parsed by Color.parseColor, which
     * throws IllegalArgumentException for an unrecognised string. A string that
     * StringUtils.isEmptyOrNull accepts returns the untinted drawable.
     */
    private Drawable tintDrawable(String colorID, int drawable) {
        Drawable mDrawable = AppCompatResources.getDrawable(getContext(), drawable);

        if (StringUtils.isEmptyOrNull(colorID)) return mDrawable;

        if (mDrawable != null) {
            mDrawable = DrawableCompat.wrap(mDrawable);

            DrawableCompat.setTint(mDrawable, Color.parseColor(colorID));
            return mDrawable;
        }
        return null;
    }


    /**
     * Static entry point that forwards a click on view to the given chip's onChipClick.
     */
    public static void handleInitViewClick(ChipView chipView, View view) {
        chipView.onChipClick(view);
    }

    /**
     * Inflates chip_filter_layout attached to this view and caches its three children. The child
     * fields and the defaults from initView are set only when the inflater service is returned.
     */
    private void inflateView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {
            View view = inflater.inflate(R.layout.chip_filter_layout, this, true);
            mChipItem = view.findViewById(R.id.chipContainer);
            mChipTextView = view.findViewById(R.id.chipText);
            mChipImage = view.findViewById(R.id.chipIcon);
            initView();
        }
    }

    private void initView() {
        mChipItem.setOnClickListener(new ClickListenerDispatcher(this, 16));

        // An empty string selects the default colours: #CCCCCC for the enabled background and
        // #FFFFFF for the disabled one. Both must exist before setChipEnabled runs, because it
        // installs one of them as the container background.
        setChipBackgroundColorEnabled("");
        setChipBackgroundColorDisabled("");
        // Leaves the chip disabled, so the disabled background, NORMAL text and the disabled text
        // colour are what is shown first.
        setChipEnabled(false);
    }


    private void onChipClick(View view) {
        // The listener gets this ChipView, not the clicked container view; with no listener the
        // click is dropped.
        if (mListener != null) mListener.onClick(this);
    }

    public void changeTypeFace() {
        // Clearing the underline flag first means that switching away from UNDERLINE removes the
        // line; only the UNDERLINE branch sets it again.
        mChipTextView.setPaintFlags(mChipTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        // Only mChipTextEnabledType is consulted, whichever state the chip is in. A null family
        // with a style makes the TextView use the default typeface in that style.
        if (mChipTextEnabledType == ChipTextType.BOLD) {
            mChipTextView.setTypeface(null, Typeface.BOLD);
        } else if (mChipTextEnabledType == ChipTextType.ITALY) {
            mChipTextView.setTypeface(null, Typeface.ITALIC);
        } else if (mChipTextEnabledType == ChipTextType.UNDERLINE) {
            mChipTextView.setTypeface(null, Typeface.NORMAL);
            mChipTextView.setPaintFlags(mChipTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            mChipTextView.setTypeface(null, Typeface.NORMAL);
        }
    }

    public String getChipText() {
        return mChipText;
    }

    public OnClickListener getListener() {
        return mListener;
    }

    /**
     * Reports the chip's selection flag set by setChipEnabled, not the View enabled state changed
     * through setEnabled.
     */
    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Applies the state in a fixed order: background, then text style, then text colour, then icon
     * visibility unless hideSelectedChipIcon is true. The text style is BOLD when enabled and
     * NORMAL otherwise, and it replaces any type set with setEnabledTextType.
     */
    public void setChipEnabled(boolean enabled) {


        mIconVisibleFlag = enabled;

        mEnabled = enabled;
        if (mEnabled) {
            mChipItem.setBackground(mBackgroundDrawableEnabled);
            mChipTextEnabledType = ChipTextType.BOLD;
        } else {
            mChipItem.setBackground(mBackgroundDrawableDisabled);
            mChipTextEnabledType = ChipTextType.NORMAL;
        }
        changeTypeFace();
        try {
            // A null colour string, or one that Color.parseColor rejects, lands in the catch and
            // leaves the previous text colour in place.
            mChipTextView.setTextColor(Color.parseColor((enabled ? mTextEnabledColor : mTextDisabledColor)));
        } catch (Exception ignored) {
            ignored.getMessage();
        }
        if (hideSelectedChipIcon) {
            return;
        }
        // Reached only when hideSelectedChipIcon is false: the icon shows while enabled and is
        // gone while disabled, even if no icon drawable was set.
        mChipImage.setVisibility(mIconVisibleFlag ? VISIBLE : GONE);
    }

    /**
     * Truncates the float to whole pixels, so 32.7f becomes 32, writes it into the container's
     * existing layout params, and returns this for chaining.
     */
    public ChipView setChipHeight(float height) {
        ViewGroup.LayoutParams params = mChipItem.getLayoutParams();
        params.height = (int) height;
        mChipItem.setLayoutParams(params);
        return this;
    }

    /**
     * A null drawable hides the icon; otherwise the icon is shown with the drawable. Its presence
     * is also recorded through toggleChipIconVisibility, and the method returns this for chaining.
     */
    public ChipView setChipIcon(Drawable mChipIcon) {
        this.mChipIcon = mChipIcon;
        if (mChipIcon == null) {
            mChipImage.setVisibility(GONE);
        } else {
            mChipImage.setVisibility(VISIBLE);
            mChipImage.setImageDrawable(this.mChipIcon);
        }
        toggleChipIconVisibility(mChipIcon != null);
        return this;
    }

    /**
     * Builds a fresh enabled background, and mutate() gives this chip its own drawable state, so
     * recolouring the promoFillShapeEnabled layer leaves other users of chip_background_enabled
     * unchanged. A non-null value is used as an ARGB colour int, and null falls back to the
     * cvDefaultBackgroundEnabled colour resource. The result goes on the container at once,
     * whatever the current state, until the next setChipEnabled.
     */
    public void setChipBackgroundColorEnabled(Integer backgroundColorInt) {
        LayerDrawable mLayerDrawable = (LayerDrawable) getContext().getDrawable(R.drawable.chip_background_enabled).mutate();

        mBackgroundDrawableEnabled = mLayerDrawable;
        GradientDrawable layerInner = (GradientDrawable) mLayerDrawable.findDrawableByLayerId(R.id.promoFillShapeEnabled);

        if (backgroundColorInt != null) {
            layerInner.setColor(backgroundColorInt);
        } else {
            layerInner.setColor(getContext().getColor(R.color.cvDefaultBackgroundEnabled));
        }

        mLayerDrawable.setDrawableByLayerId(R.drawable.chip_background_enabled, layerInner);
        mBackgroundDrawableEnabled = mLayerDrawable;
        mChipItem.setBackground(mBackgroundDrawableEnabled);
    }

    /**
     * Works like the Integer overload, but the string goes through Color.parseColor, which throws
     * IllegalArgumentException for an unrecognised value; null or empty picks #CCCCCC. A bare null
     * argument is ambiguous between the two overloads and needs a cast.
     */
    public void setChipBackgroundColorEnabled(String backgroundColorInt) {
        LayerDrawable mLayerDrawable = (LayerDrawable) getContext().getDrawable(R.drawable.chip_background_enabled).mutate();

        mBackgroundDrawableEnabled = mLayerDrawable;
        GradientDrawable layerInner = (GradientDrawable) mLayerDrawable.findDrawableByLayerId(R.id.promoFillShapeEnabled);

        if (backgroundColorInt != null && !backgroundColorInt.isEmpty()) {
            layerInner.setColor(Color.parseColor(backgroundColorInt));
        } else {
            layerInner.setColor(Color.parseColor(mBackgroundEnabledDefColor));
        }

        mLayerDrawable.setDrawableByLayerId(R.drawable.chip_background_enabled, layerInner);
        mBackgroundDrawableEnabled = mLayerDrawable;
        mChipItem.setBackground(mBackgroundDrawableEnabled);
    }

    /**
     * Disabled counterpart of the Integer setter: it recolours the promoFillShapeDisabled layer of
     * a mutated chip_background_disabled, defaults to the cvDefaultBackgroundDisabled resource,
     * and installs the result immediately.
     */
    public void setChipBackgroundColorDisabled(Integer backgroundColor) {
        LayerDrawable mLayerDrawable = (LayerDrawable) getContext().getDrawable(R.drawable.chip_background_disabled).mutate();

        mBackgroundDrawableDisabled = mLayerDrawable;
        GradientDrawable layerInner = (GradientDrawable) mLayerDrawable.findDrawableByLayerId(R.id.promoFillShapeDisabled);

        if (backgroundColor != null) {
            layerInner.setColor(backgroundColor);
        } else {
            layerInner.setColor(getContext().getColor(R.color.cvDefaultBackgroundDisabled));
        }
        mLayerDrawable.setDrawableByLayerId(R.drawable.chip_background_disabled, layerInner);
        mBackgroundDrawableDisabled = mLayerDrawable;
        mChipItem.setBackground(mBackgroundDrawableDisabled);
    }

    /**
     * Disabled counterpart of the String setter: null or empty picks #FFFFFF, and an unparseable
     * string throws from Color.parseColor.
     */
    public void setChipBackgroundColorDisabled(String backgroundColor) {
        LayerDrawable mLayerDrawable = (LayerDrawable) getContext().getDrawable(R.drawable.chip_background_disabled).mutate();

        mBackgroundDrawableDisabled = mLayerDrawable;
        GradientDrawable layerInner = (GradientDrawable) mLayerDrawable.findDrawableByLayerId(R.id.promoFillShapeDisabled);

        if (backgroundColor != null && !backgroundColor.isEmpty()) {
            layerInner.setColor(Color.parseColor(backgroundColor));
        } else {
            layerInner.setColor(Color.parseColor(mBackgroundDisabledDefColor));
        }

        mLayerDrawable.setDrawableByLayerId(R.drawable.chip_background_disabled, layerInner);
        mBackgroundDrawableDisabled = mLayerDrawable;
        mChipItem.setBackground(mBackgroundDrawableDisabled);
    }


    /**
     * Stores the text for getChipText, shows it, and returns this for chaining.
     */
    public ChipView setChipText(String mChipText) {
        this.mChipText = mChipText;
        mChipTextView.setText(mChipText);
        return this;
    }

    /**
     * With a null listener, onChipClick ignores clicks.
     */
    public ChipView setClickListener(OnClickListener mListener) {
        this.mListener = mListener;
        return this;
    }

    /**
     * Only stored here. It is applied by the next setChipEnabled(false) and skipped there if
     * Color.parseColor rejects it.
     */
    public void setDisabledTextColor(String textDisabledColor) {
        this.mTextDisabledColor = textDisabledColor;
    }

    public void setDisabledTextType(ChipTextType chipTextDisabledType) {
        this.mChipTextDisabledType = chipTextDisabledType;
    }

    /**
     * Only stored here; it is applied by the next setChipEnabled(true).
     */
    public void setEnabledTextColor(String textEnabledColor) {
        this.mTextEnabledColor = textEnabledColor;
    }

    /**
     * The next setChipEnabled replaces this with BOLD or NORMAL, so a type set here is shown only
     * if changeTypeFace is called before that happens.
     */
    public void setEnabledTextType(ChipTextType chipTextEnabledType) {
        this.mChipTextEnabledType = chipTextEnabledType;
    }

    @Override
    public String toString() {
        // Text colours, text types and the icon flags are left out of the string.
        return "ChipView{" +
                "mChipIcon=" + mChipIcon +
                ", mChipText='" + mChipText + '\'' +
                ", mListener=" + mListener +
                ", mEnabled=" + mEnabled +
                ", mBackgroundDrawableEnabled=" + mBackgroundDrawableEnabled +
                ", mBackgroundDrawableDisabled=" + mBackgroundDrawableDisabled +
                ", mChipItem=" + mChipItem +
                ", mChipTextView=" + mChipTextView +
                ", mChipImage=" + mChipImage +
                '}';
    }

    /**
     * Only records the flag and does not change the ImageView. setChipEnabled overwrites the flag
     * with the enabled state before reading it.
     */
    public void toggleChipIconVisibility(boolean visible) {
        mIconVisibleFlag = visible;

    }

    /**
     * Enum to define the text type
     */
    public enum ChipTextType {
        BOLD,
        /**
         * Rendered with Typeface.ITALIC by changeTypeFace.
         */
        ITALY,
        /**
         * The only type that adds Paint.UNDERLINE_TEXT_FLAG; it keeps the NORMAL typeface.
         */
        UNDERLINE,
        NORMAL
    }

    /**
     * Interface class that represents a listener
     */
    public interface OnClickListener {
        /**
         * Receives the ChipView itself, so one listener can serve several chips and read their
         * text or state.
         */
        void onClick(ChipView chipView);
    }


}
