/*
 * Acts as the process-wide Android Application: it registers itself as a singleton while being
 * constructed, then in onCreate sets up the local database, encrypted preferences, split install
 * manager, view model factory and lifecycle observers. Callers then run initCommsAndDeps, which
 * configures LibConnect with the environment and base URL. When LibConnect reports ready, it
 * builds the dependency-injection component, clears cached info, creates the push utilities and
 * sets the launcher shortcut. A process lifecycle observer stores a background timestamp on pause
 * and restarts the app when a later resume comes more than 30 minutes after it. Base, login and
 * logout URLs are derived from the environment checks and AppCrueSafeKeys paths.
 */
package net.cyritro

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.twincoders.twinpush.sdk.notifications.PushNotification

import java.net.URI
import java.net.URL

import kotlin.system.exitProcess

import net.cyritro.db.DatabaseManager
import net.cyritro.di.components.AppComponent
import net.cyritro.di.components.DaggerAppComponent
import net.cyritro.di.modules.ContextAppModule
import net.cyritro.di.modules.NetworkModule
import net.cyritro.features.seldatro.activities.SeldatroInitialization
import net.cyritro.features.start.StartActivity
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.datamodels.UserInfoDataModel
import net.cyritro.global.models.AppViewModelFactory
import net.cyritro.global.models.FirebaseNotification
import net.cyritro.libuniversiaconnect.ConfigurationInterface
import net.cyritro.libuniversiaconnect.ConfigurationInterface.InitializationResultInterface
import net.cyritro.libuniversiaconnect.LibConnect
import net.cyritro.libuniversiaconnect.LibConnectConfigData
import net.cyritro.libuniversiaconnect.LibConnectConfigData.Environment
import net.cyritro.libuniversiaconnect.LibConnectDataInterface
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger
import net.cyritro.libuniversiacore.AppCrueSafeKeys
import net.cyritro.libuniversiacore.LocaleHelper
import net.cyritro.network.responses.HomeInfoResponse
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.logs.LogsViewerService
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.pushes.twinpush.TwinPushUtils
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.tesa.TesaUtils

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Application class: resolves the PRE/PRO environment and initializes the app components
 * **/
class AppCrueApplication : SplitCompatApplication() {

    //Variables
    private var mPansReady: Boolean = false
    //Dependency Injection
    private var mComponent: AppComponent? = null
    // Whether the first resume has already happened
    private var mFirstStartFlag = false
    //Connector component
    private val mConnectComponent: LibConnect
    //Utilized by Twinpush for Pushes. lateInit of twinpushUtils will be managed
    lateinit var twinpushUtils: TwinPushUtils
        /**
         * Assigned only in continueInitializationApp, which runs from the LibConnect onReady
         * callback, so reading twinpushUtils before initialization has succeeded throws
         * UninitializedPropertyAccessException.
         */
        private set
    //App list of activities running
    private val mActivityList :ArrayList<String> = ArrayList<String>()
    //Is App currently resumed
    var isAppResumed: Boolean = true
    //Token expiration time
    private var expirationTokenTime: Long = 0
    //Home info data
    var homeInfo: HomeInfoResponse? = null

    /**
     * BEGIN -- CONTAINER TO CREATE DYNAMIC FEATURES OBJECTS IN APP**/

    //Split install manager
    lateinit var splitInstallManager: SplitInstallManager
        /**
         * Assigned in onCreate, so it is usable only after the Application has been created.
         */
        private set

    // AppViewModelFactory to use in all features (Kotlin callers also use getAppViewModelFactory())
    @get:JvmName("appViewModelFactoryValue")
    lateinit var appViewModelFactory: AppViewModelFactory
        /**
         * Assigned in onCreate from appInstance; the JvmName on the getter frees the plain getter
         * name for the explicit function below.
         */
        private set

    /**
     * Explicit getter that returns the same lateinit value, so calling it before onCreate throws
     * like the property does.
     */
    fun getAppViewModelFactory(): AppViewModelFactory = appViewModelFactory

