/*
 * Base activity for the app's screens. On create it applies the saved language. While resumed it
 * listens on the app bus, and between onResume and onStop it listens for finished downloads. Bus
 * events take three paths: UI events go to HomeActivity, data events read, store or clear the
 * stored token according to the sender's package access level, and navigation events open screens
 * under the same level-and-token gate. It also runs the promotions disclaimer: it shows the dialog
 * until accepted, sends the user's choice through the view model, and watches the one-shot result
 * and error LiveData to navigate, log or react to failures.
 */
package net.cyritro.features.base;

import android.animation.Animator;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Locale;
import java.util.Set;

import net.bytebuddy.a_2;
import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.databinding.ActivityHomeBinding;
import net.cyritro.features.disclaimer.fragments.mvvm.view.AlertDisclaimerFragment;
import net.cyritro.features.disclaimer.fragments.mvvm.viewmodel.DisclaimersViewModel;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.login.activities.mvvm.viewmodel.UserDataViewModel;
import net.cyritro.features.marks.activities.MarksActivity;
import net.cyritro.features.profile.fragments.profile.mvvm.view.activities.ProfileActivity;
import net.cyritro.features.promotions.activities.mvvm.view.PromotionsActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.splash.fragments.mvvm.view.SplashFragment;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.libcompmessaging.AppCrueBus;
import net.cyritro.libcompmessaging.AppCrueBusDataEvent;
import net.cyritro.libcompmessaging.AppCrueBusNavigationEvent;
import net.cyritro.libcompmessaging.AppCrueBusUiEvent;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.DrawableUtils;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.global.BaseAnalytics;
import net.cyritro.utils.global.Configuration;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses inherit every bus handler. Paths that need HomeActivity members cast only after an
 * instanceof check, except setBottomNavigationItem, which relies on its caller having checked.
 */
public class CoreActivity extends AppCompatActivity {

    public static final String TAG = "CoreActivity";

    /**
     * Appended to the rejection logs of the navigation handler, right before the computed access
     * level.
     */
    public static final String LOG_MESSAGE_ACCESS_LEVEL = " Access Package Level -> ";

    /**
     * Static default drawable.
     */
    public static Drawable defaultDrawable;

    /**
     * Within this class it is only ever reset to null: by initActivity at creation and by
     * clearParameters. getParameters returns whatever a subclass stores.
     */
    private Bundle mActivityParameters;

    /**
     * Paired with receiverRegistered: the receiver is created and registered together and released
     * together, so neither a second registration nor an unregister of an unknown receiver (which
     * throws) occurs.
     */
    private BroadcastReceiver mDownloadReceiver;

    /**
     * Keeps the most recent disclaimer-error observer so the next observeUpdateDisclaimer call can
     * detach it before adding a new one, leaving at most one attached.
     */
    private Observer<Integer> mDisclaimerErrorObserver;

    /**
     * True only between a successful registerReceiver and the matching unregisterReceiver.
     */
    public boolean receiverRegistered = false;

