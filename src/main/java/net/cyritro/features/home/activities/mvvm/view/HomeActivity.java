/*
 * Runs the app's main screen: a bottom bar that switches among tab fragments added once to the
 * container (home, news or a custom destination, lessons or calendar, notifications), an actions
 * overlay fragment, a side drawer menu and a toolbar with an optional promotions item. onCreate
 * clears old state, binds the layout and wires the bottom bar and drawer. onResume calls
 * observeHomeData, which either asks the repository for home info (answered in onHomeInfoReceived
 * or onHomeInfoError) or reuses the cached copy. Once home info is there, the menu and tab
 * fragments are built, and checkSceneries picks at most one follow-up screen per call.
 * mListFragments, mActiveFragment and selectedBottomItem are shared by every tab switch, and badge
 * and bubble flags live in the encrypted preferences.
 */
package net.cyritro.features.home.activities.mvvm.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.twincoders.twinpush.sdk.notifications.PushNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.cyritro.AppCrueApplication;
import net.cyritro.BuildConfig;
import net.cyritro.R;
import net.cyritro.databinding.ActivityHomeBinding;
import net.cyritro.db.DatabaseManager;
import net.cyritro.features.actions.view.ActionsFragment;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.base.CoreActivity;
import net.cyritro.features.dashboard.activities.view.CustomDashboardActivity;
import net.cyritro.features.seldatro.activities.SeldatroActivity;
import net.cyritro.features.seldatro.activities.SeldatroInitialization;
import net.cyritro.features.home.activities.adapter.MenuAdapter;
import net.cyritro.features.home.activities.interfaces.TuiClickInterface;
import net.cyritro.features.home.activities.mvvm.model.HomeViewModel;
import net.cyritro.features.home.activities.mvvm.repository.HomeRepository;
import net.cyritro.features.home.fragments.view.HomeFragment;
import net.cyritro.features.lessons.mvvm.view.LessonsFragment;
import net.cyritro.features.mycalendar.fragments.mvvm.view.MyCalendarFragment;
import net.cyritro.features.news.fragments.mvvm.view.NewsListFragment;
import net.cyritro.features.notifications.fragments.mvvm.view.NotificationsFragment;
import net.cyritro.features.onboardbiometrics.activities.mvvm.views.OnboardTuiActivity;
import net.cyritro.features.settings.activities.SettingsActivity;
import net.cyritro.features.tutorial.fragments.mvvm.view.TutorialDialogFragment;
import net.cyritro.features.tutorial.fragments.mvvm.viewmodel.TutorialsViewModel;
import net.cyritro.features.tutorial.listeners.TutorialClickListener;
import net.cyritro.features.webview.fragments.interfaces.OnRenewTokenListener;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.global.models.FirebaseNotification;
import net.cyritro.global.models.Widgets;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.DrawableUtils;
import net.cyritro.libuniversiacore.Global;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.responses.HomeInfoResponse;
import net.cyritro.network.responses.TutorialsResponse;
import net.cyritro.utils.IRefreshListener;
import net.cyritro.utils.alerts.AlertManager;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.notifications.NotifPendingInfo;
import net.cyritro.utils.notifications.NotificationUtils;
import net.cyritro.utils.onboarding.OnboardingUtils;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;
import net.cyritro.utils.secure.ciphers.PrefSharedKey;
import net.cyritro.utils.sharing.DeleteTempSharedFilesThread;
import net.cyritro.utils.tutorial.TutorialUtils;
import net.cyritro.utils.views.DuoMenuView;
import net.cyritro.utils.views.RateDialogUtils;
import net.cyritro.utils.widgets.DuoDrawerToggle;

/**
 * The activity passes itself as the listener for the drawer menu, the retry panel, the
 * HomeFragment card click, session checks and the home-info request, so all of those callbacks
 * come back to the methods below.
 */
public class HomeActivity extends BaseActivity implements DuoMenuView.OnMenuClickListener, IRefreshListener, TuiClickInterface, OnRenewTokenListener, HomeRepository.HomeInfoListener {

    public static final String TAG = "HomeActivity";

    // region Variables
    private boolean mStateInstanceOk = false;

    /**
     * A single dialog instance is kept for the whole activity; the isAdded and isVisible checks on
     * it stop the tutorial being shown twice and hold back onboarding while it is up.
     */
    private TutorialDialogFragment mTutorialDialogFragment = new TutorialDialogFragment();

    private ActivityHomeBinding mBinding;
    private DuoDrawerToggle mDuoDrawerToggle;
    /**
     * Id of the tab shown last. The selection listener compares against it to ignore a tap on the
     * current tab, and setAnimationTransaction reads it before it is overwritten to pick the slide
     * direction; a value of 0 is also handled in both places.
     */
    private int selectedBottomItem = R.id.menu_home;
    private HomeRepository mHomeRepo;

    public static final String PROMOS = "promos";
    public static final String BASE_INFO_ITEM = "mBaseInfoItem";

    private Menu mHomeMenu;
    private MenuItem mPromosMenuItem;
    private View mNotificationBadge;
    /**
     * Registry of tab fragment instances, found by exact class through getFragment;
     * createNavFragments clears it and refills it, and observeHomeData only rebuilds tabs while it
     * is empty.
     */
    private List<BaseFragment> mListFragments = new ArrayList<>();
    /**
     * Fragment currently shown in the container. Each show*Fragment hides this one, shows the new
     * one and then replaces the reference, so it must be non-null before any of them runs.
     */
    private BaseFragment mActiveFragment;

    /**
     * True when the user info has navigation buttons; the second tab then opens the first of those
     * buttons instead of showing the news list.
     */
    private boolean hasCustomNavItem = false;

    /**
     * Posts the delayed personal-message bubble; runnableBubbles keeps the pending task so that a
     * new badge cancels the earlier one instead of stacking it.
     */
    private Handler handlerBubbles = new Handler(Looper.getMainLooper());
    private Runnable runnableBubbles;
    /**
     * Tint for the drawer icon and the promotions icon: the tertiary color in dark mode, white
     * otherwise.
     */
    private int menuItemsColor;
    // endregion

    // region Life Cycle Methods

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLog.d(TAG, "onCreate: ");

        // The launch intent may carry data or extras that trigger an external logout, so it is
        // checked before anything is built.
        Intent intent = getIntent();
        if (intent != null) {
            evaluateExternalLogout(intent);
        }

        // Removes every fragment the manager still holds and resets all fields, so the tab
        // fragments are created fresh later; this has to run before the layout is bound because it
        // nulls mBinding.
        initActivity();
        // Clearing both shown flags lets each message bubble appear once more for this activity
        // instance.
        resetBubble("notification");
        resetBubble("commercial_message");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        menuItemsColor = Global.isDarkModeEnabled(this) ? ContextCompat.getColor(this, R.color.appCrueColorTertiary) : Color.WHITE;

        // Duration 0 makes the slide-down immediate, so the bar starts hidden; setUpCustomNavItem
        // later slides it up over 500 ms and restores its alpha.
        animateBottomBar(R.anim.slide_down, 0, false);
        // The loader stays up until a home-info answer or the cached path in observeHomeData hides
        // it.
        showLoader(true);
        setUpBottomBar();

        // Gates showRateAlert. Cleared when state is saved and set again on restore or resume.
        mStateInstanceOk = true;

        // Nothing is requested here; the first request is made from onResume through
        // observeHomeData.
        mHomeRepo = (new HomeViewModel()).getRepository();

        // The drawer is built now so the toolbar works while loading, and built again in
        // onHomeInfoReceived once the config and menu data are present.
        initDrawer();

        // getAppUserInfo is called twice, so a null user info gives false without reaching
        // hasNavigationButtons.
        hasCustomNavItem = (getAppUserInfo() != null && getAppUserInfo().hasNavigationButtons());
        setUpCustomNavItem(hasCustomNavItem);
        // Started with a null second argument on its own thread, so the cleanup does not block
        // creation.
        new DeleteTempSharedFilesThread(this, null).start();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        AppLog.d(TAG, "On New Intent ->" + intent.toString());

        // Only the logout check runs here; without setIntent, getIntent still returns the launch
        // intent, which setOpenNotificationsParams reads later.
        evaluateExternalLogout(intent);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Cleared before the state is saved so showRateAlert stops showing dialogs until a restore
        // or resume sets it again.
        mStateInstanceOk = false;
        super.onSaveInstanceState(outState);
        // Wipes everything super wrote, fragment state included, so a recreated activity restores
        // nothing and onCreate builds every tab from scratch.
        outState.clear();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // The bundle is emptied before super sees it, so the base restore receives no saved view
        // or fragment state.
        mStateInstanceOk = true;
        savedInstanceState.clear();
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onStart() {
        AppLog.d(TAG, "onStart: ");
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLog.d(TAG, "onResume: ");
        // Runs on every resume: the rate dialog is allowed again, home info is fetched or reused,
        // and the toolbar tint is reapplied for the shown tab.
        mStateInstanceOk = true;
        observeHomeData();
        checkToolbar();
    }