    /**
     * END -- CONTAINER TO CREATE DYNAMIC FEATURES OBJECTS IN APP**/
    private lateinit var lifecycleEventObserver: LifecycleEventObserver

    /**
     * Created in onCreate; restartApp, the pause and resume handlers and continueInitializationApp
     * all read it, so none of them may run before onCreate.
     */
    lateinit var dbManager: DatabaseManager
        private set

    /**
     * BEGIN -- INIT BLOCK OF APPLICATION ATTRIBUTES**/
    init {
        // Publishing this during construction lets the companion's appInstance return the instance
        // the system created instead of building another one.
        mInstance = this
        // The connect component is fetched at construction, so it exists before onCreate; the log
        // level depends on isProEnvironment, which returns true, so NONE is the level applied.
        mConnectComponent = LibConnect.getInstance(this)
        if (!isProEnvironment()) {
            mConnectComponent.logsLevel = (HttpLoggingInterceptor.Level.BODY)
        } else mConnectComponent.logsLevel = HttpLoggingInterceptor.Level.NONE

        // The observer is only built here; it starts receiving events once onCreate adds it to
        // ProcessLifecycleOwner.
        lifecycleEventObserver =
            LifecycleEventObserver { source, event: Lifecycle.Event ->
                onLifecycleEvent(
                    source,
                    event
                )
            }
    }

    /**
     * Holds the singleton reference plus shared constants used by this class.
     */
    companion object {
        /**
         * Volatile makes the instance written by one thread visible to others during the
         * double-checked read in appInstance.
         */
        @Volatile
        private var mInstance: AppCrueApplication? = null

        // Creación de la instancia AppCrueApplication
        @get:JvmName("appInstanceValue")
        val appInstance: AppCrueApplication
            get() = mInstance ?: synchronized(this) {
                // Double-checked locking: the second null check inside synchronized stops two
                // threads that both saw null from each constructing an instance.
                mInstance ?: AppCrueApplication().also { mInstance = it }
            }

        // Same instance for callers that use the getter form (Java and Kotlin)
        @JvmStatic
        fun getAppInstance(): AppCrueApplication = appInstance

        /**
         * Log tag used by every AppLog call in this class.
         */
        const val TAG = "AppCrueApplicationReact"
        /**
         * 60 min × 60 s × 1000 ms = 3,600,000 milliseconds.
         */
        const val HOUR_MS = 3600000 // 1 hour
    }

    /**
     * Function that would open the Universitas module; it is not configured, so it only shows a toast
     * parameters -> Bundle with information for that module**/
    @JvmOverloads
    fun openUniversitasModule(origin: Activity, parameters: Bundle? = null) {
        // Both the origin activity and parameters are accepted, but only the origin is used, as
        // the context for the toast.
        NavigationManager.showCustomToast(
            origin,
            "openUniversitasModule: Universitas is not configured",
            Toast.LENGTH_LONG
        )
    }

