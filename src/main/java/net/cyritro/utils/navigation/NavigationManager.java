/*
 * Opens the app's screens from a class or from a BaseItem's destinyType, and shows toasts and a
 * settings snackbar. navigateToDestiny copies the caller's params, adds the item, and maps each
 * destiny to one of several targets: an activity class, a class name, a dynamic-feature launch, a
 * url, another app or a bus event. Most branches end in navigateToActivity or
 * navigateToActivityByName, and both go through startIntent. startIntent applies the finish and
 * clear-task flags and turns a screen that cannot be started into a logged error and a long toast
 * instead of an exception. All members are static, and the class keeps no state beyond constants.
 */
package net.cyritro.utils.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.base.CoreActivity;
import net.cyritro.features.contact.activities.ContactActivity;
import net.cyritro.features.customtab.CustomTabLauncher;
import net.cyritro.features.events.activities.view.EventsActivity;
import net.cyritro.features.form.activities.FormActivity;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.marks.activities.MarksActivity;
import net.cyritro.features.mycalendar.activities.CalendarActivity;
import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher;
import net.cyritro.features.navlist.activities.NavListActivity;
import net.cyritro.features.news.activities.mvvm.view.NewsActivity;
import net.cyritro.features.notices.activities.mvvm.view.NoticesActivity;
import net.cyritro.features.notifications.activities.view.NotificationGeneralActivity;
import net.cyritro.features.notifications.activities.view.NotificationsActivity;
import net.cyritro.features.profile.fragments.profile.mvvm.view.activities.ProfileActivity;
import net.cyritro.features.promotions.activities.mvvm.view.PromotionsActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.qreader.activities.mvvm.view.QReaderActivity;
import net.cyritro.features.seldatro.activities.SeldatroActivity;
import net.cyritro.features.social.mvvm.activities.SocialActivity;
import net.cyritro.features.spec.mvvm.views.activities.SpecActivity;
import net.cyritro.features.timetable.activities.TimetableActivity;
import net.cyritro.features.webview.activities.mvvm.WebViewActivity;
import net.cyritro.libcompmessaging.AppCrueBus;
import net.cyritro.libcompmessaging.AppCrueBusNavigationEvent;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.dynfeatures.DynFeatureLauncher;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.tesa.TesaUtils;

/**
 * Static navigator: opens screens by class or by the destinyType of a BaseItem, and shows the
 * app's toasts and snackbars. Every screen gets the item under "mBaseInfoItem" plus the caller's
 * params.
 */
public final class NavigationManager {

    public static final String TAG = "NavigationManager";

    /**
     * navigateToDestiny and launchTUI put the BaseItem under this key as a parcelable, so a screen
     * reads it back with the same key.
     */
    public static final String BASE_INFO_ITEM = "mBaseInfoItem";

    /**
     * Screens kept out of this build (excluded packages, classes not written yet, dynamic
     * features) are started by class name, so they open when present and a toast says so when
     * not.
     */
    private static final String CLASS_CHALLENGES = "net.cyritro.features.challenges.activities.mvvm.view.ChallengesActivity";
    private static final String CLASS_SIGMA_MARKS = "net.cyritro.features.sigma.marks.activities.SigmaMarksActivity";
    private static final String CLASS_SIGMA_SURVEYS = "net.cyritro.features.sigma.surveys.activities.SigmaSurveysActivity";
    private static final String CLASS_UNIVERSITAS = "net.cyritro.features.universitas.activities.mvvm.view.UniversitasActivity";
    private static final String CLASS_DIGITEK = "net.cyritro.features.digitek.activities.mvvm.view.DigitekActivity";
    /**
     * The last three names are first checked with resolveActivity in launchDynamicFeature, and
     * only then handed to the dynamic-feature launcher.
     */
    private static final String CLASS_DIRECTORY = "net.cyritro.dyndirectory.ui.activities.mvvm.view.DirSearchActivity";
    private static final String CLASS_MESSAGES = "net.cyritro.dynmessagediffusion.ui.activities.mvvm.view.MessageDiffusionActivity";
    private static final String CLASS_SYMPOSIUM = "net.cyritro.dynsymposium.ui.activities.events.mvvm.view.SymEventsActivity";

    private NavigationManager() {
        // Throwing here, rather than just keeping the constructor private, also stops creation
        // through reflection.
        throw new IllegalStateException("Utility class");
    }

    //region Toasts and snackbars