    /**
     * Delivered on the main thread because it may touch HomeActivity's views. Only a HomeActivity
     * with non-null UI data reacts. Other subclasses just log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUiReceived(AppCrueBusUiEvent event) {
        AppLog.i(TAG, "onEventUiReceived: ");
        if (this instanceof HomeActivity && event.getUiData() != null) {
            ((HomeActivity) this).dispatchMessage(event.getUiData());
        }
    }

    /**
     * Runs off the main thread: with greenrobot BACKGROUND, an event posted from the main thread
     * is handed to a background thread, otherwise it runs on the posting thread. Each token action
     * needs both EXTENDED access and an "accessToken" key in the data. Example: an allowed package
     * posts get_data with that key, the level resolves to EXTENDED, and the stored token is sent
     * back in a save_data event.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventDataReceived(AppCrueBusDataEvent event){
        final Configuration.PackageEventAccessType eventAccessType = checkIfPackageIsAllowedForExtendedDataActions(event.getPackageSender(), event.getAction().getValue());
        AppLog.i(TAG, "onEventDataReceived: Calling Package Access LEVEL -> "+eventAccessType);

        // Null when the data has no "accessToken" key. Every token branch below then fails and
        // falls to the error log.
        final String keyAccessToken = lookupActionKey(event.getData().keySet());
        final String incomingAction = event.getAction().getValue();
        // Token actions are only executed for EXTENDED packages that send the access token key
        if (incomingAction.equalsIgnoreCase("get_data") && eventAccessType == Configuration.PackageEventAccessType.EXTENDED && keyAccessToken != null){
            Bundle bundle = new Bundle();
            // Reads the last stored token at reply time, so the reply carries whatever is stored
            // now, possibly empty.
            bundle.putString("accessToken", AppCrueCryptedPrefs.getInstance().getLastStoredToken());
            AppCrueBus.INSTANCE.postEvent(new AppCrueBusDataEvent("save_data", bundle), this);
        } else if (incomingAction.equalsIgnoreCase("save_data") && eventAccessType == Configuration.PackageEventAccessType.EXTENDED && keyAccessToken != null){
            // Stores the string form of the value sent under the access-token key as the new
            // backend token.
            AppCrueCryptedPrefs.getInstance().saveBackendToken(event.getData().get(keyAccessToken).toString());
        } else if (incomingAction.equalsIgnoreCase("clear_data") && eventAccessType == Configuration.PackageEventAccessType.EXTENDED && keyAccessToken != null){
            AppCrueCryptedPrefs.getInstance().clearSavedToken();
        } else {
            // Reached for unknown actions, for any level other than EXTENDED, and for data without
            // the key. All three are logged together.
            AppLog.e(TAG, "onEventDataReceived: Action not recognized!!"+incomingAction+" or package level is not EXTENDED ("+eventAccessType+") or keyAccessToken is NULL ("+keyAccessToken+")");
        }
    }


    /**
     * No thread mode, so greenrobot's default POSTING applies and the handler runs on the thread
     * that posted the event.
     */
    @Subscribe  // PACKAGE ACCESS LEVEL (ONLY FOR SPECIAL ACTIONS)
    public void onEventNavigationReceived(AppCrueBusNavigationEvent event){
        AppLog.i(TAG, ">>>>>>>> onEventNavigationReceived <<<<<<<< ");
        // Uses the navigation allow-list and event sets, which are separate from the data ones
        // used for data events.
        final Configuration.PackageEventAccessType eventAccessType = checkIfPackageIsAllowedForExtendedNavigationActions(event.getPackageSender(), event.getAction().getValue());
        final Bundle paramBundle = new Bundle();
        // True only for a stored token that is neither null nor empty. It is computed once per
        // event, before the switch.
        final boolean tokenExist = !StringUtils.isEmptyOrNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken());
        switch (event.getAction().getValue()) {
            // checkSuitableForExecution returns true to reject, so the screen opens only for
            // EXTENDED access plus a stored token. Example: DEFAULT level with a token is rejected
            // and only logged.
            case "open_promo_screen":  // Restriction to LOGIN: Must be logged_in
                if (checkSuitableForExecution(eventAccessType, tokenExist)) {
                    AppLog.e(TAG, "Can't open Promotions (PromotionsActivity) WITH BUS EVENT, TOKEN exist? -> "+tokenExist+LOG_MESSAGE_ACCESS_LEVEL + eventAccessType);
                    break;
                }
                AppLog.d(TAG, "Promotions in PromotionsActivity DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
                NavigationManager.navigateToActivity(this, PromotionsActivity.class, null);
                break;
            case "open_tui_screen":   // Restriction to LOGIN: Must be logged_in
                if (checkSuitableForExecution(eventAccessType, tokenExist)) {
                    AppLog.e(TAG, "Can't open Card (Tui) WITH BUS EVENT, TOKEN exist? -> "+tokenExist+LOG_MESSAGE_ACCESS_LEVEL + eventAccessType);
                    break;
                }
                AppLog.w(TAG, "OPEN TUI DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
                // The false flag is passed straight to NavigationManager.launchTUI. Its meaning
                // lives there.
                NavigationManager.launchTUI(this, false);
                break;
            case "open_profile_screen": // Restriction to LOGIN: Must be logged_in
                if (checkSuitableForExecution(eventAccessType, tokenExist)) {
                    AppLog.e(TAG, "Can't open Profile WITH BUS EVENT, TOKEN exist? -> "+tokenExist + LOG_MESSAGE_ACCESS_LEVEL + eventAccessType);
                    break;
                }
                AppLog.w(TAG, "OPEN TUI DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
                // The profile screen reads its BaseItem from the "mBaseInfoItem" key, the same key
                // the marks case uses.
                paramBundle.putParcelable("mBaseInfoItem", new BaseItem(null, null, "profile"));
                NavigationManager.navigateToActivity(this, ProfileActivity.class, paramBundle);
                break;
            case "open_marks_screen": // Restriction to LOGIN: Must be logged_in
                if (checkSuitableForExecution(eventAccessType, tokenExist)) {
                    AppLog.e(TAG, "Can't open Marks (MarksActivity) WITH BUS EVENT, TOKEN exist? -> "+tokenExist + LOG_MESSAGE_ACCESS_LEVEL + eventAccessType);
                    break;
                }
                AppLog.d(TAG, "Open Academic in MarksActivity DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
                paramBundle.putParcelable("mBaseInfoItem", new BaseItem(null, null, "marks"));
                NavigationManager.navigateToActivity(this, MarksActivity.class, paramBundle);
                break;
            // These four actions switch the bottom tab instead of starting an activity. They need
            // this to be a HomeActivity and pass the same EXTENDED-plus-token gate.
            case "open_home_screen":
            case "open_academic_screen":
            case "open_notifications_screen":
            case "open_news_screen":
                if (this instanceof HomeActivity) {
                    if (!checkSuitableForExecution(eventAccessType, tokenExist)) {
                        setBottomNavigationItem(event);
                    } else {
                        AppLog.d(TAG, "Can't open " + event.getAction().getValue() + "  in HomeActivity " + "DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender()+" Or token NOT exist -> Exist: ("+tokenExist+")");
                    }
                } else {
                    AppLog.d(TAG, "Can't open " + event.getAction().getValue() + "  in HomeActivity " + "DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender()+" Or token NOT exist -> Exist: ("+tokenExist+")");
                }
                break;
            case "open_public_screen":
                // Gated like the private screens, so even the public info screen opens only for
                // EXTENDED access with a token.
                if (checkSuitableForExecution(eventAccessType, tokenExist)) {
                    AppLog.e(TAG, "Can't open PublicInfoActivity WITH BUS EVENT, TOKEN exist? -> "+tokenExist + LOG_MESSAGE_ACCESS_LEVEL + eventAccessType);
                    break;
                }
                AppLog.d(TAG, "Open Public Info in PublicInfoActivity DUE TO EVENT BUS  FROM PACKAGE " + event.getPackageSender());
                NavigationManager.navigateToActivity(this, PublicInfoActivity.class, null);
                break;
            // Logout, restart and exit run with no access-level or token check, whatever the
            // sender. launchLogoutEvent and launchRestartEvent in this class post these same
            // actions.
            case "logout":
                AppLog.w(TAG, "LOGGING OUT FROM APP DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
                AppInfoDataModel.getInstance().doLogout(this);
                break;
            case "restart":
                    AppLog.w(TAG, "RESTART APP DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
                    AppCrueApplication.Companion.getAppInstance().restartApp();
                break;
            case "exit":
                    AppLog.w(TAG, "FINISHING APP DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
                    // Closes only this activity instance, not the whole task.
                    finish();
                break;
            default:
                AppLog.w(TAG, "THE ACTION <<"+event.getAction().getValue() +">> IS NOT RECOGNIZED FROM <<" + event.getPackageSender()+">>");
        }
    }

    /**
     * Returns the literal key when present and null otherwise, including for an empty set. The
     * caller uses null as "no token key sent".
     */
    private String lookupActionKey(Set<String> dataKeySet) {
        for (String temp : dataKeySet) {
            if ("accessToken".equals(temp)) {
                return temp;
            }
        }
        return null;
    }

    /**
     * Check by package level (EXTENDED, NONE, DEFAULT).
     * @param type package access level
     * @param tokenExist whether a stored token exists
     * @return true when the action must be rejected (level is not EXTENDED or no token exists)
     */
   private boolean checkSuitableForExecution(Configuration.PackageEventAccessType type, boolean tokenExist) {
        // Example: EXTENDED with a token gives false, so the action runs. EXTENDED without a
        // token, or DEFAULT or NONE with any token, gives true. DEFAULT therefore never passes
        // this check.
        return type != Configuration.PackageEventAccessType.EXTENDED || !tokenExist;
    }

    /**
     * Resolves a sender and action to EXTENDED, DEFAULT or NONE. Example: the allowed entry
     * "com.x" matches the senders "com.x" and "com.x.y" but not "com.xy", because the prefix test
     * appends a dot.
     */
    private Configuration.PackageEventAccessType checkIfPackageIsAllowedForExtendedDataActions(String sender, String messageAction) {
        AppLog.i(TAG, "checkIfPackageIsAllowedForExtendedDataActions: Requesting package -> " + sender);
        for (String item : Configuration.getInstance().getEventDataAllowedPackages()) {
            // A sender counts as allowed when its package is an allowed entry or lies under one
            // (entry plus "."). The first matching entry decides the result. An allowed
            // sender whose action is not in the extended set gets NONE and is never checked
            // against the default set. The sender must be non-null.
            if (sender.equals(item) || sender.startsWith(item + ".")) {    // PACKAGE ALLOWED FOR SPECIALS ACTION
                AppLog.i(TAG, "checkIfPackageIsAllowedForExtendedDataActions: ACCESS GRANTED TO EXTENDED DATA ACTIONS!!");
                // CHECK PROPER action
                Set<String> setData = Configuration.getInstance().getExtendedDataEvents();
                if (setData.contains(messageAction)) {
                    return Configuration.PackageEventAccessType.EXTENDED;
                } else {
                    return Configuration.PackageEventAccessType.NONE;
                }
            }
        }
        // Reached when no allowed entry matches, including when the allow-list is empty. Only then
        // is the default data set consulted.
        AppLog.i(TAG, "checkIfPackageIsAllowedForExtendedDataActions: ACCESS GRANTED TO RESTRICTED ACTIONS!!");
        Set<String> setData = Configuration.getInstance().getDefaultDataEvents();
        if (setData.contains(messageAction)) {
            return Configuration.PackageEventAccessType.DEFAULT;
        } else {
            return Configuration.PackageEventAccessType.NONE;
        }
    }

    /**
     * Same matching and first-match rule as the data variant, but over the navigation allow-list
     * and the navigation event sets. An allowed sender with a non-extended action resolves to
     * NONE.
     */
    private Configuration.PackageEventAccessType checkIfPackageIsAllowedForExtendedNavigationActions(String sender, String messageAction) {
        AppLog.i(TAG, "checkIfPackageIsAllowedForExtendedNavigationActions: Requesting package -> " + sender);
        for (String item : Configuration.getInstance().getEventNavigationAllowedPackages()) {
            if (sender.equals(item) || sender.startsWith(item + ".")) {    // PACKAGE ALLOWED FOR SPECIALS ACTION
                AppLog.i(TAG, "checkIfPackageIsAllowedForExtendedNavigationActions: ACCESS GRANTED TO EXTENDED NAVIGATION ACTIONS!!");
                // CHECK PROPER action
                Set<String> setData = Configuration.getInstance().getExtendedNavigationEvents();
                if (setData.contains(messageAction)) {
                    return Configuration.PackageEventAccessType.EXTENDED;
                } else {
                    return Configuration.PackageEventAccessType.NONE;
                }
            }
        }
        AppLog.i(TAG, "checkIfPackageIsAllowedForExtendedDataActions: ACCESS GRANTED TO RESTRICTED ACTIONS!!");
        // Reached only for senders matching no navigation allow-list entry. A listed default
        // action gives DEFAULT, which the navigation gate still rejects.
        Set<String> setData = Configuration.getInstance().getDefaultNavigationEvents();
        if (setData.contains(messageAction)) {
            return Configuration.PackageEventAccessType.DEFAULT;
        } else {
            return Configuration.PackageEventAccessType.NONE;
        }
    }


    /**
     * Init the activity.
     */
    private void initActivity() {
        // Puts the receiver, parameters and registration flag into a known empty state. This must
        // happen before onResume registers the receiver.
        AppLog.d(TAG, "initActivity: ");
        // Init extra values
        this.mDownloadReceiver = null;
        this.mActivityParameters = null;
        this.receiverRegistered = false;
    }

    /**
     * Only nulls the field. A later getParameters returns null until something sets it again.
     */
    public void clearParameters() {
        this.mActivityParameters = null;
    }

    /**
     * Return the activity parameters.
     *
     * @return Return the activity parameters.
     */
    public Bundle getParameters() {
        return this.mActivityParameters;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first as the framework requires. The field reset and the locale
        // follow, so resources read afterwards use the chosen language.
        super.onCreate(savedInstanceState);
        this.initActivity();
        //Set locale
        setLocale();
    }

    /**
     * Loads the icon of the first navigation button, so userInfo must hold at least one navigation
     * button. The listener always gets exactly one callback: the drawable on success or null on
     * error.
     */
    public void setCusNavigationIcon(final UserInfoResponse userInfo, final SplashFragment.OnLoadResourceListener onLoadResourceListener) {

        String drawableUrl = userInfo.getNavigationButtons().get(0).getIcon();
        Context context = getApplicationContext();
        DrawableUtils.getDrawableFromUrl(context, drawableUrl, new DrawableUtils.OnLoadDrawableListener() {
            @Override
            public void onSuccess(Drawable customDrawable) {
                onLoadResourceListener.onLoaded(customDrawable);
            }

            @Override
            public void onError() {
                onLoadResourceListener.onLoaded(null);
            }
        });
    }

    /**
     * Set the language received from the LocaleHelper.
     */
    public void setLocale() {
        // The Locale is built from the language code alone, with no country. It becomes the JVM
        // default and the resources configuration, so strings fetched afterwards use that
        // language.
        Locale locale = new Locale(LocaleHelper.getInstance(this).getLanguage());
        Locale.setDefault(locale);
        Resources resources = getResources();
        android.content.res.Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.i(TAG, "onResume: registerAppCrueBus");
        // Registering here and unregistering in onPause limits bus delivery to the activity in the
        // foreground.
        AppCrueBus.INSTANCE.registerAppCrueBus(this);
        AppLog.d(TAG, "initReceivers: ");
        // Registered on every resume but released only in onStop. The null and flag checks inside
        // keep a resume after a pause without a stop from registering twice.
        registerDownloadReceiver();
    }

    /**
     * Register all the needed broadcast receivers.
     */
    private void registerDownloadReceiver() {
        AppLog.d(TAG, "registerDownloadReceiver:");

        if (mDownloadReceiver == null && !receiverRegistered) {
            mDownloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Shows the toast for any download-complete broadcast, with no check of which
                    // download finished.
                    NavigationManager.showCustomToast(CoreActivity.this,getString(R.string.FILE_DOWNLOAD_COMPLETED), Toast.LENGTH_LONG);
                }
            };
            try {
                registerReceiver(mDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                // The flag is set only once registerReceiver has returned. A thrown exception is
                // caught below and leaves it false.
                receiverRegistered = true;
            } catch (Exception e) {
                a_2.x(e, new StringBuilder("registerDownloadReceiver: "), TAG);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the download receiver once the activity is no longer visible. It is registered
        // again on the next onResume.
        unregisterAllReceivers();
    }

    /**
     * Unregister all the market broadcast receivers & associated data.
     */
    private void unregisterAllReceivers() {
        AppLog.d(TAG, "unregisterAllReceivers: ");
        try {
            // Both must hold: unregistering a receiver that is not registered throws, and both
            // fields are cleared together.
            if (this.receiverRegistered && mDownloadReceiver != null) {
                unregisterReceiver(mDownloadReceiver);
                receiverRegistered = false;
                mDownloadReceiver = null;
            }
        } catch (Exception e) {
            a_2.x(e, new StringBuilder("onStop: "), TAG);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.i(TAG, "onPause: unRegisterAppCrueBus");
        // Mirrors the registration in onResume, so a paused activity no longer receives bus
        // events.
        AppCrueBus.INSTANCE.unRegisterAppCrueBus(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs each time the window regains focus and restores the status and navigation bars.
        // setDecorFitsSystemWindows(true) keeps the content inside them.
        if (hasFocus) {
            showSystemUI();
        }
    }

    /**
     * Method that really shows the system UI.
     */
    private void showSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView())
                .show(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * Reveals logoutView with a circle growing from radius 20 to hypot(1.5·width, 1.5·height) over
     * 600 ms. Example: a 400×600 view gives cx 600 and cy 900, so the radius is about 1081.7. The
     * center is the button's top-left position on screen.
     */
    public void showLogoutRevealView(final View logoutView, View logoutButton, Animator.AnimatorListener listener) {
        // scaled view size used for the final radius
        int cx = (int) ((logoutView.getWidth() * 1.5f));
        int cy = (int) ((logoutView.getHeight() * 1.5f));

        // get the final radius for the clipping circle
        float finalRadius = (float) Math.hypot(cx, cy);

        int[] position = new int[2];
        logoutButton.getLocationOnScreen(position);

        // create the animator centered on the button (the start radius is 20)
        Animator anim =
                ViewAnimationUtils.createCircularReveal(logoutView, position[0], position[1], 20, finalRadius);
        anim.setDuration(600);

        if (listener != null) {
            anim.addListener(listener);
        }

        //make the view visible and start the animation
        logoutView.setVisibility(View.VISIBLE);
        anim.start();
    }

    public void showAppInPlayStore() {
        final String appPackageName = getPackageName();
        // Opens this app's own package page through the market: scheme. When nothing handles it,
        // startActivity throws ActivityNotFoundException and a toast is shown.
        final Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, marketUri);

        try {
            startActivity(rateAppIntent);
        } catch (ActivityNotFoundException e) {
            NavigationManager.showCustomToast(this, getString(R.string.NO_APP_AVAILABLE_MESSAGE), Toast.LENGTH_LONG);
        }
    }

    /**
     * Only the first tag is used as the event name. With no tag nothing is logged, and a null
     * bundle is replaced with an empty one.
     */
    public void logAnalytics(Bundle bundle, String... actionTag) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (actionTag.length > 0) {
            Analytics analytics = Analytics.getInstance(CoreActivity.this);
            analytics.logEvent(actionTag[0], bundle, "Produccion");
        }
    }

    /**
     * Same rules as logAnalytics, but sent through BaseAnalytics and without the extra string
     * argument.
     */
    public void logAnalyticsNew(Bundle bundle, String ...actionTag){
        if (bundle == null){
            bundle = new Bundle();
        }
        if(actionTag.length > 0){
            BaseAnalytics analytics = BaseAnalytics.Companion.getInstance(CoreActivity.this);
            analytics.logEvent(actionTag[0],bundle);
        }
    }

    public void navigateToHome(Boolean ... logout) {
        if (logout != null && logout.length > 0) {
            NavigationManager.navigateToActivity(CoreActivity.this, HomeActivity.class, null, Boolean.FALSE, Boolean.TRUE);
        } else {
            NavigationManager.navigateToActivity(CoreActivity.this, HomeActivity.class, null, Boolean.FALSE, Boolean.TRUE);
        }
    }

    /**
     * Wraps the URL in a BaseItem with destiny type "customTab" and hands it to
     * NavigationManager.navigateToDestiny, which picks the target from that item.
     */
    public void navigateToCustomTab(String url) {
        BaseItem baseInfoItem = new BaseItem();
        baseInfoItem.setUrl(url);
        Bundle bundleParam = new Bundle();
        baseInfoItem.setDestinyType("customTab");
        bundleParam.putParcelable("mBaseInfoItem", baseInfoItem);
        NavigationManager.navigateToDestiny(this, baseInfoItem);
    }

    /**
     * The expired-session toast shows only when the first argument is TRUE. The logout event is
     * always posted, and onEventNavigationReceived then runs doLogout with no access check.
     */
    public void launchLogoutEvent(Boolean... hasSessionExpired) {
        if (hasSessionExpired != null && hasSessionExpired.length > 0 && Boolean.TRUE.equals(hasSessionExpired[0])) {
            showExpiredSessionMessage();
        }
        AppCrueBus.INSTANCE.postEvent(new AppCrueBusNavigationEvent("logout"), CoreActivity.this);
    }

    public void showExpiredSessionMessage() {
        android.content.res.Configuration config = getResources().getConfiguration();
        Locale defaultLocale = new Locale(LocaleHelper.getInstance(getApplicationContext()).getLanguage());
        config.setLocale(defaultLocale);
        // Shows the session-expired message as a long toast.
        NavigationManager.showCustomToast(this, getResources().getString(R.string.SESSION_EXPIRED), Toast.LENGTH_LONG);
    }

    public void launchRestartEvent() {
        // Handled by onEventNavigationReceived's "restart" case, which restarts through the
        // application instance.
        AppCrueBus.INSTANCE.postEvent(new AppCrueBusNavigationEvent("restart"), CoreActivity.this);
    }

    /**
     * Casts this to HomeActivity, so it must be called only after the instanceof check in the
     * navigation handler, or it throws ClassCastException. Actions are matched ignoring case, and
     * an unlisted action changes nothing.
     */
    private void setBottomNavigationItem(AppCrueBusNavigationEvent event) {
        ActivityHomeBinding binding = ((HomeActivity) this).getBinding();
        String action = event.getAction().getValue();
        if ("open_news_screen".equalsIgnoreCase(action)){
            AppLog.d(TAG, "Open News in HomeActivity "+" DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
            checkCustomItem(binding);
        } else if ("open_home_screen".equalsIgnoreCase(action)) {
            AppLog.d(TAG, "Open Home in HomeActivity "+" DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
            binding.bottomNavigation.setSelectedItemId(R.id.menu_home);
        } else if ("open_notifications_screen".equalsIgnoreCase(action)) {
            AppLog.d(TAG, "Open Notifications in HomeActivity "+" DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
            binding.bottomNavigation.setSelectedItemId(R.id.menu_notifications);
        } else if ("open_academic_screen".equalsIgnoreCase(action)){
            AppLog.d(TAG, "Open Academic in HomeActivity "+" DUE TO EVENT BUS FROM PACKAGE " + event.getPackageSender());
            binding.bottomNavigation.setSelectedItemId(R.id.menu_clases);
        }
    }

    /**
     * When the user info has navigation buttons, "news" opens as a destination of its own.
     * Otherwise the custom bottom tab is selected.
     */
    private void checkCustomItem(ActivityHomeBinding binding) {
        if (UserInfoDataModel.getInstance().getUserInfo() != null &&
                UserInfoDataModel.getInstance().getUserInfo().hasNavigationButtons()) {
            NavigationManager.navigateToDestiny(this, new BaseItem("news"));
        } else {
            binding.bottomNavigation.setSelectedItemId(R.id.menu_custom);
        }
    }

    /**
     * The dialog appears only while the stored promotions-disclaimer flag is false. Once accepted,
     * later calls go straight to PromotionsActivity.
     */
    public final void showPromotionsDisclaimer(FragmentManager fragmentManager) {
        if (!AppCrueCryptedPrefs.getInstance().getVentajasDisclaimer()) {
            AppLog.d(TAG, "OpenPromotionDueDisclaimerCondition shows AlertDisclaimerFragment previous to Promotions Activity ");
            AlertDisclaimerFragment alertDisclaimerFragmentPromo = new AlertDisclaimerFragment();
            DisclaimersViewModel disclaimersViewModel = AppCrueApplication.Companion.getAppInstance().getAppViewModelFactory().getDisclaimersViewModel();
            alertDisclaimerFragmentPromo.setTitleTop(null);
            setupDisclaimerView(disclaimersViewModel, alertDisclaimerFragmentPromo, fragmentManager);
        } else {
            navigateToPromotionsActivity();
        }
    }

    private void navigateToPromotionsActivity() {
        // Passes a BaseItem built from "promos", an empty string and "promotions" to
        // PromotionsActivity as its parameters.
        NavigationManager.navigateToActivity(CoreActivity.this, PromotionsActivity.class, a_2.g("mBaseInfoItem", new BaseItem("promos", "", "promotions")));
    }

    /**
     * Uses the cached disclaimer when the view model already holds one and shows the dialog at
     * once, with "NO DATA" in place of a missing entry. Otherwise it waits for the first value.
     * The click listener is set after show, but the buttons can only be pressed later, so both
     * paths get it.
     */
    private void setupDisclaimerView(DisclaimersViewModel disclaimersViewModel, AlertDisclaimerFragment alertDisclaimerFragment, FragmentManager fragmentManager) {
        alertDisclaimerFragment.setMainTitle(getString(R.string.DISCLAIMER_PROMOTIONS_TITLE));
        // Checks cached data
        LibConnectDisclaimersInfoResponse data = disclaimersViewModel.getDisclaimer().getValue();
        String language = LocaleHelper.getInstance(CoreActivity.this).getLanguage();
        alertDisclaimerFragment.setAcceptTextButton(getString(R.string.ACCEPT_PROMOTIONS_BUTTON_TEXT));
        alertDisclaimerFragment.setCloseVisible(true);
        if (data != null) {
            //use previous observed data
            LibConnectDisclaimersInfoResponse.InformationLocale.Value disclaimer = data.getDisclaimer(language, LibConnectDisclaimersInfoResponse.DisclaimerType.PROMOTION_PRIVACY);
            alertDisclaimerFragment.setTitleTop(disclaimer != null ? disclaimer.getDiscTitle() : "NO DATA");
            alertDisclaimerFragment.setContent(disclaimer != null ? disclaimer.getDiscDescription() : "NO DATA");
            alertDisclaimerFragment.showAllowingStateLoss(fragmentManager, "AlertDisclaimerFragment");
        } else {
            // LiveData delivers a value only once one is set, so with no cached data the dialog
            // appears only after the view model publishes a result.
            disclaimersViewModel.getDisclaimer().observe(this, (disclaimers) -> {
                if (disclaimers != null) {
                    if (disclaimers.getDisclaimer(language, LibConnectDisclaimersInfoResponse.DisclaimerType.PROMOTION_PRIVACY) != null) {
                        LibConnectDisclaimersInfoResponse.InformationLocale.Value disclaimerValue = disclaimers.getDisclaimer(language, LibConnectDisclaimersInfoResponse.DisclaimerType.PROMOTION_PRIVACY);
                        AppLog.w(TAG, "setupadf:  ------------> No description on disclaimer");
                        alertDisclaimerFragment.setContent(disclaimerValue.getDiscDescription() != null ? disclaimerValue.getDiscDescription() : "");
                    }
                }
                alertDisclaimerFragment.setTitleTop(null);
                alertDisclaimerFragment.showAllowingStateLoss(fragmentManager, "AlertDisclaimerFragment");
                // Removes every observer this activity owns on that LiveData, so the dialog is
                // shown once and not on each later update.
                disclaimersViewModel.getDisclaimer().removeObservers(CoreActivity.this);
            });
        }
        // Both buttons go through dispatchDisclaimerChoice. Only the accept flag differs, and the
        // backend update runs in both cases.
        alertDisclaimerFragment.setDisclaimerListener(new AlertDisclaimerFragment.DisclaimerOnClickListener() {
            @Override
            public void onAcceptDisclaimer() {
                dispatchDisclaimerChoice(CoreActivity.this, true, alertDisclaimerFragment);
            }

            @Override
            public void onCancelDisclaimer() {
                dispatchDisclaimerChoice(CoreActivity.this, false, alertDisclaimerFragment);
            }
        });
    }

    /**
     * Static relay to the private observeUpdateDisclaimer of the given activity.
     */
    public static void dispatchDisclaimerChoice(CoreActivity homeActivity, boolean accept, AlertDisclaimerFragment alertDisclaimerFragment) {
        homeActivity.observeUpdateDisclaimer(accept, alertDisclaimerFragment);
    }

    /**
     * Sends the choice to the backend and watches the result LiveData once: null means failure and
     * shows an error toast, anything else runs manageDisclaimerResponse. The error LiveData is
     * watched separately below.
     */
    private void observeUpdateDisclaimer(boolean accept, AlertDisclaimerFragment alertDisclaimerFragment) {
        UserDataViewModel userDataViewModel = AppCrueApplication.Companion.getAppInstance().getAppViewModelFactory().getUserDataViewModel();
        LiveData<String> promoUpdate = userDataViewModel.updateDisclaimerPromo(accept);
        promoUpdate.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (s == null) {
                    NavigationManager.showCustomToast(CoreActivity.this, getResources().getString(R.string.PROMOTIONS_ERROR), Toast.LENGTH_SHORT);
                } else {
                    manageDisclaimerResponse();
                }
                // Removing itself after the first value keeps a later update's result from being
                // handled again by this observer.
                promoUpdate.removeObserver(this);
            }

            private void manageDisclaimerResponse() {
                Bundle mundlePromoEventsData1 = a_2.f(
                        "name",
                        "promotionDisclaimer",
                        "screenName",
                        "disclaimer");
                // Accepting stores both consent flags and opens promotions. Closing removes the
                // stored flag, so the dialog comes back next time. Both record "watchDisclaimer"
                // with a state of enabled or disabled.
                if (accept) { // true => accepted
                    AppCrueCryptedPrefs.getInstance().setVentajasDisclaimer(true);
                    AppCrueCryptedPrefs.getInstance().setCommercialPushDisclaimer();
                    mundlePromoEventsData1.putString("state","enabled");
                    navigatePromotions(CoreActivity.this);
                } else {
                    //User closes disclaimer
                    mundlePromoEventsData1.putString("state","disabled");
                    //un-accepted currently
                    AppCrueCryptedPrefs.getInstance().removeVentajasDisclaimer();
                }
                logAnalytics(mundlePromoEventsData1, "watchDisclaimer");

                // Dismissed only while visible. The allowing-state-loss variant tolerates a call
                // after the activity has saved its state.
                if (alertDisclaimerFragment.isVisible()){
                    alertDisclaimerFragment.dismissAllowingStateLoss();
                }
            }
        });
        // One error observer at a time, tied to this activity's lifecycle. It handles only an
        // error posted after this call, and only once.
        LiveData<Integer> disclaimerError = userDataViewModel.getDisclaimerError();
        if (mDisclaimerErrorObserver != null) {
            disclaimerError.removeObserver(mDisclaimerErrorObserver);
        }
        // LiveData.observe delivers any stored value right away when this activity is at least
        // STARTED. The flag is still false during that call, so the old value is ignored, and it
        // becomes true only after observe returns.
        final boolean[] attached = {false};
        mDisclaimerErrorObserver = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (!attached[0]) {
                    return;
                }
                // Detaches before handling, so a second error value reaching this observer is not
                // handled.
                disclaimerError.removeObserver(this);
                handleDisclaimerError(CoreActivity.this, integer);
            }
        };
        disclaimerError.observe(this, mDisclaimerErrorObserver);
        attached[0] = true;
    }

    /**
     * Static relay to the private showDisclaimerError of the given activity.
     */
    public static void handleDisclaimerError(CoreActivity activity, Integer integer) {
        activity.showDisclaimerError(integer);
    }

    private void showDisclaimerError(Integer integer) {
        // Records the response code and the planned reaction in Crashlytics before acting. A null
        // code would fail when unboxed here.
        AppCrueFirebaseCrashlyticsLogger.getInstance()
                .addCustomKey("SERVICE_RESPONSE_CODE", integer.intValue())
                .addCustomKey("APP_BEHAVIOR", "launchLogoutORrestartEvent()")
                .addCustomKey("APP_BEHAVIOR2", "show message: " + getResources().getString(R.string.NO_INTERNET_BODY))
                .logException("LogicAnalyticsError", "observeUpdateDisclaimer()->getDisclaimerError()");
        //Here could be a restart or a logout
        if (integer.intValue() == 401) {
            // Example: a 401 shows the expired-session toast and posts a logout event. A 409 posts
            // a restart. Any other code shows the no-internet message.
            launchLogoutEvent(Boolean.TRUE);
        } else if (integer.intValue() == 409) {
            launchRestartEvent();
        } else {
            NavigationManager.showCustomToast(CoreActivity.this, getResources().getString(R.string.NO_INTERNET_BODY), Toast.LENGTH_LONG);
        }
    }

    /**
     * Static relay used from the disclaimer result observer to open PromotionsActivity with the
     * promotions BaseItem.
     */
    public static void navigatePromotions(CoreActivity activity) {
        activity.navigateToPromotionsActivity();
    }
}