    /**
     * Chooses the AppCrueSafeKeys path key from the environment and the UNIV_REGION_1 build flag:
     * PRO1 or PRO in production, PRE1 or PRE in preproduction, and PRE otherwise. A new
     * AppCrueSafeKeys is created on every read.
     */
    val baseUrl: String
        get() {
            // isProEnvironment returns true, so this branch is the one taken, and the build flag
            // alone decides between PRO1 and PRO.
            return if (isProEnvironment()) {
                if (BuildConfig.UNIV_REGION_1) {
                    AppCrueSafeKeys().getBaseUrlPaths("PRO1")
                } else {
                    AppCrueSafeKeys().getBaseUrlPaths("PRO")
                }
            } else if (isPreEnvironment()) {
                if (BuildConfig.UNIV_REGION_1) {
                    AppCrueSafeKeys().getBaseUrlPaths("PRE1")
                } else {
                    AppCrueSafeKeys().getBaseUrlPaths("PRE")
                }
            } else {
                // Fallback when neither environment check matches; it ignores the region flag.
                AppCrueSafeKeys().getBaseUrlPaths("PRE")
            }
        }
    val extLoginUrl: URL?
        get() {
            // Stays null if building the URL fails, so callers must handle a null result.
            var url: URL? = null
            try {
                // Concatenates baseUrl, the LOGIN path and the fixed suffix with no separators, so
                // any slashes must already be part of those strings.
                val urlText = String.format(
                    "%s%s%s",
                    baseUrl, AppCrueSafeKeys().getLoginUrlPaths("LOGIN"), "udima"
                )
                // URI parsing throws on malformed text, and toURL throws when the URI is not
                // absolute; both cases land in the catch below.
                url = URI(urlText).toURL()
                AppLog.i(
                    TAG,
                    "*************************************************************************************************************************"
                )
                AppLog.i(TAG, "*** getExtLoginUrl: -> URL loading ... $url")
                AppLog.i(TAG, "*** getExtLoginUrl: -> Method ... GET")
                AppLog.i(
                    TAG,
                    "*************************************************************************************************************************"
                )
            } catch (e: Exception) {
                AppLog.e(TAG, "getExtLoginUrl:" + e.message)
                // On failure the saved token is cleared as well as the null URL being returned, so
                // a broken login URL also forces a fresh login.
                AppCrueCryptedPrefs.getInstance().clearSavedToken()
            }
            return url
        }
    val extLogoutUrl: URL?
        get() {
            // Built the same way as extLoginUrl but with the LOGOUT path; it is null on failure.
            var url: URL? = null
            try {
                val urlText = String.format(
                    "%s%s%s",
                    baseUrl, AppCrueSafeKeys().getLoginUrlPaths("LOGOUT"), "udima"
                )
                // Malformed or relative results throw here and fall through to the catch, which
                // clears the saved token.
                url = URI(urlText).toURL()
                AppLog.i(
                    TAG,
                    "*************************************************************************************************************************"
                )
                AppLog.i(TAG, "*** getExtLogoutUrl: -> URL loading ... $url")
                AppLog.i(TAG, "*** getExtLogoutUrl: -> Method ... GET")
                AppLog.i(
                    TAG,
                    "*************************************************************************************************************************"
                )
            } catch (e: Exception) {
                AppLog.e(TAG, "getExtLogoutUrl:" + e.message)
                AppCrueCryptedPrefs.getInstance().clearSavedToken()
            }
            return url
        }
    val appDatabaseCacheTimeout: Long
        get() {
            // The cache timeout is converted to Long when the app config provides one; a missing
            // model, config or value gives 0.
            if(AppInfoDataModel.getInstance()?.appConfig?.cacheTimeout != null) {
                return AppInfoDataModel.getInstance()?.appConfig?.cacheTimeout!!.toLong()
            }
            return 0
        }

    /**
     * The declared type is nullable, but the backing field is a non-null Long starting at 0, so
     * this never returns null.
     */
    fun getTokenExpirationTime(): Long? {
        return expirationTokenTime
    }

    /**
     * Plain setter; the value is stored only in memory and is lost when the process restarts.
     */
    fun setTokenExpirationTime(time: Long) {
        expirationTokenTime = time
    }

    /**
     * Reading this property first tries to build the DI component, but it returns the connect
     * component whether or not that build succeeded.
     */
    val connectComponent: LibConnect
        get() {
            if (mComponent == null) {
                initDependencyInjection()
            }
            return mConnectComponent
        }