    /**
     * Safe from any thread: the toast is posted to the main looper. A duration above 2 s, or
     * Toast.LENGTH_LONG, shows a long toast; anything else a short one.
     */
    public static void showCustomToast(Context context, String message, int duration) {
        // A null context or message is only logged and shows nothing, which is also what a null
        // activity in showSettingsSnackBar ends in.
        if (context == null || message == null) {
            AppLog.w(TAG, "showCustomToast: no context or message");
            return;
        }
        // The posted lambda keeps the application context instead of the caller, which may already
        // be finished when the main looper runs it; the caller is the fallback when no application
        // context is returned.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Durations collapse to the two Toast lengths: 3500 gives LENGTH_LONG, and LENGTH_LONG
        // itself gives LENGTH_LONG. 2000 gives LENGTH_SHORT because the test is strictly above
        // 2000, and LENGTH_SHORT also gives LENGTH_SHORT.
        final int length = (duration == Toast.LENGTH_LONG || duration > 2000) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        // The toast is posted even when the call is already on the main thread, so it always shows
        // after the current message finishes.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, message, length).show());
    }

    /**
     * A long snackbar over the given view. Its action opens the app's system settings, so a
     * denied permission can be granted there.
     */
    public static void showSettingsSnackBar(View view, Activity activity, String message, String... actionText) {
        if (view == null || activity == null) {
            // Without a view to anchor the snackbar, the message falls back to a long toast; if
            // the activity is null as well, showCustomToast drops it.
            showCustomToast(activity, message, Toast.LENGTH_LONG);
            return;
        }
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // Only the first action text is used, and an empty or null one leaves the snackbar without
        // an action, while it is still shown.
        if (actionText != null && actionText.length > 0 && !StringUtils.isEmptyOrNull(actionText[0])) {
            snackbar.setAction(actionText[0], new ClickListenerDispatcher(activity, 22));
        }
        snackbar.show();
    }