    @Override
    public final void onPause() {
        AppLog.d(TAG, "onPause: ");
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();

        AppLog.d(TAG, "onStop: ");

        // Hidden when leaving the screen so a half-played bubble is not left visible on return;
        // its delayed fade-out then sees it gone and is skipped.
        clearParameters();
        hideMessageBubbles();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        AppLog.d(TAG, "onDestroy: ");

        // These three flags stop enrollment, onboarding and the tutorial from showing twice;
        // resetting them when the activity dies lets the next HomeActivity show them again.
        SeldatroInitialization.Companion.getInstance().setEnrollmentShown(false);
        OnboardingUtils.Companion.getInstance().setOnboardingAsShown(false);
        TutorialUtils.Companion.getInstance().setTutorialAsShown(false);

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        AppLog.i(TAG, "onConfigurationChanged: <<<<<<<<< DARK MODE CHANGED!!!!! <<<<<<<<<<<<<");

        // Any configuration change delivered to this method restarts the whole app instead of
        // rebuilding only this screen.
        if (AppCrueApplication.Companion.getAppInstance() != null) {
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    @Override
    public void onRefreshView(Boolean... hideOffline) {
        // Retry request action (retry btn)
        mBinding.rlNotFoundLayout.setVisibility(View.GONE);
        // The retry button on the error panel lands here; the hideOffline arguments are ignored
        // and home info is requested again.
        observeHomeInfoModel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AppLog.d(TAG, "onCreateOptionsMenu: ");
        // Stored before inflation; the badge and visibility methods treat a null menu as not
        // created yet and do nothing.
        mHomeMenu = menu;
        getMenuInflater().inflate(R.menu.home_toolbar_items, menu);

        // The promotions item is only looked up when promotions are enabled; otherwise
        // mPromosMenuItem stays null and every promotions badge or visibility call skips its work.
        if (AppInfoDataModel.getInstance().getAppConfig().mustShowPromotions()) {
            mPromosMenuItem = menu.findItem(R.id.menu_promos);
            // wrap lets the tint apply to the icon through DrawableCompat on every API level
            // before it is set back on the item.
            Drawable drawable = DrawableCompat.wrap(mPromosMenuItem.getIcon());
            DrawableCompat.setTint(drawable, menuItemsColor);
            mPromosMenuItem.setIcon(drawable);
        }

        // The menu can be created after the tabs exist, so the toolbar state for the current
        // fragment is applied again here.
        setUpHomeToolbar();
        return true;
    }

    private void initActivity() {
        AppLog.d(TAG, "initActivity: ");
        AppCrueApplication.Companion.getAppInstance().setHomeInfo(null);
        // Each removal is committed on its own and runs later, so the removals are queued before
        // any add from createNavFragments.
        for (Fragment fragments : getSupportFragmentManager().getFragments()) {
            AppLog.d(TAG, "initActivity: removed -> " + fragments.getTag());
            getSupportFragmentManager().beginTransaction().remove(fragments).commit();
        }
        mStateInstanceOk = false;
        mHomeRepo = null;
        mBinding = null;
        mDuoDrawerToggle = null;
        selectedBottomItem = R.id.menu_home;
        mHomeMenu = null;
        mPromosMenuItem = null;
        mNotificationBadge = null;
        mListFragments = new ArrayList<>();
        mActiveFragment = null;
        hasCustomNavItem = false;
        handlerBubbles = new Handler(Looper.getMainLooper());
        runnableBubbles = null;
    }

    private void initDrawer() {
        AppLog.d(TAG, "initDrawer");
        // Ties the custom drawer layout to the toolbar, with accessibility strings for opening and
        // closing.
        mDuoDrawerToggle = new DuoDrawerToggle(
                this,
                mBinding.mDuoDrawerLayout,
                mBinding.toolbar,
                R.string.ACCESSIBILITY_MENU_OPEN,
                R.string.ACCESSIBILITY_MENU_CLOSE);

        // With the indicator off, the toggle shows the tinted icon given below, and taps on it
        // reach onOptionsItemSelected as android.R.id.home, which opens or closes the drawer.
        mDuoDrawerToggle.setDrawerIndicatorEnabled(false);
        mDuoDrawerToggle.setHomeAsUpIndicator(tintAndSetDrawerIcon(menuItemsColor));

        // On open, screen readers see only the drawer menu and the content and bottom bar are
        // hidden; on close this is reversed. Both events are logged with a state of open or close.
        mBinding.mDuoDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {}

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                Bundle eventValues = new Bundle();
                eventValues.putString("state", "open");
                logAnalytics(eventValues, "navHamburguer");
                if (getSupportActionBar() != null) {
                    mBinding.mDuoMenuView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    mBinding.container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    mBinding.bottomNavigation.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    getSupportActionBar().setHomeActionContentDescription(R.string.ACCESSIBILITY_MENU_CLOSE);
                    mBinding.toolbar.setNavigationContentDescription(R.string.ACCESSIBILITY_MENU_CLOSE);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                Bundle eventValues = new Bundle();
                eventValues.putString("state", "close");
                logAnalytics(eventValues, "navHamburguer");
                if (getSupportActionBar() != null) {
                    mBinding.mDuoMenuView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    mBinding.container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    mBinding.bottomNavigation.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    getSupportActionBar().setHomeActionContentDescription(R.string.ACCESSIBILITY_MENU_OPEN);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {}
        });

        // The drawer starts closed, so its menu is hidden from accessibility until onDrawerOpened.
        mBinding.mDuoMenuView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        setUpMenuLogo();
        // Syncs the indicator with the drawer's current open or closed state after the listener
        // and logo are in place.
        mDuoDrawerToggle.syncState();
    }

    @Override
    public void onTokenError(String error) {
        // A failed session check clears the user info right away, then logs out after a 1500 ms
        // delay on the main thread.
        AppLog.e(TAG, "onTokenError: " + error);
        UserInfoDataModel.getInstance().resetUserInfo();
        new Handler(Looper.getMainLooper()).postDelayed(this::logoutAfterTokenError, 1500);
    }

    @Override
    public void onTokenIsValid(BaseItem item, Bundle eventValues) {
        AppLog.d(TAG, "onTokenIsValid");
        // The loader is hidden before navigating; a null item only logs and leaves the user on
        // this screen.
        showLoader(false);
        if (item != null) {
            NavigationManager.navigateToDestiny(this, item, eventValues);
        } else {
            AppLog.e(TAG, "Base item es nulo, no se puede navegar a ninguna pantalla!!!!!!!!!");
        }
    }
    // endregion

    // region HomeInfo Model Methods

    public void observeHomeInfoModel() {
        // The loader is shown before the request; with a null repository nothing is requested and
        // no callback follows.
        showLoader(true);

        if (mHomeRepo != null) {
            mHomeRepo.getHomeInfo(this);
        }
    }

    @Override
    public void onHomeInfoReceived(HomeInfoResponse response) {
        // A null response is not stored, but the setup below still runs on whatever home info the
        // application already holds.
        if (response != null) {
            AppCrueApplication.Companion.getAppInstance().setHomeInfo(response);
            mBinding.rlNotFoundLayout.setVisibility(View.GONE);
        }

        // Order matters: the actions tab is removed before the fragments are created so tab
        // indexes are final, createNavFragments ends by showing the home tab, and checkSceneries
        // runs only once the tabs exist.
        setActionButton();
        setUpMenu();
        createNavFragments();
        showLoader(false);
        initDrawer();
        setUpCustomNavItem(hasCustomNavItem);
        // Wires the drawer's need-help icon to the home info's need-help widget.
        mBinding.mDuoMenuView.setFooterView();
        checkSceneries();
        hideBackgroundBlockView();
    }

    @Override
    public void onHomeInfoError(String error, Integer code) {
        // 401 logs the user out, 409 restarts; any other code shows the no-connection panel, whose
        // retry calls onRefreshView through this activity.
        if (code == 401) {
            showLoader(false);
            launchLogoutEvent(true);
        } else if (code == 409) {
            showLoader(false);
            launchRestartEvent();
        } else {
            mBinding.rlNotFoundLayout.configureNoConnectionView(
                    R.drawable.home_error,
                    R.string.NO_INTERNET_SUBTITLE_HOME);

            mBinding.rlNotFoundLayout.setVisibility(View.VISIBLE);
            mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, this);
            // The bottom bar is slid away at once (duration 0) so it does not sit over the error
            // panel.
            animateBottomBar(R.anim.slide_down, 0, false);
            showLoader(false);
        }

        // Runs on both the error and the success path, so the blocking layer is always lifted once
        // an answer arrives.
        hideBackgroundBlockView();
    }

    // endregion

    // region Methods

    @Override
    @SuppressLint("CommitTransaction")
    public void onLogoutClicked(View spawnView) {
        // The reveal layer is made invisible before the circular reveal starts from the tapped
        // view; when the animation ends the logout confirmation appears, and cancel hides the
        // layer again.
        mBinding.lyReveal.setVisibility(View.INVISIBLE);

        showLogoutRevealView(
                mBinding.lyReveal,
                spawnView,
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        showLogoutAlert();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {}

                    @Override
                    public void onAnimationRepeat(Animator animator) {}
                }
        );
    }

    @Override
    public void onSettingsClicked() {
        AppLog.d(TAG, "onSettingsClicked");

        Bundle bundle = new Bundle();
        bundle.putString("access", "topBarItem");
        bundle.putString("name", getResources().getString(R.string.SETTINGS_TITLE));
        // The settings tap is logged as a top-bar item before the settings screen is opened.
        logAnalytics(bundle, "clickTopBarItem");

        NavigationManager.navigateToActivity(
                HomeActivity.this,
                SettingsActivity.class,
                null);
    }

    @Override
    public void onOptionClicked(int position, Object objectClicked, String title) {
        // The drawer adapter supplies BaseItem objects, so the cast holds for menu rows; the tap
        // goes through onClickWidget like any widget, and then the drawer closes.
        BaseItem item = (BaseItem) objectClicked;
        onClickWidget(item, "sideMenuItem", false);
        mBinding.mDuoDrawerLayout.closeDrawer();
    }