    /**
     * FOLLOW_SYSTEM makes AppCompat track the device's night setting instead of forcing a mode.
     */
    private fun applySystemNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * This function checks if there is a pending notification in Database and adds its content to the launched application
     * **/
    private fun checkPendingNotifExtras(launchIntent: Intent): Intent {
        // Adds the two notification types found in the stored pending notification as extras and
        // returns the same intent.
        var launchIntent = launchIntent
        // The pending notification comes from the database; when nothing is stored, the intent is
        // returned unchanged.
        val notifPending = dbManager.pendingNotification
        var twinPushNotif: PushNotification? = null
        if (notifPending != null) {
            // Either notification can be missing independently; each extra is added only when its
            // object is non-null.
            val firebasePending: FirebaseNotification? =
                if (notifPending.notifPendingInfo != null) notifPending.notifPendingInfo!!.firebaseNotification else null
            val twPending =
                if (notifPending.notifPendingInfo != null) notifPending.notifPendingInfo!!.twinpushNotification else null
            twinPushNotif = twPending
            // Key used for the stored Firebase notification.
            if (firebasePending != null) launchIntent.putExtra(
                "firebase_notification",
                firebasePending
            )
            // Key used for the stored TwinPush notification; when both are present, the intent
            // carries both extras.
            if (twinPushNotif != null) launchIntent.putExtra(
                "notification",
                twinPushNotif
            )
        }
        return launchIntent
    }

    /**
     * Function that relaunches the App and exits the current process.
     * **/
    fun restartApp(vararg bundle: Bundle) {
        AppLog.d(TAG, "restartApp: ")
        // The package's launcher intent; if none exists, the method does nothing and the process
        // keeps running.
        val launchIntent =
            this.packageManager.getLaunchIntentForPackage(this.packageName)

        if (launchIntent != null) {
            // CLEAR_TASK asks the system to clear the existing task when the launched activity
            // starts.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Only the first bundle of the vararg is applied; any further bundles are ignored.
            if (bundle.isNotEmpty()) {
                launchIntent.putExtras(bundle[0])
            }
            // Pending notification extras are attached before launch, so the restarted app can
            // still act on a notification stored in the database.
            this.startActivity(checkPendingNotifExtras(launchIntent))
            // The process is killed right after startActivity, so nothing after this call runs.
            exitProcess(0)
        }
    }

    /**
     * Init dependencies After configuration is done
     * **/
    private fun continueInitializationApp() {
        // Cached app and user info is cleared only after comms report ready, which is the order
        // set by initCommsAndDeps.
        dbManager.clearAppInfoUserInfoCache()
        // Push utilities are created only after successful initialization; reads of twinpushUtils
        // before this throw.
        twinpushUtils = TwinPushUtils.getInstance(this)
        // createAppIconShortCut is annotated to require API 25, and it is called here without a
        // version check.
        createAppIconShortCut()
    }

    /**
     * BEGIN -- SHORTCUT APP_ICON IMPLEMENTATION**/
    /**
     * function that initializes and assigns a custom intent for the ShortCuts of the App.
     * **/
    private fun getTuiShortcutsIntents(): Array<Intent> {
        // The extra uses "ACTION_KEY_TUI" as both key and value, so receivers can test either for
        // presence or for equality.
        val appIconBundle = bundleOf(
            "ACTION_KEY_TUI" to "ACTION_KEY_TUI"
        )

        // ACTION_MAIN with an explicit StartActivity component, so the shortcut always opens that
        // activity.
        val tuiIntent = Intent(
            Intent.ACTION_MAIN, Uri.EMPTY,
            this, StartActivity::class.java
        )
        tuiIntent.putExtras(appIconBundle)
        // Assigning flags replaces any previous flags, leaving CLEAR_TASK as the only one set.
        tuiIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK

        return arrayOf(tuiIntent)
    }