    /**
     * Snackbar action (ClickListenerDispatcher kind 22): opens the app details settings.
     */
    public static void onViewClicked(Context context, View view) {
        // Uri.fromParts builds a package-scheme uri from the app's package name, which the app
        // details settings screen needs to know which app to show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // The context may not be an activity, and starting an activity from one needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLog.e(TAG, "onViewClicked: no settings screen " + e.getMessage());
        }
    }

    //endregion

    //region Activities

    /**
     * flags[0] true finishes the calling activity; flags[1] true starts the screen in a cleared
     * task (home after login or logout).
     */
    public static void navigateToActivity(Context context, Class<?> activityClass, Bundle params, Boolean... flags) {
        // A null context or class is logged and ignored, so the call then does nothing.
        if (context == null || activityClass == null) {
            AppLog.e(TAG, "navigateToActivity: no context or class");
            return;
        }
        Intent intent = new Intent(context, activityClass);
        startIntent(context, intent, params, flags);
    }

    /**
     * The started screen gets no flags and no new task, and its result comes back to the
     * activity's onActivityResult with requestCode.
     */
    public static void navigateToActivityForResult(Activity activity, Class<?> activityClass, Bundle params, int requestCode) {
        if (activity == null || activityClass == null) {
            AppLog.e(TAG, "navigateToActivityForResult: no activity or class");
            return;
        }
        Intent intent = new Intent(activity, activityClass);
        if (params != null) intent.putExtras(params);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Building the intent from a name instead of a class literal lets this code compile without
     * the target class. If the app has no such screen, startActivity throws and startIntent shows
     * the not-available toast. No flags are passed, so the caller is neither finished nor cleared.
     */
    private static void navigateToActivityByName(Context context, String className, Bundle params) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        startIntent(context, intent, params);
    }

    private static void startIntent(Context context, Intent intent, Bundle params, Boolean... flags) {
        if (params != null) intent.putExtras(params);
        // Boolean.TRUE.equals treats a missing or null flag as false; for example, flags (FALSE,
        // TRUE) give finishCaller false and clearTask true.
        boolean finishCaller = flags != null && flags.length > 0 && Boolean.TRUE.equals(flags[0]);
        boolean clearTask = flags != null && flags.length > 1 && Boolean.TRUE.equals(flags[1]);
        if (clearTask) {
            // CLEAR_TASK only takes effect together with NEW_TASK, which is why both are added.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // A non-activity context such as the application has no task to start into, so the screen
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLog.e(TAG, "startIntent: screen not available " + intent.getComponent() + " " + e.getMessage());
            showCustomToast(context, "No se pudo acceder al módulo", Toast.LENGTH_LONG);
            // Returning here keeps the caller open when the screen could not start, so the finish
            // below never leaves the user on no screen.
            return;
        }
        // Finishing only happens after a successful start and only for an activity context.
        if (finishCaller && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    //endregion

    //region Destinies

    public static void navigateToDestiny(Activity activity, BaseItem item) {
        navigateToDestiny(activity, item, null);
    }

    /**
     * Opens the screen for item.getDestinyType(). Params (analytics values and the url/name keys)
     * go to the screen together with the item.
     */
    public static void navigateToDestiny(Activity activity, BaseItem item, Bundle params) {
        if (activity == null || item == null || item.getDestinyType() == null) {
            AppLog.e(TAG, "navigateToDestiny: no activity, item or destiny type");
            return;
        }
        // The copy keeps the caller's bundle free of the added item; the item then travels with
        // every params key.
        Bundle extras = params != null ? new Bundle(params) : new Bundle();
        extras.putParcelable(BASE_INFO_ITEM, item);
        String destinyType = item.getDestinyType();
        AppLog.d(TAG, "navigateToDestiny: " + destinyType);

        // The match is exact and case-sensitive, so for example "webviewExternal" takes its own
        // branch and not "webview".
        switch (destinyType) {
            case "webview":
            case "blackboard":
            case "avanza":
                navigateToActivity(activity, WebViewActivity.class, extras);
                break;
            case "webviewExternal":
                // The url goes to whatever app handles ACTION_VIEW, and the extras are not passed.
                openUrl(activity, item.getUrl());
                break;
            case "customTab":
                // The custom tab puts the university token in the url (autologin) when asked for
                if (activity instanceof AppCompatActivity) {
                    CustomTabLauncher.getInstance((AppCompatActivity) activity).openCustomTab(extras);
                } else {
                    // A caller that is not an AppCompatActivity cannot host the custom tab
                    // launcher, so the url opens in an external app instead.
                    openUrl(activity, item.getUrl());
                }
                break;
            case "home":
                // Home gets no extras, and the flags (FALSE, TRUE) start it in a cleared task,
                // which removes the caller without finishing it explicitly.
                navigateToActivity(activity, HomeActivity.class, null, Boolean.FALSE, Boolean.TRUE);
                break;
            case "academic":
                // The academic screen is asked for through the bus with no data, so neither the
                // item nor params reach it.
                AppCrueBus.INSTANCE.postEvent(new AppCrueBusNavigationEvent("open_academic_screen", null), activity);
                break;
            case "calendar":
                navigateToActivity(activity, CalendarActivity.class, extras);
                break;
            case "news":
                navigateToActivity(activity, NewsActivity.class, extras);
                break;
            case "events":
                navigateToActivity(activity, EventsActivity.class, extras);
                break;
            case "profile":
                navigateToActivity(activity, ProfileActivity.class, extras);
                break;
            case "marks":
            case "myExams":
                navigateToActivity(activity, MarksActivity.class, extras);
                break;
            case "timetable":
                navigateToActivity(activity, TimetableActivity.class, extras);
                break;
            case "contact":
                navigateToActivity(activity, ContactActivity.class, extras);
                break;
            case "general":
                navigateToActivity(activity, NotificationGeneralActivity.class, extras);
                break;
            case "notifications":
                navigateToActivity(activity, NotificationsActivity.class, extras);
                break;
            case "promotions":
                // The promotions screen opens behind its privacy disclaimer when the caller can
                // show it.
                if (activity instanceof CoreActivity) {
                    ((CoreActivity) activity).showPromotionsDisclaimer(((CoreActivity) activity).getSupportFragmentManager());
                } else {
                    // Only this path passes the extras; the disclaimer path above is given just
                    // the fragment manager.
                    navigateToActivity(activity, PromotionsActivity.class, extras);
                }
                break;
            case "complaintSystem":
                navigateToActivity(activity, NoticesActivity.class, extras);
                break;
            case "QRPresence":
                navigateToActivity(activity, QReaderActivity.class, extras);
                break;
            case "spec":
                navigateToActivity(activity, SpecActivity.class, extras);
                break;
            case "social":
                navigateToActivity(activity, SocialActivity.class, extras);
                break;
            case "publicInfo":
                navigateToActivity(activity, PublicInfoActivity.class, extras);
                break;
            case "tuiShortcut":
                // The caller's item and params are dropped here; launchTUI builds its own item and
                // keeps the caller's task.
                launchTUI(activity, false);
                break;
            case "tesa":
                // TESA receives only the activity, not the item.
                TesaUtils.Companion.getInstance().showTesa(activity);
                break;
            case "app":
                openApp(activity, item.getPackageApp());
                break;
            case "navList":
            case "navText":
            case "simpleText":
                navigateToActivity(activity, NavListActivity.class, extras);
                break;
            case "forms":
            case "form":
                navigateToActivity(activity, FormActivity.class, extras);
                break;
            case "challenges":
                // These five branches open screens by name, so a build without the class shows the
                // not-available toast instead of failing.
                navigateToActivityByName(activity, CLASS_CHALLENGES, extras);
                break;
            case "sigmaMarks":
                navigateToActivityByName(activity, CLASS_SIGMA_MARKS, extras);
                break;
            case "surveys":
                navigateToActivityByName(activity, CLASS_SIGMA_SURVEYS, extras);
                break;
            case "universitasxxi":
                navigateToActivityByName(activity, CLASS_UNIVERSITAS, extras);
                break;
            case "digitek":
                navigateToActivityByName(activity, CLASS_DIGITEK, extras);
                break;
            case "identityQr":
            case "salto":
            case "iseo":
            case "elatec":
            case "assistance":
                // The Seldatro bridge opens the module named by the item's destiny type.
                navigateToActivity(activity, SeldatroActivity.class, extras);
                break;
            case "directory":
                // The three dynamic-feature destinies pass their feature id and screen class, and
                // they fall back to the by-name path.
                launchDynamicFeature(activity, DynFeatureLauncher.FEATURE_ID_DIR, CLASS_DIRECTORY, item, extras);
                break;
            case "messages":
                launchDynamicFeature(activity, DynFeatureLauncher.FEATURE_ID_MSG_DIFF, CLASS_MESSAGES, item, extras);
                break;
            case "symposium":
                launchDynamicFeature(activity, DynFeatureLauncher.FEATURE_ID_SYM, CLASS_SYMPOSIUM, item, extras);
                break;
            default:
                // Unknown destinies with a url still open it in the web view.
                if (!StringUtils.isEmptyOrNull(item.getUrl())) {
                    navigateToActivity(activity, WebViewActivity.class, extras);
                } else {
                    AppLog.w(TAG, "navigateToDestiny: unknown destiny type " + destinyType);
                }
                break;
        }
    }

    /**
     * The dynamic-feature modules install through DynFeatureLauncher, which opens their screen
     * once the module is there; a screen the app doesn't declare goes the by-name way, which
     * tells the user it is not available.
     */
    private static void launchDynamicFeature(Activity activity, String featureId, String className, BaseItem item, Bundle extras) {
        // A module whose screen the app doesn't declare can't be opened: the not-available path
        Intent screen = new Intent().setClassName(activity.getPackageName(), className);
        // resolveActivity returns null when the manifest declares no such screen, and only a
        // BaseActivity can get a DynFeatureLauncher. The launcher receives the item but not the
        // extras, so the caller's params are not passed on that path.
        if (activity.getPackageManager().resolveActivity(screen, 0) != null && activity instanceof BaseActivity) {
            DynFeatureLauncher.getInstance((BaseActivity) activity).launchFeature(featureId, className, item);
        } else {
            navigateToActivityByName(activity, className, extras);
        }
    }

    /**
     * Opens the university card (TUI). fromShortcut true starts it in a task of its own, as the
     * home-screen shortcut does.
     */
    public static void launchTUI(Activity activity, boolean fromShortcut) {
        // A null activity makes the call a no-op.
        if (activity == null) return;
        Bundle extras = new Bundle();
        // A fresh item built from the shortcut destiny replaces any caller item, so the screen
        // always sees that destiny.
        extras.putParcelable(BASE_INFO_ITEM, new BaseItem("tuiShortcut"));
        // The caller is never finished; fromShortcut true becomes the clear-task flag in
        // startIntent.
        navigateToActivity(activity, SeldatroActivity.class, extras, Boolean.FALSE, fromShortcut);
    }

    private static void openUrl(Activity activity, String url) {
        // An empty or null url is logged and nothing opens.
        if (StringUtils.isEmptyOrNull(url)) {
            AppLog.e(TAG, "openUrl: empty url");
            return;
        }
        // Uri.parse does not check the url, so a malformed one only fails when no app accepts it,
        // which the catch below turns into a long toast.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLog.e(TAG, "openUrl: " + e.getMessage());
            showCustomToast(activity, "No se pudo abrir " + url, Toast.LENGTH_LONG);
        }
    }

    /**
     * Opens an installed app, or its Play Store page when it is not installed.
     */
    private static void openApp(Activity activity, String packageApp) {
        if (StringUtils.isEmptyOrNull(packageApp)) {
            AppLog.e(TAG, "openApp: no package");
            return;
        }
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that leads to the store page.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageApp);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            // The market-scheme url goes through openUrl, so a device with no app for it gets the
            // failure toast.
            openUrl(activity, "market://details?id=" + packageApp);
        }
    }

    //endregion
}