    @Override
    public void onNeedHelpClicked(BaseItem item) {
        AppLog.d(TAG, "onNeedHelpClicked");
        // The drawer footer's help item takes the same analytics and navigation path as the drawer
        // rows, without closing the drawer.
        onClickWidget(item, "sideMenuItem", false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppLog.d(TAG, "onOptionsItemSelected");

        int menuId = item.getItemId();

        // The home id is the drawer indicator, because setDrawerIndicatorEnabled is false; it
        // toggles the drawer by its current state.
        if (item.getItemId() == android.R.id.home) {
            if (mBinding.mDuoDrawerLayout.isDrawerOpen())
                mBinding.mDuoDrawerLayout.closeDrawer();
            else
                mBinding.mDuoDrawerLayout.openDrawer();
        } else if (menuId == R.id.menu_promos) {
            showPromotionsDisclaimer(getSupportFragmentManager());

            Bundle bundle = new Bundle();
            bundle.putString("access", "topBarItem");
            bundle.putString("name", PROMOS);
            logAnalytics(bundle, "clickTopBarItem");
        }

        // super's result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    public Drawable tintAndSetDrawerIcon(@ColorInt int color) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_drawer, getTheme());
        // SRC_ATOP keeps the icon's alpha shape and replaces its colors with the given color.
        drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP));
        return drawable;
    }

    private void setUpMenuLogo() {
        // Light and dark modes each use their own logo source.
        if (Global.isDarkModeEnabled(this)) {
            setUpMenuLogoDark();
        } else {
            setUpMenuLogoClear();
        }
    }

    private void setUpMenuLogoClear() {
        String logoMenuUrl = AppInfoDataModel.getInstance().getAppConfig().getMenuLogo();

        // A menu logo URL from the config wins; the bundled menu_logo drawable is only used when
        // the URL is empty or null.
        if (!StringUtils.isEmptyOrNull(logoMenuUrl)) {
            setDrawableMenuLogo(logoMenuUrl);
        } else {
            mBinding.mDuoMenuView.setCustomHeaderLogo(ResourcesCompat.getDrawable(getResources(), R.drawable.menu_logo, getTheme()));
        }
    }

    private void setUpMenuLogoDark() {
        String logoMenuDarkUrl = AppInfoDataModel.getInstance().getAppConfig().getMenuLogoDark();
        // The dark logo is looked up by name at run time and gives 0 when no such drawable is
        // bundled; with no URL and no drawable, the header logo is left as it is.
        int drawableId = getResources().getIdentifier("menu_logo_dark", "drawable", getPackageName());

        if (!StringUtils.isEmptyOrNull(logoMenuDarkUrl)) {
            setDrawableMenuLogo(logoMenuDarkUrl);
        } else if (drawableId != 0) {
            mBinding.mDuoMenuView.setCustomHeaderLogo(ResourcesCompat.getDrawable(getResources(), drawableId, getTheme()));
        }
    }

    private void setDrawableMenuLogo(String url) {
        // The image is loaded asynchronously with Glide; the header logo changes only when the
        // resource is ready, and a cleared load does nothing.
        DrawableUtils.getDrawableFromUrl(getApplicationContext(), url, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                AppLog.d(TAG, "initDrawer: " + resource);
                mBinding.mDuoMenuView.setCustomHeaderLogo(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public void hidePromosMenuItem() {
        // Does nothing before the toolbar menu exists or when promotions are disabled.
        if (mHomeMenu != null) {
            if (mPromosMenuItem != null) {
                mPromosMenuItem.setVisible(false);
            }
        }
    }

    private void logoutAfterTokenError() {
        // Reached after the 1500 ms delay in onTokenError.
        AppInfoDataModel.getInstance().doLogout(this);
    }

    // Entry points of HomeActivityObserver and HomeActivityRunnable, which dispatch by action to
    // the same handlers the lambdas of this class use.
    public static void onTutorialsResponseChanged(HomeActivity activity, TutorialsResponse response) {
        activity.onTutorialsLoaded(response);
    }

    public static void onIntegerValueChanged(HomeActivity activity, Integer error) {
        activity.onTutorialsFailed(error);
    }

    public static void runFirstPostedAction(HomeActivity activity) {
        activity.applyHomeToolbar();
    }

    public static void runSecondPostedAction(HomeActivity activity) {
        activity.applyNewsToolbar();
    }

    public static void runThirdPostedAction(HomeActivity activity) {
        activity.applyCalendarToolbar();
    }

    public static void runFourthPostedAction(HomeActivity activity) {
        activity.applyLessonsToolbar();
    }

    public static void runFifthPostedAction(HomeActivity activity) {
        activity.applyNotificationsToolbar();
    }

    public static void runSixthPostedAction(HomeActivity activity) {
        activity.logoutAfterTokenError();
    }

    public static void runSeventhPostedAction(HomeActivity activity) {
        activity.showPendingNotificationBubble();
    }

    /**
     * The logout accepted in the side menu alert: logs the click, then logs the user out.
     */
    public static void runLogoutPostedAction(HomeActivity activity) {
        Bundle eventValues = new Bundle();
        eventValues.putString("access", "sideMenuItem");
        eventValues.putString("name", "logout");
        activity.logAnalytics(eventValues, "clickSideMenuItem");
        activity.launchLogoutEvent(false);
    }

    public void hideBackgroundBlockView() {
        // Only acts while the layer is visible; it also becomes non-clickable and non-focusable so
        // touches and focus reach the views beneath it.
        if (mBinding.vBlockBackground.getVisibility() == View.VISIBLE) {
            mBinding.vBlockBackground.setVisibility(View.GONE);
            mBinding.vBlockBackground.setClickable(false);
            mBinding.vBlockBackground.setFocusable(false);
        }
    }

    private void evaluateExternalLogout(Intent intent) {
        AppLog.i(TAG, "evaluateExternalLogout");
        // External logout needs a logged-in user, the config switch and an intent carrying data or
        // extras; only then is the backend logout called.
        if (UserInfoDataModel.getInstance().getUserInfo() != null) {
            if (AppInfoDataModel.getInstance().getAppConfig().isExternalLogout()) {
                if (intent.getData() != null || intent.getExtras() != null) {
                    AppInfoDataModel.getInstance().doBackendLogout(this);
                }
            }
        }
    }

    private void showLogoutAlert() {
        // On accept the loader shows and the logout runs after 1000 ms; on cancel the reveal layer
        // from onLogoutClicked is hidden; the custom button does nothing. showAllowingStateLoss
        // lets the dialog be committed even after state was saved.
        AlertManager.Companion.getInstance(HomeActivity.this).getCustomAlert(AlertManager.AlertType.LOGOUT, new AppCrueAlert.AppCrueAlertListener() {
            @Override
            public void onAccept() {
                showLoader(true);
                new Handler(Looper.getMainLooper()).postDelayed(() -> logoutAfterConfirm(), 1000);
            }

            @Override
            public void onCancel() {
                mBinding.lyReveal.setVisibility(View.GONE);
            }

            @Override
            public void onCustomButtonClicked() {

            }

            private void logoutAfterConfirm() {
                Bundle eventValues = new Bundle();
                eventValues.putString("access", "sideMenuItem");
                eventValues.putString("name", "logout");
                logAnalytics(eventValues, "clickSideMenuItem");
                launchLogoutEvent(false);
            }
        }).create().build().showAllowingStateLoss(getSupportFragmentManager().beginTransaction(), AppCrueAlert.TAG);
    }

    private void showRateAlert() {
        // Skipped while the state is saved, so no dialog transaction is attempted between
        // onSaveInstanceState and the next resume or restore.
        if (mStateInstanceOk) {
            // The shown count goes up every time the dialog is shown, whatever the user then
            // chooses.
            AppCrueCryptedPrefs.getInstance().setDialogShownCount();

            AlertManager.Companion.getInstance(HomeActivity.this).getCustomAlert(AlertManager.AlertType.RATE, new AppCrueAlert.AppCrueAlertListener() {
                @Override
                public void onAccept() {
                    // Both rating and declining mark the user as rated; "not now" only logs,
                    // leaving the flag unset.
                    AppCrueCryptedPrefs.getInstance().setUserRated();
                    showAppInPlayStore();
                }

                @Override
                public void onCancel() {
                    AppCrueCryptedPrefs.getInstance().setUserRated();
                }

                @Override
                public void onCustomButtonClicked() {
                    AppLog.d(TAG, "onClose: RATE NOT NOW -> PRESSED!!");
                }
            }).create().build().showAllowingStateLoss(getSupportFragmentManager().beginTransaction(), AppCrueAlert.TAG);
        }
    }

    private void toggleAccessibility(int state) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The active fragment's type chooses a tag, and the instance the manager holds under that
        // tag is the one changed.
        Fragment activeFragment = mActiveFragment;
        if (activeFragment instanceof HomeFragment)
            activeFragment = fragmentManager.findFragmentByTag("HomeFragment");
        if (activeFragment instanceof NewsListFragment)
            activeFragment = fragmentManager.findFragmentByTag("NewsListFragment");
        if (activeFragment instanceof LessonsFragment)
            activeFragment = fragmentManager.findFragmentByTag("LessonsFragment");
        if (activeFragment instanceof NotificationsFragment)
            activeFragment = fragmentManager.findFragmentByTag("NotificationsFragment");
        if (activeFragment instanceof MyCalendarFragment)
            activeFragment = fragmentManager.findFragmentByTag("MyCalendarFragment");

        // The flag is set only on a fragment that is added and has a view, so a tab that was never
        // laid out is skipped.
        if (activeFragment != null && activeFragment.isAdded() && activeFragment.getView() != null) {
            activeFragment.getView().setImportantForAccessibility(state);
        }
    }

    public void addOnBackStackChangedListener() {
        // While the actions overlay is present and visible, the tab beneath is hidden from screen
        // readers; once the overlay is gone, it is exposed again. An overlay that exists but is
        // not visible changes nothing.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            AppLog.i(TAG, "Back Stack Changed ");
            if (getSupportFragmentManager().findFragmentByTag("ActionsFragment") instanceof ActionsFragment) {
                ActionsFragment actionsFragment = (ActionsFragment) getSupportFragmentManager().findFragmentByTag("ActionsFragment");
                if (actionsFragment.isVisible()) {
                    toggleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                }
            } else {
                toggleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        });
    }

    public void setFragment(BaseFragment fragment, Boolean... compareFragment) {
        // Duplicates are refused only when the first flag is TRUE and an instance of the same
        // class is registered; with no flag or FALSE the fragment is always appended.
        if (compareFragment.length > 0) {
            if (Boolean.TRUE.equals(compareFragment[0])) {
                if (getFragment(fragment.getClass()) != null) {
                    AppLog.d(TAG, "setFragment: Fragment " + fragment + " already exists.");
                    return;
                }
            }
        }
        mListFragments.add(fragment);
    }

    public void popBackStack() {
        // A null name with the inclusive flag pops every entry on the back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public BaseFragment getFragment(Class fragmentClass) {
        // Compares exact classes, so a subclass instance does not match; the first registered
        // match is returned, or null if none.
        List<BaseFragment> list = mListFragments.stream().filter(value -> value.getClass() == fragmentClass).collect(Collectors.toList());
        return list.size() > 0 ? (BaseFragment) list.get(0) : null;
    }
    // endregion

    // region TuiListener

    @Override
    public void onTuiCardClick() {
        // The TUI screen opens only when verifyLaunchDigitalOnboarding returns false.
        if (!OnboardingUtils.Companion.getInstance().verifyLaunchDigitalOnboarding()) {
            NavigationManager.launchTUI(this, false);
        }
    }

    // endregion

    // region Home Methods

    public void updateNotificationsBadge(NotificationsFragment notiFrag) {
        // The fragment argument is not used; the badge is added with no number (-1) and the bubble
        // task is posted with no delay.
        showBadgeOnBottomToolbar(R.id.menu_notifications, -1, 0);
    }

    public void updatePromotionsBadge(boolean showPending) {
        if (mHomeMenu != null) {
            if (mPromosMenuItem != null) {
                // Configura un badge si hay un mensaje de la aplicacion
                if (showPending) {
                    mPromosMenuItem.setActionView(R.layout.notifications_pending_home);
                    mPromosMenuItem.getActionView().setOnClickListener(new OnSafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            showPromotionsDisclaimer(getSupportFragmentManager());
                        }
                    });
                } else
                    mPromosMenuItem.setActionView(null);
            }
        }
    }

    private void setUpHomeToolbar() {
        AppLog.d(TAG, "setUpHomeToolbar: ");

        // en este metodo determinamos que fragmento se esta mostrando y a partir de ahi aplicamos los cambios correspondientes en el toolbar
        if (mActiveFragment instanceof HomeFragment) {
            setUpHomeFragmentToolbar();
        } else if (mActiveFragment instanceof NotificationsFragment) {
            setUpNotificationsFragmentToolbar();
        }
    }

    private void setUpHomeFragmentToolbar() {
        AppLog.d(TAG, "setUpHomeFragmentToolbar: ");

        AppCrueCryptedPrefs cryptedPrefs = AppCrueCryptedPrefs.getInstance();

        // Stays 0 unless the promotions badge is shown; then the notifications badge bubble waits
        // 3200 ms, after the top bubble's 3000 ms on screen. For example, a pending commercial
        // message shows the top bubble now and the bottom bubble 3.2 s later.
        int delayBadgePromo = 0;
        if (mHomeMenu != null) {
            if (mPromosMenuItem != null) {
                mPromosMenuItem.setVisible(AppInfoDataModel.getInstance().getAppConfig().mustShowPromotions());

                // Sets bubbles for commercial promotion before shows badge in toolbar
                if (cryptedPrefs.getPendingNotifications(PrefSharedKey.PENDING_COMMERCIALS) ||
                        cryptedPrefs.getPendingNotifications(PrefSharedKey.PENDING_PROMOS) || lastPromotionValidTime()) {

                    updatePromotionsBadge(true);
                    delayBadgePromo = 3200;
                }

                if (cryptedPrefs.getPendingNotifications(PrefSharedKey.PENDING_COMMERCIALS)) {
                    checkMessageBubble("commercial_message");
                }

                // The badge is cleared only when no commercial or promo flag is pending; a newer
                // promotion found above has just set PENDING_PROMOS, so it stays.
                checkHidePendingCommercialPromosOrNotifBadge();
                checkShowPendingCommercialNotifBadge(delayBadgePromo);
            }
        }
    }

    private void checkHidePendingCommercialPromosOrNotifBadge() {
        AppCrueCryptedPrefs cryptedPrefs = AppCrueCryptedPrefs.getInstance();
        // Both flags must be absent to clear the promotions badge.
        if (!cryptedPrefs.getPendingNotifications(PrefSharedKey.PENDING_COMMERCIALS) &&
                !cryptedPrefs.getPendingNotifications(PrefSharedKey.PENDING_PROMOS)) {

            updatePromotionsBadge(false);
        }
    }

    private void checkShowPendingCommercialNotifBadge(int delayBadgePromo) {
        // Sets bubbles for personal message before shows badge in bottom tab bar
        if (!AppCrueCryptedPrefs.getInstance().getPendingNotifications(PrefSharedKey.PENDING_NOTIFICATIONS)) {
            removeBadgeOnBottomToolbar(R.id.menu_notifications);
        } else {
            showBadgeOnBottomToolbar(R.id.menu_notifications, -1, delayBadgePromo);
        }
    }

    private void setUpNotificationsFragmentToolbar() {
        if (mHomeMenu != null) {
            if (mPromosMenuItem != null) {
                // The notifications tab hides the promotions icon even when promotions are
                // enabled.
                mPromosMenuItem.setVisible(false);
            }
        }
    }

    private boolean lastPromotionValidTime() {
        if (getAppUserInfo() != null) {
            if (getAppUserInfo().getLastPromotionTime() != null) {
                // The server time is in seconds and the stored timestamp in milliseconds, so it is
                // multiplied by 1000L; the long literal keeps the product from overflowing int.
                // For example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
                long lastPromtionTime = getAppUserInfo().getLastPromotionTime() * 1000L;
                // For a newer promotion the promo flag is set and the stored timestamp updated,
                // then true is returned; a missing user info or promotion time gives false.
                if (AppCrueCryptedPrefs.getInstance().getLastPromoTimestamp() < lastPromtionTime) {
                    AppCrueCryptedPrefs.getInstance().setPendingNotifications(PrefSharedKey.PENDING_PROMOS);
                    AppCrueCryptedPrefs.getInstance().setLastPromoTimestamp();
                    return true;
                }
            }
        }
        return false;
    }

    private void observeTutorial() {
        TutorialsViewModel viewModel = AppCrueApplication.Companion.getAppInstance().getAppViewModelFactory().getTutorialsViewModel();
        // The observers are bound to this activity's lifecycle; the loading state drives the same
        // loader used for home info.
        viewModel.getTutorials().observe(this, this::onTutorialsLoaded);
        viewModel.getError().observe(this, this::onTutorialsFailed);
        viewModel.getLoading().observe(this, this::showLoader);
    }

    private void onTutorialsLoaded(TutorialsResponse response) {
        // Only the first tutorial in the response is shown, and only if the shared dialog is not
        // already added; it is then marked as shown so the tutorial check does not repeat.
        if (!mTutorialDialogFragment.isAdded()) {
            mTutorialDialogFragment.setTutorial(response.getTutorials().get(0));
            mTutorialDialogFragment.setItemClickListener(tutorialClickListener);
            mTutorialDialogFragment.showAllowingStateLoss(getSupportFragmentManager(), "TutorialDialogFragment");
            TutorialUtils.Companion.getInstance().setTutorialAsShown(true);
        }
    }

    private void onTutorialsFailed(Integer error) {
        // A failed load is still marked as shown, so the next checkSceneries call moves past the
        // tutorial step.
        TutorialUtils.Companion.getInstance().setTutorialAsShown(true);
        checkSceneries();
    }

    public void dispatchMessage(Bundle intentExtras) {
        String type = "";
        NotifPendingInfo notifPendingInfo = NotifPendingInfo.getInstance();

        // Firebase notifications arrive as a Parcelable and TwinPush ones as a Serializable; each
        // is stored in the NotifPendingInfo singleton, and its target is reduced to one of two
        // types.
        if (intentExtras.containsKey("FIREBASE_NOTIFICATION")) {

            FirebaseNotification firebaseNotification = intentExtras.getParcelable("FIREBASE_NOTIFICATION");
            notifPendingInfo.setFirebaseNotification(firebaseNotification);
            if (firebaseNotification != null) {
                type = setTargetType(firebaseNotification.getTargetType());
            } else {
                AppLog.e(TAG, "dispatchMessage: firebaseNotification is null");
            }

        } else if (intentExtras.containsKey("TWINPUSH_FIREBASE_NOTIFICATION")) {

            PushNotification pushNotification = (PushNotification) intentExtras.getSerializable("TWINPUSH_FIREBASE_NOTIFICATION");
            notifPendingInfo.setTwinpushNotification(pushNotification);
            if (pushNotification != null) {
                type = setTargetType((String) pushNotification.getCustomProperties().get("target"));
            } else {
                AppLog.e(TAG, "dispatchMessage: pushNotification is null");
            }

        }

        // With neither key, type stays "" and none of the three calls below matches it. The bubble
        // flag is reset before the check, so each incoming message can show its bubble again.
        showBadge(type);
        resetBubble(type);
        checkMessageBubble(type);
    }

    private String setTargetType(String type) {
        // Matching ignores case: the five commercial targets give "commercial_message", and
        // anything else, null included, gives "notification". For example, "Promotion" gives
        // commercial_message and "news" gives notification.
        return (type != null && (
                type.equalsIgnoreCase("commercial_message") ||
                        type.equalsIgnoreCase("commercial_notification") ||
                        type.equalsIgnoreCase("commercial_notifications_list") ||
                        type.equalsIgnoreCase("promotions_list") ||
                        type.equalsIgnoreCase("promotion")
        )) ? "commercial_message" : "notification";
    }

    private void showBadge(String type) {
        // Badges are only updated from the home or notifications tab, and only while that fragment
        // is visible; a commercial type only counts on the home tab.
        if (mActiveFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
            NotificationsFragment notificationsFragment = (NotificationsFragment) getSupportFragmentManager().findFragmentByTag("NotificationsFragment");
            // Muestra el badge en el toolbar
            if (homeFragment != null && homeFragment.isVisible() && type.equalsIgnoreCase("commercial_message")) {
                updatePromotionsBadge(true);
            }

            // Muestra el badge en el bottombar
            else if (homeFragment != null && homeFragment.isVisible() && type.equalsIgnoreCase("notification")) {
                updateNotificationsBadge(notificationsFragment);
            }
        } else if (mActiveFragment instanceof NotificationsFragment) {
            NotificationsFragment notificationsFragment = (NotificationsFragment) getSupportFragmentManager().findFragmentByTag("NotificationsFragment");
            if (notificationsFragment != null && notificationsFragment.isVisible() && type.equalsIgnoreCase("notification")) {
                updateNotificationsBadge(notificationsFragment);
            }
        }
    }

    private void checkMessageBubble(String type) {
        AppLog.d(TAG, "checkMessageBubble: " + type);

        // Any type other than these two, such as "", shows no bubble.
        boolean isTypePersonal = type.equalsIgnoreCase("notification") ? true : false;
        boolean isTypeCommercialMessage = type.equalsIgnoreCase("commercial_message") ? true : false;

        // Each bubble is shown once until resetBubble clears its flag, which is set as soon as it
        // appears. The personal bubble can appear on any tab; the commercial one only on home.
        if (!AppCrueCryptedPrefs.getInstance().getBubbleShown(PrefSharedKey.NOTIFICATIONS_BUBBLE) && isTypePersonal) {
            mBinding.lyMsgBubbleBottom.rlMsgBubbleBottom.setVisibility(View.VISIBLE);
            animateBubble(mBinding.lyMsgBubbleBottom.getRoot());
            AppCrueCryptedPrefs.getInstance().setBubbleShown(PrefSharedKey.NOTIFICATIONS_BUBBLE);
        } else if (!AppCrueCryptedPrefs.getInstance().getBubbleShown(PrefSharedKey.COMM_NOTIFICATIONS_BUBBLE) && isTypeCommercialMessage
                && mActiveFragment instanceof HomeFragment) {
            mBinding.lyMsgBubbleTop.rlMsgBubbleTop.setVisibility(View.VISIBLE);
            animateBubble(mBinding.lyMsgBubbleTop.getRoot());
            AppCrueCryptedPrefs.getInstance().setBubbleShown(PrefSharedKey.COMM_NOTIFICATIONS_BUBBLE);
        }
    }

    private void hideMessageBubbles() {
        AppLog.d(TAG, "hideMessageBubbles: ");

        // Both bubbles are hidden at once; it runs on every tab tap and in onStop.
        mBinding.lyMsgBubbleTop.rlMsgBubbleTop.setVisibility(View.GONE);
        mBinding.lyMsgBubbleBottom.rlMsgBubbleBottom.setVisibility(View.GONE);
    }

    private void resetBubble(String type) {
        // Unlike the other type checks, this comparison is case-sensitive, so "Notification"
        // resets nothing.
        if (type.equals("notification")) {
            AppCrueCryptedPrefs.getInstance().removeBubbleShown(PrefSharedKey.NOTIFICATIONS_BUBBLE);
        } else if (type.equals("commercial_message")) {
            AppCrueCryptedPrefs.getInstance().removeBubbleShown(PrefSharedKey.COMM_NOTIFICATIONS_BUBBLE);
        }
    }

    private void animateBubble(View view) {
        AppLog.d(TAG, "animateBubble: ");
        // The bubble fades in, stays 3000 ms, then fades out and becomes GONE.
        Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_in);

        Animation animFadeOut = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_out);

        animFadeIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // The fade-out only starts if the bubble is still visible; the top bubble also
                    // needs the promotions icon to be visible. A bubble hidden in the meantime,
                    // for example by a tab tap, is left alone.
                    if ((view == mBinding.lyMsgBubbleTop.getRoot() && mBinding.lyMsgBubbleTop.rlMsgBubbleTop.getVisibility() == View.VISIBLE && mPromosMenuItem != null && mPromosMenuItem.isVisible()) ||
                            (view == mBinding.lyMsgBubbleBottom.getRoot() && mBinding.lyMsgBubbleBottom.rlMsgBubbleBottom.getVisibility() == View.VISIBLE)) {
                        view.startAnimation(animFadeOut);
                    }
                }, 3000);
            }
        });

        animFadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });


        view.startAnimation(animFadeIn);
    }

    private void animateBottomBar(int res, int duration, boolean visible) {
        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), res);

        // The duration argument replaces the one in the animation resource; 0 makes the change
        // immediate.
        slideUp.setDuration(duration);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The bar's alpha goes back to 1 as the slide-up begins, undoing any earlier fade.
                if (visible) {
                    mBinding.bottomNavigation.setAlpha(1.0f);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mBinding.bottomNavigation.startAnimation(slideUp);
    }

    private NotifPendingInfo checkPendingNotifs() {
        // A pending notification comes back only when the database row exists, holds info and
        // reports hasPendingNotification; otherwise null.
        DatabaseManager.PendingNotificationDataObject notificationDataObject = AppCrueApplication.Companion.getAppInstance().getDBManager().getPendingNotification();

        if (notificationDataObject != null) {
            NotifPendingInfo notifPendingInfo = notificationDataObject.getNotifPendingInfo();
            if (notifPendingInfo != null) {
                if (notifPendingInfo.hasPendingNotification()) {
                    return notifPendingInfo;
                }
            }
        }

        return null;
    }

    // endregion

    // region Methods

    private void setOpenNotificationsParams(NotificationsFragment fragment) {
        // Reads the launch intent. With no extras the fragment's arguments stay as they were;
        // otherwise they are replaced, with message_id taking priority over a notifications
        // parcel, or left empty when neither is present.
        Bundle extras = getIntent().getExtras();
        Bundle openParams = new Bundle();
        if (extras == null) {
            return;
        }

        if (extras.containsKey("message_id")) {
            openParams.putString("message_id", extras.getString("message_id"));
        } else if (extras.containsKey("notifications")) {
            openParams.putParcelable("notifications", extras.getParcelable("notifications"));
        }

        fragment.setArguments(openParams);
    }

    private Bundle checkAnalyticsSource(BaseItem item, String source) {
        // The bundle always carries access and name; destiny and identifier are added only for
        // some sources. For example, "button" logs clickButton with the destiny type. A source
        // with no case leaves the event name empty, and it is still logged.
        Bundle eventValues = new Bundle();
        eventValues.putString("access", source);
        String eventName = "";
        eventValues.putString("name", item.getName());
        switch (source) {
            case "list":
                eventName = "clickListItem";
                break;
            case "button":
                eventValues.putString("destiny", item.getDestinyType());
                eventName = "clickButton";
                break;
            case "dashboardItem":
                eventValues.putString("identifier", String.valueOf(item.getId()));
                eventValues.putString("destiny", item.getDestinyType());
                eventName = "clickDashBoardItem";
                break;
            case "actionButton":
                eventName = "clickActionsItem";
                break;
            case "sideMenuItem":
                eventName = "clickSideMenuItem";
                break;
        }
        logAnalytics(eventValues, eventName);
        // The same bundle is returned and reused by onClickWidget as navigation extras.
        return eventValues;
    }

    private void checkDestinyType(BaseItem item, Bundle eventValues) {
        // The external-session case is webviewExternal, or webview opened with custom tabs using
        // GET; such URLs containing "token=" go through checkSession, which answers in
        // onTokenIsValid or onTokenError.
        boolean isExternalSession = item.getDestinyType().equals("webviewExternal") || (item.getDestinyType().equals("webview") && BuildConfig.CUSTOM_TABS && item.getMethod().equals("GET"));
        if (isExternalSession && item.getUrl().contains("token="))
            checkSession(item, eventValues, this);
        else if (item.getDestinyType().equals("promotions"))
            showPromotionsDisclaimer(getSupportFragmentManager());
        else
            NavigationManager.navigateToDestiny(this, item, eventValues);
    }

    public void onClickWidget(BaseItem item, String source, boolean animation) {
        // A null item is ignored, so no analytics or navigation happens.
        if (item == null)
            return;

        Bundle eventValues = checkAnalyticsSource(item, source);

        // The id is only added when present, because putInt needs an unboxed value.
        if (item.getId() != null)
            eventValues.putInt("idKey", item.getId());

        eventValues.putString("urlKey", item.getUrl());
        eventValues.putString("nameKey", item.getName());
        eventValues.putString("sourceKey", source);

        // The animation flag is only written when true, so a missing key means no animation.
        if (animation)
            eventValues.putBoolean("animationKey", animation);

        checkDestinyType(item, eventValues);
    }

    public BaseFragment getActiveFragment() {
        return mActiveFragment;
    }

    public BottomNavigationView getBottomNavView() {
        // Returns null while the layout is not bound, such as between initActivity and
        // setContentView.
        return mBinding != null ? mBinding.bottomNavigation : null;
    }

    private void checkSceneries() {
        NotifPendingInfo pending = checkPendingNotifs();

        // Only one step runs per call, in priority order: a pending notification not opened from
        // the home notification, then the tutorial, then digital onboarding (only while the
        // tutorial dialog is absent), then enrollment. The tutorial close and failure paths call
        // this again to move on.
        if (pending != null && !NotifPendingInfo.getInstance().isHomeNotification()) {
            NotificationUtils.getInstance().checkNotification(pending, this);
        }
        else if (TutorialUtils.Companion.getInstance().mustShowTutorial()) {
            observeTutorial();
        }
        else if (!mTutorialDialogFragment.isVisible() && !mTutorialDialogFragment.isAdded() && OnboardingUtils.Companion.getInstance().verifyLaunchDigitalOnboarding()) {
            NavigationManager.navigateToActivity(this, OnboardTuiActivity.class, null, Boolean.TRUE);
        } else {
            checkUserEnrollment();
        }
    }

    private void checkUserEnrollment() {
        SeldatroInitialization seldatroInit = SeldatroInitialization.Companion.getInstance();
        // Enrollment is offered once per activity lifetime, since onDestroy resets the flag. The
        // shortcut and widget launch flags are cleared when enrollment opens or was already shown;
        // onDisabled leaves them set.
        if (!seldatroInit.isEnrollmentShown()) {
            seldatroInit.checkEnrollment(new SeldatroInitialization.SeldatroEnrollListener() {
                @Override
                public void onEnabled(Bundle params) {
                    SeldatroInitialization.Companion.getInstance().setEnrollmentShown(true);
                    NavigationManager.navigateToActivity(HomeActivity.this, SeldatroActivity.class, params);
                    AppCrueCryptedPrefs.getInstance().setLaunchShortcutTui(false);
                    AppCrueCryptedPrefs.getInstance().setLaunchWidgetTui(false);
                }

                @Override
                public void onDisabled() {

                }
            });
        } else {
            AppCrueCryptedPrefs.getInstance().setLaunchShortcutTui(false);
            AppCrueCryptedPrefs.getInstance().setLaunchWidgetTui(false);
        }
    }

    private void checkRateAlert() {
        // Only shown when RateDialogUtils says so; showRateAlert still checks mStateInstanceOk.
        if (RateDialogUtils.getInstance().mustShow()) {
            showRateAlert();
        }
    }

    private void setActionButton() {
        AppLog.d(TAG, "setActionButton: ");

        boolean actionIsEmpty = false;
        UserInfoResponse userObject = UserInfoDataModel.getInstance().getUserInfo();

        if (userObject != null) {
            // The actions tab is removed only when user info exists with no action buttons;
            // without user info it stays. Removing it shifts later tab positions, which
            // getToolbarIndexById accounts for.
            if (userObject.getActionButtons() == null || userObject.getActionButtons().isEmpty()) {
                actionIsEmpty = true;
            }

            if (actionIsEmpty) {
                mBinding.bottomNavigation.getMenu().removeItem(R.id.menu_acciones);
            }
        }
    }

    public void handleToolbar(String title) {
        AppLog.d(TAG, "handleToolbar");

        // The toolbar is set as the action bar again on each call, then its accessibility labels
        // are refreshed.
        setSupportActionBar(mBinding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeActionContentDescription(R.string.ACCESSIBILITY_MENU_OPEN);
            mBinding.toolbar.setNavigationContentDescription(R.string.ACCESSIBILITY_MENU_OPEN);

            // A null title keeps the current one, while "" clears it; the title color is set to
            // white only when a title is given.
            if (title != null) {
                getSupportActionBar().setTitle(title);
                mBinding.toolbar.setTitleTextColor(Color.WHITE);
            }
            // The tinted drawer icon is reapplied once the toggle exists; before initDrawer it is
            // skipped.
            if (mDuoDrawerToggle != null) {
                mDuoDrawerToggle.setHomeAsUpIndicator(tintAndSetDrawerIcon(menuItemsColor));
            }
        }
    }

    private void applyHomeToolbar() {
        // Home, lessons and news use an empty title; calendar and notifications use their string
        // resources. These run through runOnCommit once a tab transaction commits.
        handleToolbar("");
    }

    private void applyLessonsToolbar() {
        handleToolbar("");
    }

    private void applyCalendarToolbar() {
        handleToolbar(getResources().getString(R.string.TAB_BAR_CALENDAR));
    }

    private void applyNewsToolbar() {
        handleToolbar("");
    }

    private void applyNotificationsToolbar() {
        handleToolbar(getResources().getString(R.string.MY_PROFILE_NOTIFICATIONS));
    }

    public void resetHome() {
        showLoader(true);
        AppLog.d(TAG, "resetHome");

        // showHomeFragment sets selectedBottomItem to home, so the setSelectedItemId below
        // re-enters the tab listener with the same id and only hides the bubbles.
        applyHomeToolbar();
        showHomeFragment();

        // Bar and toolbar are faded back only when fully transparent (alpha exactly 0), over 150
        // ms.
        if (mBinding.bottomNavigation.getAlpha() == 0f) {
            mBinding.bottomNavigation.animate().translationY(0).alpha(1.0f).setDuration(150);
        }

        if (mBinding.toolbar.getAlpha() == 0f) {
            mBinding.toolbar.animate().translationY(0).alpha(1.0f).setDuration(150);
        }

        mBinding.bottomNavigation.setSelectedItemId(selectedBottomItem);

        showLoader(false);
    }

    private void checkToolbar() {
        if (mActiveFragment == null) {
            return;
        }

        // Lessons and news use a transparent toolbar, notifications and home the tinted one with
        // no animation; other tabs leave it unchanged.
        if (mActiveFragment instanceof LessonsFragment || mActiveFragment instanceof NewsListFragment){
            unTintToolbar();
        } else if (mActiveFragment instanceof NotificationsFragment || mActiveFragment instanceof HomeFragment) {
            tintToolbarAnimation(0);
        }
    }

    private void setUpMenu() {
        AppLog.d(TAG, "setUpMenu");

        // The click listener is set every time, while the adapter is only set when home info has
        // secondary options.
        mBinding.mDuoMenuView.setOnMenuClickListener(this);
        if (AppCrueApplication.Companion.getAppInstance().getHomeInfo() != null &&
                AppCrueApplication.Companion.getAppInstance().getHomeInfo().getSecondaryOptions() != null) {
            mBinding.mDuoMenuView.setAdapter(new MenuAdapter(AppCrueApplication.Companion.getAppInstance().getHomeInfo().getSecondaryOptions()));
        }
    }

    private void setUpBottomBar() {
        AppLog.d(TAG, "setUpBottomBar");

        // Returning true marks the tapped item as selected; false keeps the previous selection.
        // Tapping the current home, custom or notifications tab does nothing but returns true; the
        // actions item never becomes the selected tab.
        mBinding.bottomNavigation.setOnItemSelectedListener(menuItem -> {
            hideMessageBubbles();

            Bundle eventValues = new Bundle();
            eventValues.putString("access", "bottomBarItem");
            int itemId = menuItem.getItemId();

            if (itemId == R.id.menu_home && selectedBottomItem != R.id.menu_home) {
                setupHomeBarItem(eventValues);
            } else if (itemId == R.id.menu_custom && selectedBottomItem != R.id.menu_custom) {
                return setupCustomBarItem(eventValues);
            } else if (itemId == R.id.menu_acciones) {
                setupActionsBarItem(eventValues);
                return false;
            } else if (itemId == R.id.menu_clases) {
                setupClassesBarItem(eventValues);
            } else if (itemId == R.id.menu_notifications && selectedBottomItem != R.id.menu_notifications) {
                setupNotificationsBarItem(eventValues);
            }

            return true;
        });
    }

    private void setupHomeBarItem(Bundle eventValues) {
        showHomeFragment();
        // The home tab name is logged after the switch.
        eventValues.putString("name", getString(R.string.BOTTOM_BAR_HOME));
        logAnalytics(eventValues, "clickBottomBarItem");
    }

    private boolean setupCustomBarItem(Bundle eventValues) {
        // A custom item opens the first navigation button's destination and returns false, then
        // reselects the previous tab; that reselection re-enters the listener with the current id
        // and does nothing. Without a custom item this tab shows the news list.
        if (hasCustomNavItem) {
            showCustomDestiny(getAppUserInfo().getNavigationButtons().get(0));
            eventValues.putString("name", getAppUserInfo().getNavigationButtons().get(0).getName());
            logAnalytics(eventValues, "clickBottomBarItem");
            mBinding.bottomNavigation.setSelectedItemId(selectedBottomItem);
            return false;
        } else {
            eventValues.putString("name", getString(R.string.BOTTOM_BAR_NOTICIAS));
            logAnalytics(eventValues, "clickBottomBarItem");
            showNewsFragment();
            return true;
        }
    }

    private void setupActionsBarItem(Bundle eventValues) {
        // The actions overlay opens and the previous tab is reselected; the name is only added
        // when selectedBottomItem is not 0, but the event is logged either way.
        if (selectedBottomItem != 0) {
            showActionsFragment();
            mBinding.bottomNavigation.setSelectedItemId(selectedBottomItem);
            eventValues.putString("name", getString(R.string.BOTTOM_BAR_DESTACADOS));
        }
        logAnalytics(eventValues, "clickBottomBarItem");
    }

    private void setupClassesBarItem(Bundle eventValues) {
        if (selectedBottomItem != R.id.menu_clases) {
            // Students, teachers and users without user info or role get lessons; every other
            // role gets the calendar.
            if (getAppUserInfo() == null || getAppUserInfo().getRole() == null || (getAppUserInfo().getRole().contains(UserInfoResponse.Roles.ESTUDIANTE.toString()) ||
                    getAppUserInfo().getRole().contains(UserInfoResponse.Roles.PROFESOR.toString()))) {
                eventValues.putString("name", getString(R.string.BOTTOM_BAR_ACADEMICO));
                showLessonsFragment();
            } else {
                eventValues.putString("name", getString(R.string.BOTTOM_BAR_CALENDARIO));
                showMyCalendarFragment();
            }
            logAnalytics(eventValues, "clickBottomBarItem");
        }
        else {
            // Tapping the current classes tab scrolls the lessons list to the top; when the tab
            // holds the calendar, the lookup is null and showTop does nothing.
            showTop(getSupportFragmentManager().findFragmentByTag("LessonsFragment"));
        }
    }

    private void setupNotificationsBarItem(Bundle eventValues) {
        showNotificationsFragment();
        // Opening notifications clears its badge right away.
        removeBadgeOnBottomToolbar(R.id.menu_notifications);
        eventValues.putString("name", getResources().getString(R.string.BOTTOM_BAR_NOTIFICATIONS));
        logAnalytics(eventValues, "clickBottomBarItem");
    }

    private void showTop(Fragment fragment){
        // Only these three fragment types can scroll to top; any other fragment or null is
        // ignored.
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).scrollToTop();
        } else if (fragment instanceof NewsListFragment) {
            ((NewsListFragment) fragment).scrollToTop();
        } else if (fragment instanceof LessonsFragment) {
            ((LessonsFragment) fragment).scrollToTop();
        }
    }

    public FragmentTransaction setAnimationTransaction(int selectedBottomItem, int bottomItem) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Moving to a tab further right slides in from the right, otherwise from the left: home to
        // any other tab, custom to anything but home, classes to notifications, or 0 to
        // notifications or classes. For example, notifications to home matches no case and slides
        // from the left.
        if ((selectedBottomItem == R.id.menu_home && bottomItem != R.id.menu_home) ||
                (selectedBottomItem == R.id.menu_custom && bottomItem != R.id.menu_home) ||
                (selectedBottomItem == R.id.menu_clases && bottomItem == R.id.menu_notifications) ||
                (selectedBottomItem == 0 && (bottomItem == R.id.menu_notifications || bottomItem == R.id.menu_clases))
        )
            fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left);
        else
            fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_right);

        return fragmentTransaction;
    }

    public void showHomeFragment() {
        AppLog.d(TAG, "showHomeFragment");

        // The animation has to be computed from the old selectedBottomItem before it is
        // overwritten.
        FragmentTransaction fragmentTransaction = setAnimationTransaction(selectedBottomItem, R.id.menu_home);
        selectedBottomItem = R.id.menu_home;
        fragmentTransaction.runOnCommit(this::applyHomeToolbar);

        HomeFragment newFragment = (HomeFragment) getFragment(HomeFragment.class);
        // Any open actions overlay is popped before the switch, so it does not stay over the new
        // tab.
        checkHideActions();

        // On the first call from createNavFragments, mActiveFragment is already home, so the same
        // fragment is hidden and then shown and ends up visible.
        fragmentTransaction.hide(mActiveFragment)
                .show(newFragment)
                .commitAllowingStateLoss();

        mActiveFragment = newFragment;

        // Re-enters the tab listener with home already selected, so only the bubbles are hidden
        // there.
        mBinding.bottomNavigation.setSelectedItemId(R.id.menu_home);
        setUpHomeFragmentToolbar();

        // The toolbar tint follows the home fragment's own flag.
        if (newFragment.isTintedFlag())
            tintToolbarAnimation(0);
        else
            unTintToolbar();
    }

    public void showNewsFragment() {
        AppLog.d(TAG, "showNewsFragment: ");

        FragmentTransaction fragmentTransaction = setAnimationTransaction(selectedBottomItem, R.id.menu_custom);
        selectedBottomItem = R.id.menu_custom;
        fragmentTransaction.runOnCommit(this::applyNewsToolbar);

        NewsListFragment newFragment = (NewsListFragment) getFragment(NewsListFragment.class);
        checkHideActions();

        // Same order as showHomeFragment; the news list is shown under a transparent toolbar.
        fragmentTransaction.hide(mActiveFragment)
                .show(newFragment)
                .commitAllowingStateLoss();

        unTintToolbar();
        mActiveFragment = newFragment;
    }

    private void showActionsFragment() {
        AppLog.d(TAG, "showActionsFragment: ");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ActionsFragment actionsFragment = new ActionsFragment();

        fragmentTransaction.setCustomAnimations(R.anim.push_alpha_down, R.anim.push_alpha_up);

        // The container's current top fragment is checked, and a new overlay is only added when it
        // is not already an ActionsFragment. The back-stack entry lets back or checkHideActions
        // remove it.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
        if (!(f instanceof ActionsFragment)) {
            fragmentTransaction.add(R.id.container, actionsFragment, "ActionsFragment");
            fragmentTransaction.addToBackStack("ActionsFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void showMyCalendarFragment() {
        AppLog.d(TAG, "showMyCalendarFragment: ");

        FragmentTransaction fragmentTransaction = setAnimationTransaction(selectedBottomItem, R.id.menu_clases);
        selectedBottomItem = R.id.menu_clases;
        fragmentTransaction.runOnCommit(this::applyCalendarToolbar);

        MyCalendarFragment newFragment = (MyCalendarFragment) getFragment(MyCalendarFragment.class);
        checkHideActions();

        // commitNow applies the switch at once, so the fragment is shown before readCalendars is
        // called for today's month (offset by one) and year.
        fragmentTransaction.hide(mActiveFragment)
                .show(newFragment)
                .commitNow();

        unTintToolbar();
        mActiveFragment = newFragment;
        newFragment.readCalendars(CalendarDay.today().getMonth() + 1, CalendarDay.today().getYear());
    }

    public void showLessonsFragment() {
        AppLog.d(TAG, "showLessonsFragment: ");

        FragmentTransaction fragmentTransaction = setAnimationTransaction(selectedBottomItem, R.id.menu_clases);
        selectedBottomItem = R.id.menu_clases;
        fragmentTransaction.runOnCommit(this::applyLessonsToolbar);

        LessonsFragment newFragment = (LessonsFragment) getFragment(LessonsFragment.class);
        checkHideActions();

        fragmentTransaction.hide(mActiveFragment)
                .show(newFragment)
                .commitAllowingStateLoss();

        unTintToolbar();
        mActiveFragment = newFragment;
    }

    public void showNotificationsFragment() {
        AppLog.d(TAG, "showNotificationsFragment: ");

        FragmentTransaction fragmentTransaction = setAnimationTransaction(selectedBottomItem, R.id.menu_notifications);
        selectedBottomItem = R.id.menu_notifications;
        fragmentTransaction.runOnCommit(this::applyNotificationsToolbar);

        NotificationsFragment newFragment = (NotificationsFragment) getFragment(NotificationsFragment.class);
        checkHideActions();

        // The launch intent's message id or notifications parcel is passed on before the fragment
        // is shown.
        setOpenNotificationsParams(newFragment);

        // Remove NOTIFICATIONS Key Shared Pref after open Notifications Fragment
        // If you open notifications item from bottom toolbar
        if (AppCrueCryptedPrefs.getInstance().getPendingNotifications(PrefSharedKey.PENDING_NOTIFICATIONS)) {
            AppCrueCryptedPrefs.getInstance().removePendingNotifications(PrefSharedKey.PENDING_NOTIFICATIONS);
        }

        fragmentTransaction.hide(mActiveFragment)
                .show(newFragment)
                .commitAllowingStateLoss();

        tintToolbarAnimation(0);
        mActiveFragment = newFragment;

        setUpNotificationsFragmentToolbar();
    }

    public void tintToolbarAnimation(int duration, Boolean... showBackground) {
        AppLog.d(TAG, "tintToolbarAnimation");

        try {
            int colorFrom, colorTo;
            // Passing any argument, even FALSE, reverses the direction to toolbar color then
            // transparent; with none it goes from transparent to toolbar color. Duration 0 jumps
            // straight to the end color.
            if (showBackground != null && showBackground.length > 0) {
                colorFrom = ContextCompat.getColor(this, R.color.appCrueToolbarColor);
                colorTo = ContextCompat.getColor(this, android.R.color.transparent);
            } else {
                colorFrom = ContextCompat.getColor(this, android.R.color.transparent);
                colorTo = ContextCompat.getColor(this, R.color.appCrueToolbarColor);
            }

            ValueAnimator colorAnimation = ValueAnimator.ofArgb(colorFrom, colorTo);
            colorAnimation.setDuration(duration);
            colorAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            colorAnimation.addUpdateListener(animator -> mBinding.toolbar.setBackgroundColor((int) animator.getAnimatedValue()));
            colorAnimation.start();
        } catch (Exception e) {
            AppLog.e(TAG, "tintToolbarAnimation: " + e.getMessage());
        }
    }

    public void unTintToolbar() {
        AppLog.d(TAG, "unTintToolbar: ");
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    private void checkHideActions() {
        // The actions overlay is the only entry this class pushes, so one pop removes it.
        if (getSupportFragmentManager().findFragmentByTag("ActionsFragment") != null) {
            getSupportFragmentManager().popBackStack();
        }
    }

    public void showCustomDestiny(BaseItem baseItem) {
        // The source passed is a localized string; unless it equals one of the source names in
        // checkAnalyticsSource, the event is logged with an empty name.
        onClickWidget(baseItem, getString(R.string.BOTTOM_BAR_CUSTOM_NAVIGATION), false);
    }

    public void showCustomDashboardActivity(Widgets dashboardDisposition) {
        Bundle params = new Bundle();
        // The widgets disposition is passed as a Parcelable under "widgets".
        params.putParcelable("widgets", dashboardDisposition);
        NavigationManager.navigateToActivity(HomeActivity.this, CustomDashboardActivity.class, params);
    }

    // endregion

    // region Navigation Components

    private void createNavFragments() {
        AppLog.d(TAG, "createNavFragments: ");
        // The registry is emptied, so instances are created fresh, but a fragment the manager
        // still holds under a tag is not added again.
        mListFragments.clear();
        FragmentManager fm = getSupportFragmentManager();

        // News and notifications are added hidden, and home is added visible and becomes active.
        // The calendar replaces lessons only when the user has a role containing neither the
        // student nor the teacher role. These commits are queued in order, so the transaction in
        // showHomeFragment runs after all the adds.
        createNewsFragment(fm);
        createNotificationsFragment(fm);
        mActiveFragment = createHomeFragment(fm);

        if (getAppUserInfo() != null &&
                getAppUserInfo().getRole() != null &&
                (!getAppUserInfo().getRole().contains(UserInfoResponse.Roles.ESTUDIANTE.toString()) &&
                        !getAppUserInfo().getRole().contains(UserInfoResponse.Roles.PROFESOR.toString()))) {
            createCalendarFragment(fm);
        } else {
            createLessonsFragment(fm);
        }

        showHomeFragment();
    }

    private void createLessonsFragment(FragmentManager fm) {
        LessonsFragment lessonsFragment = (LessonsFragment) getFragment(LessonsFragment.class);

        if (lessonsFragment == null) {
            lessonsFragment = new LessonsFragment();
            lessonsFragment.setTitle(getString(R.string.TAB_BAR_MY_CLASSES));
            setFragment(lessonsFragment, Boolean.FALSE);
        }

        // Added hidden, and only when the manager does not already hold a lessons fragment and is
        // not destroyed.
        if (!fm.isDestroyed() && fm.findFragmentByTag("LessonsFragment") == null)
            fm.beginTransaction().add(R.id.container, lessonsFragment, "LessonsFragment").hide(lessonsFragment).commitAllowingStateLoss();
    }

    private void createCalendarFragment(FragmentManager fm) {
        MyCalendarFragment myCalendarFragment = (MyCalendarFragment) getFragment(MyCalendarFragment.class);

        if (myCalendarFragment == null) {
            myCalendarFragment = new MyCalendarFragment();

            // Choosing the calendar also turns the classes tab into a calendar tab, with its own
            // icon and title.
            mBinding.bottomNavigation.getMenu().findItem(R.id.menu_clases).setIcon(R.drawable.bottom_nav_calendar);
            mBinding.bottomNavigation.getMenu().findItem(R.id.menu_clases).setTitle(R.string.TAB_BAR_CALENDAR);
            setFragment(myCalendarFragment, Boolean.FALSE);
        }

        // Added hidden, under the tag that toggleAccessibility looks up.
        if (!fm.isDestroyed() && fm.findFragmentByTag("MyCalendarFragment") == null)
            fm.beginTransaction().add(R.id.container, myCalendarFragment, "MyCalendarFragment").hide(myCalendarFragment).commitAllowingStateLoss();
    }

    private void createNewsFragment(FragmentManager fm) {
        NewsListFragment newsListFragmentNews = (NewsListFragment) getFragment(NewsListFragment.class);

        if (newsListFragmentNews == null) {
            newsListFragmentNews = new NewsListFragment(getString(R.string.TAB_BAR_NEWS));
            setFragment(newsListFragmentNews, Boolean.FALSE);
        }

        try {
            // The add is wrapped so a failed commit only logs instead of ending creation.
            if (!fm.isDestroyed() && fm.findFragmentByTag("NewsListFragment") == null)
                fm.beginTransaction().add(R.id.container, newsListFragmentNews, "NewsListFragment").hide(newsListFragmentNews).commitAllowingStateLoss();
        } catch (Exception e) {
            AppLog.e(TAG, e.getMessage());
        }
    }

    private BaseFragment createHomeFragment(FragmentManager fm) {
        HomeFragment homeFragment = (HomeFragment) getFragment(HomeFragment.class);

        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            // Card clicks in the home fragment come back to onTuiCardClick; it is registered
            // without the duplicate check, which the lookup above already did.
            homeFragment.setTuiListenerInterface(this);
            setFragment(homeFragment);
        }

        // Home is the only tab added without hide, so it is the one visible after creation.
        if (!fm.isDestroyed() && fm.findFragmentByTag("HomeFragment") == null)
            fm.beginTransaction().add(R.id.container, homeFragment, "HomeFragment").commitAllowingStateLoss();
        return homeFragment;
    }

    private void createNotificationsFragment(FragmentManager fm) {
        NotificationsFragment notificationsFragment = (NotificationsFragment) getFragment(NotificationsFragment.class);

        if (notificationsFragment == null) {
            notificationsFragment = new NotificationsFragment();
            setFragment(notificationsFragment, Boolean.FALSE);
        }

        try {
            // Added hidden; failures are logged and skipped like the news tab.
            if (!fm.isDestroyed() && fm.findFragmentByTag("NotificationsFragment") == null)
                fm.beginTransaction().add(R.id.container, notificationsFragment, "NotificationsFragment").hide(notificationsFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            AppLog.e(TAG, e.getMessage());
        }
    }

    private void setUpCustomNavItem(boolean hasCustomItem) {
        if (hasCustomItem) {
            // The custom tab takes the first navigation button's name and the shared default icon
            // from CoreActivity; otherwise it is the news tab with its own title and icon.
            MenuItem item = mBinding.bottomNavigation.getMenu().findItem(R.id.menu_custom);
            item.setTitle(getAppUserInfo().getNavigationButtons().get(0).getName());
            AppLog.d(TAG, "setUpCustomNavItem: " + CoreActivity.defaultDrawable);
            item.setIcon(CoreActivity.defaultDrawable);
        } else {
            mBinding.bottomNavigation.getMenu().findItem(R.id.menu_custom).setTitle(R.string.TAB_BAR_NEWS);
            mBinding.bottomNavigation.getMenu().findItem(R.id.menu_custom).setIcon(R.drawable.bottom_nav_news);
        }

        // Slides the bar up over 500 ms with alpha restored, showing it after the immediate
        // slide-down in onCreate.
        animateBottomBar(R.anim.slide_up, 500, true);
    }

    public ActivityHomeBinding getBinding() {
        return mBinding;
    }

    public void showBadgeOnBottomToolbar(int menuItemResource, int startNumber, int delay) {
        AppLog.d(TAG, "showBadgeOnBottomToolbar");
        // The badge goes by the item's position in the menu, and -1 means the id is not in the
        // menu.
        int itemPos = getToolbarIndexById(menuItemResource);

        if (itemPos == -1) {
            AppLog.e(TAG, "Index icon <" + itemPos + "> to show badge in Navigation Bottom Bar is not available!!");
        } else {
            // The first child of the bottom bar is its menu view, whose children are the item
            // views in menu order.
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBinding.bottomNavigation.getChildAt(0);
            BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(itemPos);

            // A new badge view is inflated on every call and kept in mNotificationBadge, but it is
            // attached only when the item has no badge yet. A number above 0 is shown; otherwise
            // only the badge background shows.
            mNotificationBadge = LayoutInflater.from(this)
                    .inflate(R.layout.navbar_notification_badge, mBinding.bottomNavigation, false);

            TextView badgeText = mNotificationBadge.findViewById(R.id.tvBadgeNumber);

            if (startNumber > 0) {
                badgeText.setText(String.valueOf(startNumber));
                badgeText.setVisibility(View.VISIBLE);
            } else
                badgeText.setVisibility(View.INVISIBLE);

            if (itemView != null && itemView.findViewById(R.id.tvBadgeNumber) == null) {
                itemView.addView(mNotificationBadge);
            }

            // Any earlier scheduled bubble is cancelled, so only the latest delay counts.
            if (runnableBubbles != null) {
                handlerBubbles.removeCallbacks(runnableBubbles);
            }

            runnableBubbles = this::showPendingNotificationBubble;
            handlerBubbles.postDelayed(runnableBubbles, delay);
        }
    }

    private void showPendingNotificationBubble() {
        AppLog.d(TAG, "setUpHomeFragmentToolbar: RUN");
        checkMessageBubble("notification");
    }

    public void removeBadgeOnBottomToolbar(int menuItemResource) {
        AppLog.d(TAG, "removeBadgeOnBottomToolbar");
        // Does nothing until a badge has been inflated at least once.
        if (mNotificationBadge != null) {
            int itemPos = getToolbarIndexById(menuItemResource);

            if (itemPos == -1) {
                AppLog.e(TAG, "Index icon <" + itemPos + "> to show badge in Navigation Bottom Bar is not available!!");
            } else {
                BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBinding.bottomNavigation.getChildAt(0);
                BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(itemPos);

                if (itemView != null) {
                    // The badge is found by id from the activity root, so the first
                    // frameNotifBadge in the view tree is the one removed.
                    itemView.removeView(findViewById(R.id.frameNotifBadge));
                    itemView.refreshDrawableState();
                    itemView.invalidate();
                }
            }
        }
    }

    /**
     * The position of the item in the bottom menu as shown (setActionButton may have removed the
     * actions item, which moves the later ones up). Any other id gives -1.
     */
    private int getToolbarIndexById(int menuItemResource) {
        int itemPos = -1;

        Menu bottomMenu = mBinding.bottomNavigation.getMenu();
        // Scans every item and keeps the last matching position; ids are expected to be unique in
        // the menu.
        for (int i = 0; i < bottomMenu.size(); i++) {
            if (bottomMenu.getItem(i).getItemId() == menuItemResource) {
                itemPos = i;
            }
        }

        return itemPos;
    }

    // endregion

    public void observeHomeData() {
        // Without cached home info a request is made and the rest happens in the callbacks; with
        // it, the menu is set, tabs are built only if the registry is empty, and the scenario
        // chain runs.
        if (AppCrueApplication.Companion.getAppInstance().getHomeInfo() == null) {
            AppLog.i(TAG, "-> Getting HomeInfo from service....");
            observeHomeInfoModel();
        } else {
            showLoader(false);
            setUpMenu();
            if(mListFragments.size() == 0)
                createNavFragments();
            checkSceneries();
        }
        // The rate check runs on every resume, even before home info has arrived.
        checkRateAlert();
    }

    @Override
    public void onBackPressed() {
        // On the home tab, back first closes the actions overlay, then exits and cleans up the
        // app; on any other tab it returns to home.
        if (selectedBottomItem == R.id.menu_home) {
            if (getSupportFragmentManager().findFragmentByTag("ActionsFragment") != null) {
                getSupportFragmentManager().popBackStack();
            } else {
                AppLog.d(TAG, "onBackPressed: FINISHING AND REMOVING TASK, AND EXIT APP");
                AppCrueApplication.Companion.getAppInstance().exitAndClean();
            }
        } else {
            resetHome();
        }
    }

    /**
     * Closing the tutorial dismisses it at once, so isAdded is already false when checkSceneries
     * moves to the next step.
     */
    public final TutorialClickListener tutorialClickListener = new TutorialClickListener() {
        @Override
        public void onCloseClick(TutorialDialogFragment dialogFragment) {
            dialogFragment.dismissNow();
            checkSceneries();
        }
    };
}