    /**
     * function that creates the ShortCuts of the App.
     * **/
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun createAppIconShortCut() {
        AppLog.d(TAG, "createAppIconShortCut: CREATING SHORTCUT IN APP ICON....")
        // Returns null when the service is unavailable, and the safe call at the end then skips
        // publishing.
        val shortcutManager = getSystemService(ShortcutManager::class.java)

        // The shortcut ID is "TUI"; its long label joins the shortcut title and the app name with
        // a space.
        val tuiShortcut = ShortcutInfo.Builder(this, "TUI")
            .setLongLabel(getString(R.string.SHORTCUT_TUI_LONG_TITLE) + " " + getString(R.string.appcrue_name))
            .setShortLabel(getString(R.string.SHORTCUT_TUI_SHORT_TITLE))
            .setIcon(Icon.createWithResource(this, R.drawable.ic_tui_shortcut))
            .setIntents(getTuiShortcutsIntents())
            .build()

        // Setting dynamicShortcuts replaces every existing dynamic shortcut with this single one,
        // so repeated calls leave exactly one TUI shortcut.
        shortcutManager?.dynamicShortcuts = listOf(tuiShortcut)
    }

    /**
     * BEGIN -- ENVIRONMENT RESOLUTION**/
    /**
     * function that set the resources for Seldatro when app is starting
     * **/
    private fun setSeldatroResources() {
        // Passes the tertiary and tertiary-dark colors plus the current app language to
        // SeldatroInitialization during onCreate.
        SeldatroInitialization.getInstance().setSeldatroData(
            getColor(R.color.appCrueColorTertiary),
            getColor(R.color.appCrueColorTertiaryDark),
            LocaleHelper.getInstance(this).language
        )
    }

    /**
     * function that returns TRUE if the app is running in PRO environment.
     * **/
    private fun isProEnvironment(): Boolean {
        // Compares two identical fixed strings, so it returns true.
        return "Produccion".equals("Produccion", ignoreCase = true)
    }

    /**
     * function that returns TRUE if the app is running in PRE environment.
     * **/
    private fun isPreEnvironment(): Boolean {
        // Compares two different fixed strings, so it returns false, and every PRE branch that
        // depends on it is skipped.
        return "Preproduccion".equals("Produccion", ignoreCase = true)
    }

    /**
     * Function that checks if Google Play Services is updated and available to receive push.
     * @return if it's available or not.
     *
     * **/
    fun isGooglePlayServicesAvailable(): Boolean {
        // Any status other than SUCCESS, such as an update being required or the service being
        // disabled, yields false.
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(
            applicationContext
        )
        return status == ConnectionResult.SUCCESS
    }

    /**
     * BEGIN -- GLOBAL APP ACTIONS**/

    /**
     * function that applies the dark mode saved in the preferences.
     * **/
    fun changeApplicationDarkModes() {
        // Both flags are read from encrypted preferences, which onCreate initializes.
        val autoDarkMode = AppCrueCryptedPrefs.getInstance().autoDarkMode
        val darkModeActive = AppCrueCryptedPrefs.getInstance().manualDarkMode
        // A manual dark mode takes precedence over the automatic one; if neither is set, the
        // current night mode is left untouched.
        if (darkModeActive) {
            changeDarkMode(true)
        } else if (autoDarkMode) {
            applySystemNightMode()
        }
    }

