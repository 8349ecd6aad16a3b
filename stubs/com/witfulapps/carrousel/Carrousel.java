// Stands in for com.witfulapps.carrousel.Carrousel of the witfulapps carrousel library (artifact
// unknown), which Maven Central does not serve.
package com.witfulapps.carrousel;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of fragment pages with a row of dots for the current page. Each page lives in its
 * own frame, added once to the activity's fragments; paging shows one frame, sliding it in, and
 * startSliding moves on by itself.
 */
public class Carrousel extends FrameLayout {

    /**
     * Where the dots go.
     */
    public enum DotsPosition {
        BELOW
    }

    // Side of a dot when configDots gives none, in dp.
    private static final int DOT_DP = 8;

    private final LinearLayout mColumn;
    private final FrameLayout mPages;
    private final LinearLayout mDots;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<CarrouselViewFragment> mFragments = new ArrayList<>();
    private final List<FrameLayout> mFrames = new ArrayList<>();

    private int mCurrent;
    private int mSlideDuration;
    private int mSlideInterval;
    private Drawable mSelectedDot;
    private Drawable mUnselectedDot;
    private int mSelectedColor;
    private int mUnselectedColor;
    private int mDotSize;
    private boolean mDotsHidden;

    private final Runnable mSlide = new Runnable() {
        @Override
        public void run() {
            showPage((mCurrent + 1) % mFrames.size(), true);
            mHandler.postDelayed(this, mSlideInterval);
        }
    };

    public Carrousel(Context context) {
        this(context, null);
    }

    public Carrousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        mPages = new FrameLayout(context);
        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        mColumn.addView(mPages, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mColumn.addView(mDots, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mColumn, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDotSize = Math.round(DOT_DP * getResources().getDisplayMetrics().density);
        mSelectedColor = 0xFFFFFFFF;
        mUnselectedColor = 0x80FFFFFF;
    }

    /**
     * Puts the pages in, replacing any earlier ones, and shows the first.
     */
    public Carrousel init(List<CarrouselViewFragment> fragments) throws CarrouselInitException {
        if (fragments == null || fragments.isEmpty()) {
            throw new CarrouselInitException("No pages to show");
        }
        FragmentActivity activity = findActivity(getContext());
        if (activity == null) {
            throw new CarrouselInitException("A Carrousel needs a FragmentActivity");
        }
        mHandler.removeCallbacks(mSlide);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (CarrouselViewFragment old : mFragments) {
            transaction.remove(old);
        }
        mFragments.clear();
        mFrames.clear();
        mPages.removeAllViews();
        for (CarrouselViewFragment fragment : fragments) {
            FrameLayout frame = new FrameLayout(getContext());
            frame.setId(View.generateViewId());
            frame.setVisibility(GONE);
            mPages.addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            transaction.add(frame.getId(), fragment);
            mFragments.add(fragment);
            mFrames.add(frame);
        }
        transaction.commitAllowingStateLoss();
        showPage(0, false);
        return this;
    }

    /**
     * Colours are resource ids; a drawable, when given, is used instead of its colour's dot.
     * The size is in pixels, null for the default.
     */
    public Carrousel configDots(int selectedColorRes, int unselectedColorRes, Drawable selectedDot,
                                Drawable unselectedDot, Integer dotSize, DotsPosition position,
                                boolean hidden) {
        mSelectedColor = ContextCompat.getColor(getContext(), selectedColorRes);
        mUnselectedColor = ContextCompat.getColor(getContext(), unselectedColorRes);
        mSelectedDot = selectedDot;
        mUnselectedDot = unselectedDot;
        if (dotSize != null) {
            mDotSize = dotSize;
        }
        mDotsHidden = hidden;
        updateDots();
        return this;
    }

    public Carrousel setDotsGravity(int gravity) {
        mDots.setGravity(gravity);
        return this;
    }

    public Carrousel setClickListener(CarrouselViewFragment.CarrouselFragmentOnClick listener) {
        for (CarrouselViewFragment fragment : mFragments) {
            fragment.setOnClick(listener);
        }
        return this;
    }

    /**
     * Padding around the pages and margin above the dots, in pixels.
     */
    public Carrousel setPaddingAndOrMargin(int padding, int margin) {
        mPages.setPadding(padding, padding, padding, padding);
        ((LinearLayout.LayoutParams) mDots.getLayoutParams()).topMargin = margin;
        mDots.requestLayout();
        return this;
    }

    public Carrousel setSlideAnimationDuration(int millis) {
        mSlideDuration = millis;
        return this;
    }

    /**
     * Moves to the next page every interval, back to the first after the last.
     */
    public Carrousel startSliding(int intervalMillis) {
        mSlideInterval = intervalMillis;
        mHandler.removeCallbacks(mSlide);
        if (mFrames.size() > 1) {
            mHandler.postDelayed(mSlide, intervalMillis);
        }
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mSlide);
    }

    private void showPage(int index, boolean animate) {
        FrameLayout previous = mFrames.get(mCurrent);
        FrameLayout next = mFrames.get(index);
        mCurrent = index;
        previous.setVisibility(GONE);
        next.setVisibility(VISIBLE);
        if (animate && mSlideDuration > 0 && mPages.getWidth() > 0) {
            // The new page comes in from the right.
            next.setTranslationX(mPages.getWidth());
            next.animate().translationX(0).setDuration(mSlideDuration).start();
        }
        updateDots();
    }

    private void updateDots() {
        mDots.removeAllViews();
        mDots.setVisibility(mDotsHidden ? GONE : VISIBLE);
        for (int i = 0; i < mFrames.size(); i++) {
            boolean selected = i == mCurrent;
            Drawable given = selected ? mSelectedDot : mUnselectedDot;
            View dot = new View(getContext());
            if (given != null) {
                dot.setBackground(given);
            } else {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selected ? mSelectedColor : mUnselectedColor);
                dot.setBackground(circle);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mDotSize, mDotSize);
            params.setMargins(mDotSize / 2, mDotSize / 2, mDotSize / 2, mDotSize / 2);
            mDots.addView(dot, params);
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
