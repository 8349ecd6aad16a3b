package net.cyritro.utils.widgets;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher;
import net.cyritro.utils.views.DuoDrawerLayout;

/**
 * Ties the toolbar's navigation button to a DuoDrawerLayout, the way ActionBarDrawerToggle does
 * for a DrawerLayout: the button opens and closes the drawer and shows either the drawer
 * indicator or a custom home-as-up icon.
 */
public class DuoDrawerToggle {

    private final Activity mActivity;
    private final DuoDrawerLayout mDrawerLayout;
    private final Toolbar mToolbar;
    @StringRes
    private final int mOpenDrawerContentDescRes;
    @StringRes
    private final int mCloseDrawerContentDescRes;
    private boolean mDrawerIndicatorEnabled = true;
    /**
     * Starts as the toolbar's own navigation icon, so disabling the indicator before setting an
     * icon keeps what the toolbar had.
     */
    private Drawable mHomeAsUpIndicator;
    private DrawerArrowDrawable mSlider;

    /**
     * Takes over the toolbar's navigation clicks; setSupportActionBar on the same toolbar later
     * takes them back.
     */
    public DuoDrawerToggle(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar,
                           @StringRes int openDrawerContentDescRes, @StringRes int closeDrawerContentDescRes) {
        mActivity = activity;
        mDrawerLayout = drawerLayout;
        mToolbar = toolbar;
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        mHomeAsUpIndicator = toolbar.getNavigationIcon();

        mToolbar.setNavigationOnClickListener(new ClickListenerDispatcher(this, 23));
    }

    /**
     * false shows the home-as-up icon instead of the drawer indicator; the button still toggles
     * the drawer, which is what HomeActivity relies on with its tinted icon.
     */
    public void setDrawerIndicatorEnabled(boolean enabled) {
        if (enabled == mDrawerIndicatorEnabled) return;

        mDrawerIndicatorEnabled = enabled;
        syncState();
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        mHomeAsUpIndicator = indicator;
        if (!mDrawerIndicatorEnabled) mToolbar.setNavigationIcon(indicator);
    }

    /**
     * Puts the icon and content description that match the drawer's current state on the button.
     */
    public void syncState() {
        if (mDrawerIndicatorEnabled) {
            // Built only when first shown; it reads the activity's theme.
            if (mSlider == null) mSlider = new DrawerArrowDrawable(mActivity);
            mSlider.setProgress(mDrawerLayout.isDrawerOpen() ? 1f : 0f);
            mToolbar.setNavigationIcon(mSlider);
        } else {
            mToolbar.setNavigationIcon(mHomeAsUpIndicator);
        }
        mToolbar.setNavigationContentDescription(mDrawerLayout.isDrawerOpen()
                ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
    }

    /**
     * The toolbar's navigation click (ClickListenerDispatcher kind 23): toggles the drawer.
     */
    public static void onViewClicked(DuoDrawerToggle toggle, View view) {
        if (toggle.mDrawerLayout.isDrawerOpen()) {
            toggle.mDrawerLayout.closeDrawer();
        } else {
            toggle.mDrawerLayout.openDrawer();
        }
    }
}