    /**
     * Sets the global AppCompat night mode, which applies to all activities, and logs the choice
     * to analytics.
     */
    fun changeDarkMode(darkEnable: Boolean) {
        val bundle = Bundle()
        if (darkEnable) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            bundle.putString("darkMode", "enabled")
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            bundle.putString("darkMode", "disabled")
        }
        // Logs a "clickButton" event whose bundle says "enabled" or "disabled", so applying a
        // saved preference at startup is counted as a click too.
        Analytics.getInstance(appInstance).logEvent("clickButton", bundle, "Produccion")
    }

    /**
     * function that removes all current activities instances and finish App.
     * **/
    fun exitAndClean() {
        // The cast is nullable; without an ActivityManager, the process is killed instead of its
        // tasks being finished.
        val activityManager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager?
        if (activityManager != null) {
            val tasks = activityManager.appTasks
            // Each app task is finished and removed from recents; a failure on one task is logged
            // and the loop moves on to the next.
            for (i in 0 until tasks.size) {
                try {
                    tasks[i].finishAndRemoveTask()
                } catch (e: Exception) {
                    AppLog.w(TAG, "exitAndClean: " + e.message)
                }
            }
        } else {
            exitProcess(0)
        }
    }

    /**
     * BEGIN -- VARIOUS SUPPORT CODE**/
    fun existRunningActivity(activity: String): Boolean {
        // Case-insensitive match against the simple class names recorded by the callbacks in
        // onCreate; the list holds one entry per created activity instance.
        for (actualActivity in mActivityList) {
            if (actualActivity.equals(activity, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * BEGIN -- VARIOUS SUPPORT CODE**/
    private fun onLifecycleEvent(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Process-level events from ProcessLifecycleOwner; ON_CREATE and ON_ANY reach the else
        // branch and are only logged.
        when (event) {
            Lifecycle.Event.ON_STOP -> AppLog.d(
                TAG,
                "LIFECYCLE -> ON_STOP"
            )

            Lifecycle.Event.ON_START -> AppLog.d(
                TAG,
                "LIFECYCLE -> ON_START"
            )

            Lifecycle.Event.ON_RESUME -> {
                AppLog.d(TAG, "LIFECYCLE -> ON_RESUME")
                // Resume handling may restart the whole process.
                lifeCycleOnResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                AppLog.d(TAG, "LIFECYCLE -> ON_PAUSE")
                // Pause handling records the background timestamp that the next resume compares
                // against.
                lifeCycleOnPause()
            }

            else -> AppLog.d(
                TAG,
                "LIFECYCLE -> UNKNOWN STATUS"
            )
        }
    }

    /**
     * The first resume only sets the flag, so a cold start never triggers the timeout restart.
     */
    private fun lifeCycleOnResume() {
        AppLog.d(TAG, ">>>>>>>>>>>>>>>>>>>> onResume")
        // The flag lives in memory, so it resets with each new process.
        if (!mFirstStartFlag) {
            mFirstStartFlag = true
        } else {
            val now = System.currentTimeMillis()
            // Timestamp saved by lifeCycleOnPause; a value of 0 means none was stored, and then no
            // restart happens.
            val appInResumeState = dbManager.appBackgroundTimeStamp
            AppLog.d(
                TAG,
                "************** appInResumeState ************* --> $appInResumeState"
            )
            // isAppResumed starts as true, and this first sets it again on the second resume.
            isAppResumed = true
            //Restart App: if more than 30 min have passed since we left the app in the background
            if (now > appInResumeState + 30 * 60 * 1000 && appInResumeState != 0L) {
                AppLog.d(
                    TAG,
                    "************** RESTARTING APP ************* " +
                            "(" + (appInResumeState + 30 * 60 * 1000) + ")"
                )
                // Called with no bundle, so the relaunch carries only the pending-notification
                // extras.
                restartApp()
            }
        }
    }

    private fun lifeCycleOnPause() {
        AppLog.d(TAG, ">>>>>>>>>>>>>>>>>>>> onPause")
        // Persisting the time in the database, not only in memory, lets the next resume measure
        // how long the app spent in the background.
        dbManager.updateAppBackgroundTimeStamp()
        AppLog.d(
            TAG,
            "************** appInPauseState ************* --> " + System.currentTimeMillis()
        )
        // Callers can read isAppResumed to see whether the process lifecycle is currently paused.
        isAppResumed = false
    }

    /**
     * BEGIN -- SERVICE STARTUP CONTROL AND SUPPORT**/
    fun startLogsService() {
        AppLog.d(TAG, "startLogsService: ")
        // On Android 8 and later, startService throws IllegalStateException if the app is in the
        // background when this is called.
        startService(Intent(this, LogsViewerService::class.java))
    }

    /**
     * BEGIN -- APP DATABASE SERVICE**/
    fun getDBManager() : DatabaseManager {
        // Explicit getter for the lateinit database manager; it throws if called before onCreate.
        return dbManager
    }

    override fun onCreate() {
        // The super call must come first so split-compat setup runs before the app's own
        // initialization.
        super.onCreate()
        //Attach Lifecycle Observer for application
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
        // Fills the list of activities running, by class name, that existRunningActivity reads
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Activities are added by simple class name on creation and removed on destruction;
            // remove drops the first matching entry, so two live instances of one class leave one
            // entry after one is destroyed.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { mActivityList.add(activity.javaClass.simpleName) }
            override fun onActivityDestroyed(activity: Activity) { mActivityList.remove(activity.javaClass.simpleName) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // Created before anything that reads dbManager, including the lifecycle handlers once
        // events begin to arrive.
        dbManager = DatabaseManager(this)
        // Inicializar nuestra clase SharedPreferences aqu?
        AppCrueCryptedPrefs.getInstance().init(this)
        // Split install manager for dynamic features
        splitInstallManager = SplitInstallManagerFactory.create(this)
        // appInstance returns this here, because the init block stored it in mInstance.
        appViewModelFactory = AppViewModelFactory(appInstance)
        // Set Seldatro resources
        setSeldatroResources()
        //Init the Application Services for TESA Certificate
        TesaUtils.getInstance().initTesa()
    }

    /**
     * Reads the flag through the singleton rather than this; it is false until the LibConnect
     * onReady callback sets it.
     */
    val isPanReady: Boolean
        get() {
            return appInstance.mPansReady
        }

    /**
     * BEGIN -- DEPENDENCIES INJECTION**/
    fun initCommsAndDeps(initListener: InitializationResultInterface) {
        (mConnectComponent.configurator
            .configure(
                LibConnectDataInterface {
                    // The checks run in PRE, PRO, DEV order; with the current checks this yields
                    // PRO.
                    val initEnvironment: Environment = if (isPreEnvironment()) {
                        Environment.PRE
                    } else if (isProEnvironment()) {
                        Environment.PRO
                    } else {
                        Environment.DEV
                    }
                    // The configuration bundles the environment, LOGIN path, base URL, locale
                    // config, app version string and fixed identifier; this lambda runs whenever
                    // LibConnect requests its data.
                    val dataConfig = LibConnectConfigData(initEnvironment,
                        AppCrueSafeKeys().getLoginUrlPaths("LOGIN"),
                        baseUrl,
                        LocaleHelper.getInstance(this@AppCrueApplication)
                            .getLocaleAppConfig("udima"), "7.20.0",
                        "udima")
                    // The base URL is set again through its setter after it was passed to the
                    // constructor.
                    dataConfig.setBaseUrl(baseUrl)
                    // The last expression of the lambda is the value handed back to LibConnect.
                    dataConfig
                }
            ) as ConfigurationInterface)
            .init(object :
                InitializationResultInterface {
                // Error path: logs the error, sends a Firebase event, clears the ready flag and
                // forwards the message to the caller.
                override fun onInitError(errorMsg: String) {
                    AppLog.e(TAG, "onInitError: $errorMsg")
                    val bundle = Bundle()
                    bundle.putString("ERROR", "LibConnect initialization")
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@AppCrueApplication)
                    mFirebaseAnalytics.logEvent("onInitError", bundle)
                    // The flag is written through the singleton, which is this instance once
                    // construction has run.
                    mInstance?.mPansReady = false
                    initListener.onInitError(errorMsg)
                }

                // Success path: the order matters, because DI and continueInitializationApp both
                // finish before the caller's onReady, so the caller can then use appComponent and
                // twinpushUtils.
                override fun onReady() {
                    AppLog.i(
                        TAG,
                        "¡¡¡¡ onLoginReady: Component Comms initialized successfully!!!!"
                    )
                    mInstance?.mPansReady = true

                    // The component is built here only if the data interface reports the
                    // connection as ready.
                    initDependencyInjection()
                    continueInitializationApp()
                    initListener.onReady()
                }
            })
    }

    /**
     * Recursive implementation of dependency injection creator
     * @return AppComponent
     */
    fun initDependencyInjection(): AppComponent? {
        // Builds the component only once, and only when the connection is ready; otherwise it
        // returns whatever already exists, which may be null.
        AppLog.d(TAG, "initDependencyInjection")
        return if ((mComponent == null) && mConnectComponent.dataInterface.isConnectionReady) {
            // The network module gets the connect data interface and the context module gets the
            // application context; the result is cached in mComponent for later calls.
            mComponent = DaggerAppComponent.builder()
                .networkModule(NetworkModule(mConnectComponent.dataInterface))
                .contextAppModule(ContextAppModule(applicationContext))
                .build()
            mComponent
        } else {
            // Not ready yet: nothing to build, callers get null
            mComponent
        }
    }

    /**
     * When requested return a valid Dependency Injection Component
     * @return AppComponent or Null if dependencies not available*/
    val appComponent: AppComponent?
        get() {
            // Builds lazily on first access once the connection is ready; before that, callers get
            // null.
            return if (mComponent == null && mConnectComponent.dataInterface.isConnectionReady) {
                initDependencyInjection()
            } else {
                mComponent
            }
        }
    /**
     * BEGIN -- CORE APP INFORMATION RETRIEVE FROM CACHE**/
    /**
     *
     * @param retrieveAppInfoCache TRUE if we want to update the appinfo (from cache) to the model
     * @param retrieveUserInfoCache TRUE if we want to update the userinfo (from cache) to the model
     * **/
    fun refreshAppInfoAndUserInfoFromCache(
        retrieveAppInfoCache: Boolean,
        retrieveUserInfoCache: Boolean
    ) {
        // Any exception is logged to Crashlytics and the log and then swallowed, so callers are
        // never told that a refresh failed.
        try {
            AppLog.d(
                TAG,
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> "
            )
            AppLog.d(
                TAG,
                ">>>>>>>>>>>>>>>>>> RefreshAppInfoAndUserInfoFromCache >>>>>>>>>>>>>>>>>>>>>>>>>>> "
            )
            AppLog.d(
                TAG,
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> "
            )
            // User info is refreshed before app info; if this part throws, the app-info refresh is
            // skipped.
            if (retrieveUserInfoCache) {
                val cachedUserInfo = dbManager.cachedUserInfo
                // The model is updated only when both the singleton and the cached row exist;
                // otherwise it is left as it was.
                if (UserInfoDataModel.getInstance() != null && cachedUserInfo != null) {
                    AppLog.i(
                        TAG,
                        "refreshAppInfoAndUserInfoFromCache: RECOVERED USERINFO FROM APP DATABASE CACHE!!! "
                    )
                    // Cached user info replaces the in-memory model content.
                    UserInfoDataModel.getInstance().setUserInfo(cachedUserInfo)
                }
            }
            if (retrieveAppInfoCache) {
                // Refreshed independently of the user-info flag.
                val cachedAppInfo = dbManager.cachedAppInfo
                if (AppInfoDataModel.getInstance() != null && cachedAppInfo != null) {
                    AppLog.i(
                        TAG,
                        "refreshAppInfoAndUserInfoFromCache: RECOVERED APPINFO FROM APP DATABASE CACHE!!! "
                    )
                    // Cached app info is pushed into the model with the second argument set to
                    // false.
                    AppInfoDataModel.getInstance().setAppInfo(cachedAppInfo, false)
                }
            }
        } catch (e: Exception) {
            // The exception message is reported under this class name as context.
            AppCrueFirebaseCrashlyticsLogger.getInstance()
                .logException(
                    "AppCrueApplication",
                    "refreshAppInfoAndUserInfoFromCache -> " + e.message
                )
            // The log line includes both flags, so it shows which refreshes were requested when
            // the failure happened.
            AppLog.e(
                TAG,
                "refreshAppInfoAndUserInfoFromCache: Error refreshing appInfo($retrieveAppInfoCache)" +
                        " and Userinfo($retrieveUserInfoCache) -> " + e.message
            )
        }
    }
}
