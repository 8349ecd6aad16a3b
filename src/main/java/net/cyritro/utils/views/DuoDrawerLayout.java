package net.cyritro.utils.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import net.cyritro.R;

/**
 * Side drawer: the DuoMenuView child lies behind the content, and opening slides and shrinks the
 * content to the right to uncover the menu. The content is the view tagged with
 * R.string.tag_content. The home binding sets that tag only after inflation, so both views are
 * looked up each time the drawer moves, not when it is inflated.
 */
public class DuoDrawerLayout extends FrameLayout {

    /**
     * How far the open content moves, as a share of this view's width, and how much it shrinks.
     */
    private static final float CONTENT_TRANSLATION_RATIO = 0.7f;
    private static final float CONTENT_SCALE_OPEN = 0.8f;
    private static final long SLIDE_DURATION_MS = 250L;

    private DrawerLayout.DrawerListener mDrawerListener;
    private ValueAnimator mSlideAnimator;
    /**
     * 0 is closed and 1 is open; it is where the content was last drawn, also mid-slide.
     */
    private float mSlideOffset = 0f;
    /**
     * The state the drawer is in or sliding to.
     */
    private boolean mOpen = false;
    private int mLockMode = DrawerLayout.LOCK_MODE_UNLOCKED;

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The menu starts hidden, since the drawer starts closed and the content may not cover it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View menuView = getMenuView();
        if (menuView != null) menuView.setVisibility(INVISIBLE);
    }

    public void setDrawerListener(DrawerLayout.DrawerListener drawerListener) {
        mDrawerListener = drawerListener;
    }

    public boolean isDrawerOpen() {
        return mOpen;
    }

    /**
     * Does nothing while locked closed, as DrawerLayout.LOCK_MODE_LOCKED_CLOSED asks.
     */
    public void openDrawer() {
        if (mLockMode == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) return;

        slideTo(true);
    }

    public void closeDrawer() {
        if (mLockMode == DrawerLayout.LOCK_MODE_LOCKED_OPEN) return;

        slideTo(false);
    }

    /**
     * Takes DrawerLayout's LOCK_MODE_* values. Locking closed closes an open drawer and locking
     * open opens it; UNLOCKED only lifts the lock.
     */
    public void setDrawerLockMode(int lockMode) {
        mLockMode = lockMode;

        if (lockMode == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            slideTo(false);
        } else if (lockMode == DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            slideTo(true);
        }
    }

    private View getContentView() {
        return findViewWithTag(getResources().getString(R.string.tag_content));
    }

    private View getMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DuoMenuView) return getChildAt(i);
        }
        return null;
    }

    /**
     * Animates from wherever the content is now, so a call during a slide turns it around. A call
     * for the state already reached or being reached does nothing.
     */
    private void slideTo(final boolean open) {
        final View menuView = getMenuView();
        final View contentView = getContentView();
        if (mOpen == open || menuView == null || contentView == null) return;

        mOpen = open;
        if (mSlideAnimator != null) mSlideAnimator.cancel();

        // The content must be drawn over the menu, whatever order the layout declares them in.
        if (contentView.getParent() == this && indexOfChild(contentView) < indexOfChild(menuView)) {
            contentView.bringToFront();
        }
        menuView.setVisibility(VISIBLE);
        if (mDrawerListener != null) mDrawerListener.onDrawerStateChanged(DrawerLayout.STATE_SETTLING);

        mSlideAnimator = ValueAnimator.ofFloat(mSlideOffset, open ? 1f : 0f);
        mSlideAnimator.setDuration(SLIDE_DURATION_MS);
        mSlideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSlideOffset = (float) animation.getAnimatedValue();
                applySlideOffset(contentView);
                if (mDrawerListener != null) mDrawerListener.onDrawerSlide(menuView, mSlideOffset);
            }
        });
        mSlideAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            /**
             * A slide cancelled by a newer one reports nothing; the newer slide reports its end.
             */
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) return;

                if (!open) menuView.setVisibility(INVISIBLE);
                if (mDrawerListener != null) {
                    mDrawerListener.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
                    if (open) mDrawerListener.onDrawerOpened(menuView);
                    else mDrawerListener.onDrawerClosed(menuView);
                }
            }
        });
        mSlideAnimator.start();
    }

    private void applySlideOffset(View contentView) {
        float scale = 1f - (1f - CONTENT_SCALE_OPEN) * mSlideOffset;
        contentView.setTranslationX(getWidth() * CONTENT_TRANSLATION_RATIO * mSlideOffset);
        contentView.setScaleX(scale);
        contentView.setScaleY(scale);
    }
}
