/*
 * Drives the app's start-up screen. Once the communication dependencies are ready, it either opens
 * the TESA widget flow or runs the splash sequence: a connectivity check, then fetching and
 * validating the remote app configuration, setting up locale and TwinPush, and possibly showing a
 * configuration alert. With a stored token it then fetches user info, configures Seldatro
 * (optionally with a university token) and resolves the login disclaimers before going home;
 * without a token the public or onboarding screen opens. Each step continues inside the callback
 * of the previous asynchronous call, so the order is a chain of listeners rather than
 * straight-line code. Shared state is the attached activity, the launch intent, the repository
 * created in startSplashLogic and the cached disclaimers. Failures lead to the no-connection retry
 * layout, a logout event, finishing or exiting the app, or a restart.
 */
package net.cyritro.features.splash.fragments.mvvm.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.tesa.tesalocklibrary.TESALockLib;
import com.twincoders.twinpush.sdk.notifications.PushNotification;

import java.util.Locale;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.databinding.FragmentSplashBinding;
import net.cyritro.db.DatabaseManager;
import net.cyritro.di.factories.RepositoryFactoryEvolution;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.seldatro.activities.SeldatroInitialization;
import net.cyritro.features.disclaimer.fragments.mvvm.view.AlertDisclaimerFragment;
import net.cyritro.features.onboarding.activities.mvvm.view.OnBoardingActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.splash.activities.SplashActivity;
import net.cyritro.features.splash.fragments.mvvm.interfaces.SplashInterfaces;
import net.cyritro.features.splash.fragments.mvvm.repository.SplashRepository;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.datamodels.AppInfoRepository;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.global.models.SeldatroService;
import net.cyritro.global.models.FirebaseNotification;
import net.cyritro.libuniversiaconnect.ConfigurationInterface;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger;
import net.cyritro.libuniversiacore.AppCrueV;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.responses.AppInfoResponse;
import net.cyritro.utils.alerts.AlertManager;
import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.global.Configuration;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.network.InternetCheck;
import net.cyritro.utils.notifications.NotifPendingInfo;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;
import net.cyritro.utils.tesa.TesaUtils;

/**
 * Fragment hosted by SplashActivity. The activity reference is captured only when the attaching
 * context is a SplashActivity, so every getSplashActivity() call returns null under any other host
 * or after detach.
 */
public class SplashFragment extends BaseFragment {
    public static final String TAG = "SplashFragment";

    /**
     * Crashlytics custom-key names that record which recovery actions followed a service error; a
     * single report attaches up to three of them.
     */
    public static final String APP_BEHAVIOR = "APP_BEHAVIOR";
    public static final String APP_BEHAVIOR_2 = "APP_BEHAVIOR2";
    public static final String APP_BEHAVIOR_3 = "APP_BEHAVIOR3";
    /**
     * Tag passed to logException for the service-error reports sent from the user info, disclaimer
     * update and university token listeners.
     */
    public static final String LOG_ANALYTICS_ERROR = "LogicAnalyticsError";
    /**
     * Custom-key names for the failing service's response code and message in those reports.
     */
    public static final String SERVICE_RESPONSE_CODE = "SERVICE_RESPONSE_CODE";
    public static final String SERVICE_RESPONSE_MESSAGE = "SERVICE_RESPONSE_MESSAGE";
    /**
     * Created in startSplashLogic, so it is null before that point. Every service request in the
     * flow (user info, disclaimers, disclaimer updates, university token) goes through this one
     * instance.
     */
    private SplashRepository mSplashRepository;

    /**
     * Launch intent of the hosting activity, read in onCreateView. Its extras decide whether the
     * TESA branch runs and which pending notification gets persisted.
     */
    private Intent actIntent;

    /**
     * Disclaimers fetched by getServiceDisclaimers. While non-null, manageDisclaimers skips the
     * network call and goes straight to the accept-or-home decision.
     */
    private LibConnectDisclaimersInfoResponse mDisclaimersInfo;
    /**
     * Set in onAttach only for a SplashActivity and cleared in onDetach. Callbacks that arrive
     * after detach therefore see null through getSplashActivity().
     */
    private AppCompatActivity mActivity;
    /**
     * Dialog built by configureDisclaimersView; the reference is kept so the cancel handler can
     * dismiss it.
     */
    private AlertDisclaimerFragment mDisclaimerView = null;
    /**
     * Binding for fragment_splash, inflated in onCreateView. It holds the version label, the
     * no-connection layout and the retry button used by the failure paths.
     */
    private FragmentSplashBinding mBinding;

    public SplashFragment() {
    }

    /*******************************************************************************************
     * FRAGMENT'S LIFECYCLE METHODS
     *******************************************************************************************/

    @SuppressWarnings("unused")
    public static SplashFragment newInstance() {
        // Attaches an empty arguments bundle; nothing in this fragment reads arguments back.
        SplashFragment fragment = new SplashFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Check if the context (activity) is our SplashActivity
        if (context instanceof SplashActivity) {
            mActivity = (SplashActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Starts the whole splash chain. The intent is read and any notification persisted before
     * dependency initialisation, because continueToHome later checks the stored pending
     * notification to choose between Seldatro enrollment and home.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Init data binding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);

        // Get Intents info
        actIntent = this.getSplashActivity().getIntent();

        // Initialize Analytics
        logAnalytics();

        // Persist the Notification if exists
        persistNotification();

        // Init or check comms dependencies
        if (AppCrueApplication.Companion.getAppInstance().getAppComponent() == null) {
            // The application component is null until comms are initialised. initCommsAndDeps
            // reports back through this listener: an init error shows the retry layout, and
            // readiness continues the flow.
            AppCrueApplication.Companion.getAppInstance().initCommsAndDeps(
                    new ConfigurationInterface.InitializationResultInterface() {
                        @Override
                        public void onInitError(String errorMessage) {
                            SplashFragment.this.showNoConnectionButton();
                        }

                        @Override
                        public void onReady() {
                            SplashFragment.this.dependenciesReady();
                        }
                    });
        } else {
            // Dependencies already exist, so the flow continues at once on this thread, before the
            // view is returned. mBinding is inflated first because this path can reach
            // showNoConnectionButton, which writes to the binding.
            dependenciesReady();
        }

        return mBinding.getRoot();
    }

    /**
     * Clearing the activity sends later asynchronous callbacks into their null-activity guards
     * instead of navigating from a detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /*******************************************************************************************
     * ANALYTICS
     *******************************************************************************************/

    // Log OPEN SREEN Event in ANALYTICS
    private void logAnalytics() {
        // Sends the openScreen event with screenName "splash" through the overload below.
        Bundle bundle = new Bundle();
        bundle.putString("screenName", "splash");
        logAnalytics(bundle, "openScreen");
    }

    // Log event in ANALYTICS
    @Override
    public void logAnalytics(Bundle bundle, String... events) {
        // Only the first event name is sent and any extra names are ignored. A null bundle or an
        // empty event list logs nothing. Each event is logged with the fixed label "Produccion" as
        // the third argument.
        if (bundle != null && events != null && events.length > 0) {
            Analytics.getInstance(this.getSplashActivity()).logEvent(events[0], bundle, "Produccion");
        }
    }

    // Set User info in ANALYTICS
    public void logAnalytics(UserInfoResponse responseUsr) {
        // Without a context the analytics user properties cannot be set, so the app is restarted
        // instead.
        if (this.getContext() == null) {
            AppCrueApplication.Companion.getAppInstance().restartApp();
        } else {
            // Sets four user properties: the role, the numeric user id as a string, the current
            // app language and the fixed university value. This runs from the user-info flow after
            // Seldatro configuration has started.
            Analytics.getInstance(this.getContext())
                    .setUserProperty("role", responseUsr.getRole())
                    .setUserProperty("userId", String.valueOf(responseUsr.getId()))
                    .setUserProperty("language", LocaleHelper.getInstance(this.getContext()).getLanguage())
                    .setUserProperty("university", "udima");
        }
    }

    /*******************************************************************************************
     * CONTROLLER FLOW
     *******************************************************************************************/

    private void dependenciesReady() {
        // Check if we have comms and dependencies
        if (!AppCrueApplication.Companion.getAppInstance().isPanReady()) {
            // If the connection library isn't ready after initialisation, a non-fatal exception is
            // logged to Crashlytics under this class name and the retry layout is shown; the
            // splash goes no further.
            AppCrueFirebaseCrashlyticsLogger.getInstance().logException(this.getClass().getSimpleName(),
                    "NO SE PUDO INICIALIZAR LA LIBRERIA DE CONEXIONES");
            this.showNoConnectionButton();
        } else {
            setupWidgetsActions();
        }
    }

    /**
     * Chooses between the TESA widget path and the normal splash. Only the presence of the
     * ACTION_KEY_TESA extra matters, not its value.
     */
    private void setupWidgetsActions() {
        AppLog.d(TAG, "setupWidgetsActions");
        // Check if we are coming from an action of TESA Twin Widget
        if (this.actIntent.getExtras() != null && this.actIntent.getExtras().containsKey("ACTION_KEY_TESA")) {
            checkTesaLoginSplash();
        } else {
            startSplashLogic();
        }
    }

    /**
     * InternetCheck runs asynchronously through execute(). On its onError callback, isOnline()
     * gets a second say, so a failed reachability check still continues to the config fetch when
     * the active network has a Wi-Fi, cellular, Ethernet or Bluetooth transport.
     */
    private void checkInternet() {
        // Check for Internet connnectivity
        try {
            new InternetCheck(new InternetCheck.NetworkCallback() {
                @Override
                public void onError() {
                    if (SplashFragment.this.isOnline()) {
                        SplashFragment.this.getAppConfigData(true);
                    } else {
                        SplashFragment.this.showNoConnectionButton();
                    }
                }

                @Override
                public void onSuccess() {
                    // Reachability is confirmed, and the app config is fetched again with
                    // forceRefresh set to true rather than reusing a cached one.
                    SplashFragment.this.getAppConfigData(true);
                }
            }).execute();
        } catch (Exception e) {
            // If building or starting the check throws, the user gets the retry layout.
            AppLog.e(TAG, "startSplashLogic: " + e.getMessage());
            showNoConnectionButton();
        }
    }

    /**
     * Opening TESA directly needs both a TESA library session and a non-empty stored token. If
     * either is missing, the widget launch flag is saved in the encrypted prefs before the normal
     * splash runs.
     */
    private void checkTesaLoginSplash() {
        if (TESALockLib.amILoggedIn(this.getSplashActivity().getApplicationContext()) &&
                !StringUtils.isEmptyOrNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken())) {
            // User is already logged in
            TesaUtils.Companion.getInstance().showTesa(getSplashActivity());
        } else {
            // Set the authentication flag
            AppCrueCryptedPrefs.getInstance().setLaunchWidgetTesa(true);
            // Launch the splash logic in case the user is not logged in
            startSplashLogic();
        }
    }

    /**
     * Runs on the main thread, posted by startSplashLogic. It updates the version label,
     * increments the launch counter, then either stops at the rooted-device alert or continues to
     * the connectivity check.
     */
    private void performSplashStart() {
        try {
            // Show app version
            mBinding.tvVersionApp.setText(String.format("v%s-%s", "7.20.0", "(180320241300)"));
            /** Launch times counter increment */
            if (getSplashActivity() != null) {
                // The launch counter is increased only while an activity is attached.
                AppCrueCryptedPrefs.getInstance().setLaunchAppCount();
            }
            /** If device has root install or OS broken, warning message launch */
            if (AppCrueV.Companion.getInstance().idr()) {
                // When idr() returns true the splash ends at the rooted-device alert and
                // checkInternet is never called.
                this.getSplashActivity().showRootedDeviceAlert();
            } else {
                checkInternet();
            }
        } catch (Exception e) {
            // Exceptions from these steps are only logged; this path shows no retry layout.
            AppLog.e(TAG, "startSplashLogic: " + e.getMessage());
        }
    }

    /**
     * Manage User info data after a success login
     */
    private void getServiceUserInfo() {
        // Requests user info with the last stored token. The steps run in a fixed order inside the
        // listener: cache and prefs update, TwinPush, the optional custom nav icon, then Seldatro
        // configuration and disclaimers.
        mSplashRepository.retrieveUserInfo(AppCrueCryptedPrefs.getInstance().getLastStoredToken(), new SplashInterfaces.SplashUserInfoListener() {

            /**
             * Check if it's necessary to show an icon in the action bar for custom navigation
             * @param userInfo User info received
             */
            private void checkCustomNavItem(@NonNull UserInfoResponse userInfo) {
                // The nav icon step is skipped when there are no navigation buttons or the
                // fragment is detached. Otherwise the disclaimers continue only from inside the
                // activity's drawable-loaded callback.
                if (userInfo.getNavigationButtons() == null || userInfo.getNavigationButtons().isEmpty() ||
                        !isFragmentAttached(mActivity)) {
                    continueDisclaimersLogic(userInfo);
                } else {
                    getSplashActivity().setCusNavigationIcon(userInfo, drawable -> continueDisclaimersLogic(userInfo));
                }
            }

            /**
             * Configure Seldatro Analytics SDK with the Univ token obtained
             * @param userInfo User info received
             */
            private void continueDisclaimersLogic(@NonNull UserInfoResponse userInfo) {
                // Check if we need to retrieve a univ token from SELDATRO before continuing
                SeldatroService seldatroService = AppInfoDataModel.getInstance().getAppConfig().getThirdPartyServices().getSeldatroService();
                // When a univ token is required, updateUniversityToken configures Seldatro and calls
                // manageDisclaimers itself once the token arrives. Otherwise both happen here with
                // the user's access token.
                if (seldatroService != null && seldatroService.getUnivToken() ) {
                    // In this branch the university token request completes later, so logAnalytics
                    // below sets the analytics user properties before Seldatro is configured and
                    // before disclaimers are handled.
                    SplashFragment.this.updateUniversityToken(userInfo);
                } else {
                    // Configure Seldatro Analytics
                    Configuration.getInstance().configureSeldatroWithToken(userInfo, userInfo.getAccessToken());
                    // Manage Disclaimers because now we know who is the user
                    SplashFragment.this.manageDisclaimers(userInfo);
                }
                // Config Analytics
                SplashFragment.this.logAnalytics(userInfo);
            }

            // The persistence steps (user cache, clear-prefs check) and TwinPush run first.
            // Control then passes to checkCustomNavItem, which is the only route on to disclaimers
            // and home.
            @Override
            public void onReceived(@NonNull UserInfoResponse userInfo) {
                // Update local DDBB info
                AppCrueApplication.Companion.getAppInstance().getDBManager().updateUserInfoCache(userInfo);
                // Check if we need to clear preferences
                Configuration.getInstance().checkClearPrefs(userInfo);
                // Configure Twinpush
                Configuration.getInstance().configureTwinpushWithUserInfo(getContext(), userInfo);
                // Check and apply custom Nav Button
                checkCustomNavItem(userInfo);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                AppLog.e(TAG, "onUserInfoError: " + errorMessage + " -> " + errorCode);
                // Avoid null pointer exception on Callbacks
                if (getSplashActivity() == null) return;
                // Error codes map to recovery actions: 401 sends a logout event, 409 a restart
                // event, and any other code (for example 500) shows the retry layout. The
                // Crashlytics report below is sent in every case where the activity is still
                // attached.
                switch (errorCode) {
                    case 401:
                        // Logout
                        getSplashActivity().launchLogoutEvent(Boolean.TRUE);
                        break;
                    case 409:
                        // Api restart
                        getSplashActivity().launchRestartEvent();
                        break;
                    default:
                        showNoConnectionButton();
                        break;
                }
                //Report in case of firebase bug
                AppCrueFirebaseCrashlyticsLogger.getInstance()
                        .addCustomKey(SERVICE_RESPONSE_CODE, errorCode)
                        .addCustomKey(SERVICE_RESPONSE_MESSAGE, errorMessage)
                        .addCustomKey(APP_BEHAVIOR, errorCode == 401 ? "launchLogoutEvent()" : "showNoConnectionButton()")
                        .logException(LOG_ANALYTICS_ERROR, "getServiceUserInfo()->onUserInfoError()");

            }

        });
    }

    /**
     * Check if it's necessary to show the dialog with the disclaimers and whether the user has
     * accepted or declined it. Also checks if the user modifies the disclaimers could access to the app.
     *
     * @param userInfo    - User info received
     */
    private void checkDisclaimerDialogOrHome(UserInfoResponse userInfo) {
        // The decision rests only on mustRequireDisclaimerAcceptance(). The cached
        // mDisclaimersInfo is not read here, and showDisclaimerSplashForAutoLogin fetches the
        // disclaimers again.
        if (userInfo.mustRequireDisclaimerAcceptance()) showDisclaimerSplashForAutoLogin();
        else continueToHome();
    }

    /**
     * Get Disclaimers Information from backend
     *
     * @param userInfo    - User info received
     */
    private void getServiceDisclaimers(UserInfoResponse userInfo) {
        mSplashRepository.getDisclaimers(new SplashInterfaces.SplashDisclaimerListener() {
            @Override
            public void onReceived(LibConnectDisclaimersInfoResponse response) {
                // A null response is only logged and leaves mDisclaimersInfo null, so the next
                // manageDisclaimers call fetches again. Either way the flow goes on to the
                // accept-or-home decision.
                if (response != null) {
                    AppLog.d(TAG, "getServiceDisclaimers: Recibidos disclaimers con éxito");
                    mDisclaimersInfo = response;
                } else AppLog.w(TAG, "getServiceDisclaimers: Recibidos disclaimers vacios");
                checkDisclaimerDialogOrHome(userInfo);
            }

            @Override
            public void onError(Integer errorCode, LibConnectDisclaimersInfoResponse.DisclaimerType... type) {
                // Any failure loading disclaimers shows a generic error toast and exits through
                // exitAndClean; the error code and the disclaimer types are not used.
                NavigationManager.showCustomToast(
                        SplashFragment.this.getSplashActivity(),
                        SplashFragment.this.getSplashActivity().getResources().getString(R.string.OTHER_ERROR),
                        Toast.LENGTH_LONG);
                AppCrueApplication.Companion.getAppInstance().exitAndClean();
            }

            @Override
            public void onUpdate(String updatedDisclaimerType) {
            }
        });
    }

    /**
     * Configure Disclaimers dialog 'Aviso Legal'
     *
     * @param disclaimers - Disclaimers info retrieved from the backend
     */
    private void configureDisclaimersView(LibConnectDisclaimersInfoResponse disclaimers) {
        // Returns early when detached, because both the fragment manager and the locale come from
        // the activity.
        if (this.getSplashActivity() == null) return;
        FragmentManager fragmentManager = this.getSplashActivity().getSupportFragmentManager();
        LocaleHelper helper = LocaleHelper.getInstance(this.getSplashActivity());
        // A new dialog is created on each call and replaces the stored reference.
        this.mDisclaimerView = new AlertDisclaimerFragment();
        this.mDisclaimerView.setDisclaimerListener(new AlertDisclaimerFragment.DisclaimerOnClickListener() {
            @Override
            public void onAcceptDisclaimer() {
                // Accepting sends the legal acceptance. When that update completes,
                // updateDisclaimerLegal chains the privacy acceptance, and that in turn continues
                // home.
                SplashFragment.this.updateDisclaimerLegal(true);
                Bundle bundle = new Bundle();
                bundle.putString("access", "button");
                bundle.putString("name", "Disclaimer");
                bundle.putString("destiny", "Aceptar");
                SplashFragment.this.logAnalytics(bundle, "clickButton");
            }

            @Override
            public void onCancelDisclaimer() {
                // Cancelling sends the legal refusal and logs out at once, without waiting for the
                // reply. When the update completes with a type, updateDisclaimerLegal exits the
                // app.
                SplashFragment.this.updateDisclaimerLegal(false);
                AppInfoDataModel.getInstance().doLogout(SplashFragment.this.getSplashActivity());
                Bundle bundle = new Bundle();
                bundle.putString("access", "button");
                bundle.putString("name", "Disclaimer");
                bundle.putString("destiny", "Negar");
                SplashFragment.this.logAnalytics(bundle, "clickButton");
                SplashFragment.this.mDisclaimerView.dismissAllowingStateLoss();
            }
        });

        // Background title
        this.mDisclaimerView.setMainTitle(getString(R.string.DISCLAIMER_LOGIN_AND_PRIVACY_TITLE));
        // Top disclaimer info
        LibConnectDisclaimersInfoResponse.InformationLocale.Value topDisclaimerValue = disclaimers.getDisclaimer(helper.getLanguage(), LibConnectDisclaimersInfoResponse.DisclaimerType.LOGIN_LEGAL);
        // The text is chosen by the current app language and disclaimer type. When there is no
        // entry for that language, placeholder title and body strings are shown instead.
        if (topDisclaimerValue != null) {
            mDisclaimerView.setTitleTop(getString(R.string.LABEL_DISCLAIMER_LOGIN_TITLE_FIRST));
            mDisclaimerView.setContent(topDisclaimerValue.getDiscDescription());
        } else {
            mDisclaimerView.setTitleTop("NO DATA TIT");
            mDisclaimerView.setContent("NO DATA DESC");
        }
        // Botom disclaimer info
        LibConnectDisclaimersInfoResponse.InformationLocale.Value bottomDisclaimerValue = disclaimers.getDisclaimer(helper.getLanguage(), LibConnectDisclaimersInfoResponse.DisclaimerType.LOGIN_PRIVACY);
        // The same lookup is done for the privacy text, which fills the bottom half of the dialog.
        if (bottomDisclaimerValue != null) {
            mDisclaimerView.setTitleBottom(getString(R.string.LABEL_DISCLAIMER_LOGIN_TITLE_SECOND));
            mDisclaimerView.setContentBottom(bottomDisclaimerValue.getDiscDescription());
        } else {
            mDisclaimerView.setTitleBottom("NO DATA TIT");
            mDisclaimerView.setContentBottom("NO DATA DESC");
        }

        mDisclaimerView.setAcceptTextButton(getString(R.string.ACCEPT_LOGIN_BUTTON_TEXT));
        mDisclaimerView.showAllowingStateLoss(fragmentManager, "AlertDisclaimerFragment");
    }

    /**
     * Continue to the main module (Home)
     */
    private void continueToHome() {
        // Check if we have a pending notification
        DatabaseManager instance = AppCrueApplication.Companion.getAppInstance().getDBManager();
        // The Seldatro enrollment check runs only when a pending notification is stored and its
        // getNotifPendingInfo() is null. In every other case the flow goes straight home.
        if (instance.getPendingNotification() != null && instance.getPendingNotification().getNotifPendingInfo() == null) {
            // Check seldatro settings for a possible pending notif
            SeldatroInitialization.Companion.getInstance().checkEnrollment(new SeldatroInitialization.SeldatroEnrollListener() {
                @Override
                public void onEnabled(Bundle data) {
                    // Just finish Splash main activity
                    SplashFragment.this.getSplashActivity().finish();
                }

                @Override
                public void onDisabled() {
                    // With enrollment disabled the normal home navigation runs.
                    SplashFragment.this.goHome();
                }
            });
        } else {
            goHome();
        }
    }

    /**
     * Continue to the public module (If the user is or isn't logged in)
     */
    private void continueToHomeOrPublic() {
        // Check if the user is logged in
        if (!StringUtils.isEmptyOrNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken())) getServiceUserInfo();
        else goPublicPart();
    }
    /*******************************************************************************************
     * DISCLAIMERS
     *******************************************************************************************/

    /**
     * Retrieve the disclaimers and show them if there is any pending
     */
    public void showDisclaimerSplashForAutoLogin() {
        // Fetches the disclaimers again for the dialog. A null result configures no dialog and
        // calls nothing further.
        mSplashRepository.getDisclaimers(new SplashInterfaces.SplashDisclaimerListener() {
            @Override
            public void onReceived(LibConnectDisclaimersInfoResponse disclaimers) {
                if (disclaimers != null) configureDisclaimersView(disclaimers);
            }

            @Override
            public void onError(Integer errorCode, LibConnectDisclaimersInfoResponse.DisclaimerType... type) {
                // A load error clears the user info and sends a logout event with FALSE, while the
                // 401 user-info path passes TRUE.
                AppLog.e(TAG, "Error getting disclaimers: No se pudieron obtener los disclaimers NO aceptados");
                UserInfoDataModel.getInstance().resetUserInfo();
                AppLog.w(TAG, "onDisclaimerError:  SENDING EVENT LOGOUT!!");
                if (getSplashActivity() != null) getSplashActivity().launchLogoutEvent(Boolean.FALSE);
            }

            @Override
            public void onUpdate(String updatedDisclaimerType) {
            }
        });
    }

    /**
     * Second step after the legal acceptance. Privacy is sent as accepted unconditionally, and
     * this method is only reached from an accepted legal update.
     */
    private void updateDisclaimerPrivacy() {
        mSplashRepository.updateDisclaimer(LibConnectDisclaimersInfoResponse.DisclaimerType.LOGIN_PRIVACY, true, new SplashInterfaces.SplashDisclaimerListener() {
            @Override
            public void onReceived(LibConnectDisclaimersInfoResponse invoke) {
            }

            @Override
            public void onError(Integer errorCode, LibConnectDisclaimersInfoResponse.DisclaimerType... type) {
                // Reads type[0], so the error callback relies on receiving at least one disclaimer
                // type.
                AppLog.e("SplashViewModel", "onDisclaimerError-> " + type[0].getValue() + ", code: " + errorCode);
                NavigationManager.showCustomToast(SplashFragment.this.getSplashActivity(), getResources().getString(R.string.DISCLAIMERS_GET_PRIVACY_ERROR), Toast.LENGTH_LONG);
                UserInfoDataModel.getInstance().resetUserInfo();
                // Crashlytics
                AppCrueFirebaseCrashlyticsLogger.getInstance()
                        .addCustomKey(SERVICE_RESPONSE_CODE, errorCode)
                        .addCustomKey(APP_BEHAVIOR, "show message :" + type[0].getValue())
                        .addCustomKey(APP_BEHAVIOR_2, "show message: " + getResources().getString(R.string.DISCLAIMERS_GET_LEGAL_ERROR))
                        .logException(LOG_ANALYTICS_ERROR, "observeUpdateDisclaimerLegal()->onDisclaimerError()");
                SplashFragment.this.getSplashActivity().launchLogoutEvent(Boolean.FALSE);
            }

            @Override
            public void onUpdate(String updatedDisclaimerType) {
                // Only a non-null updated type moves on. continueToHome starts before the
                // clickButton event is logged.
                if (updatedDisclaimerType != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "loginDisclaimers");
                    bundle.putString("screenName", "disclaimer");
                    bundle.putString("state", "enabled");
                    SplashFragment.this.continueToHome();
                    SplashFragment.this.logAnalytics(bundle, "clickButton");
                }
            }
        });
    }

    /**
     * isUserAllowed carries the user's choice. On a non-null update, a refusal exits through
     * exitAndClean and an acceptance chains updateDisclaimerPrivacy, which then goes home.
     */
    private void updateDisclaimerLegal(boolean isUserAllowed) {
        mSplashRepository.updateDisclaimer(LibConnectDisclaimersInfoResponse.DisclaimerType.LOGIN_LEGAL, isUserAllowed, new SplashInterfaces.SplashDisclaimerListener() {
            @Override
            public void onReceived(LibConnectDisclaimersInfoResponse invoke) {
            }

            @Override
            public void onError(Integer errorCode, LibConnectDisclaimersInfoResponse.DisclaimerType... type) {
                // Reads type[0] as well; the report lists the toast, the user-info reset and the
                // logout as the three recorded behaviors.
                AppLog.e("SplashViewModel", "onDisclaimerError-> " + type[0].getValue() + ", code: " + errorCode);
                AppCrueFirebaseCrashlyticsLogger.getInstance()
                        .addCustomKey(SERVICE_RESPONSE_CODE, errorCode)
                        .addCustomKey(SERVICE_RESPONSE_MESSAGE, type[0].getValue())
                        .addCustomKey(APP_BEHAVIOR, "show message: " + getResources().getString(R.string.DISCLAIMERS_GET_LEGAL_ERROR))
                        .addCustomKey(APP_BEHAVIOR_2, "resetUserInfo()")
                        .addCustomKey(APP_BEHAVIOR_3, "logout()")
                        .logException(LOG_ANALYTICS_ERROR, "observeUpdateDisclaimerLegal()->onDisclaimerError()");
                NavigationManager.showCustomToast(SplashFragment.this.getSplashActivity(), getResources().getString(R.string.DISCLAIMERS_GET_LEGAL_ERROR), Toast.LENGTH_LONG);
                UserInfoDataModel.getInstance().resetUserInfo();
                // Every update failure ends the same way: error toast, cleared user info, and a
                // logout event with FALSE.
                SplashFragment.this.getSplashActivity().launchLogoutEvent(Boolean.FALSE);
            }

            @Override
            public void onUpdate(String updatedDisclaimerType) {
                if (updatedDisclaimerType != null) {
                    if (!isUserAllowed) {
                        AppCrueApplication.Companion.getAppInstance().exitAndClean();
                    } else {
                        SplashFragment.this.updateDisclaimerPrivacy();
                    }
                }
            }
        });
    }

    /*******************************************************************************************
     * SELDATRO
     *******************************************************************************************/

    /**
     * Request the University token to configure correctly SELDATRO SDK before startup the module
     */
    private void updateUniversityToken(UserInfoResponse userInfo) {
        // On success Seldatro is configured with the university token in place of the user's
        // access token, and then disclaimers follow. When a university token is required, this is
        // the only path on to disclaimers.
        mSplashRepository.retrieveUnivToken(new SplashInterfaces.SplashUniversityTokenListener() {
            @Override
            public void onTokenError(Integer errorCode, String errorMessage) {
                AppCrueFirebaseCrashlyticsLogger.getInstance()
                        .addCustomKey(SERVICE_RESPONSE_CODE, errorCode)
                        .addCustomKey(APP_BEHAVIOR, "show message :" + errorMessage)
                        .addCustomKey(APP_BEHAVIOR_2, "finished() app!!")
                        .logException(LOG_ANALYTICS_ERROR, "observeUnivToken()->onUnivTokenError()");
                AppLog.e(TAG, "onChanged: No se pudo inicializar al módulo SELDATRO TOKEN UNIV-> ERROR");
                // Without a univ token the Seldatro module cannot be configured, so the splash is
                // finished.
                if (SplashFragment.this.getSplashActivity() != null) SplashFragment.this.getSplashActivity().finish();
            }

            // The received token is used only for the Seldatro configuration; the user's own
            // access token is not replaced anywhere here.
            @Override
            public void onTokenReceived(String token) {
                // Config SELDATRO
                Configuration.getInstance().configureSeldatroWithToken(userInfo, token);
                // Handle disclaimers
                SplashFragment.this.manageDisclaimers(userInfo);
            }
        });
    }

    /*******************************************************************************************
     * APP CONFIG
     *******************************************************************************************/

    private void validateAppConfig() {
        // Reads the config back from AppInfoDataModel, which getAppConfigData filled just before
        // calling this method.
        AppLog.d(TAG, "validateAppConfig:");
        // Get the received app config
        AppInfoResponse appConfig = AppInfoDataModel.getInstance().getAppConfig();
        // Checks for null config
        if (appConfig != null) {
            // Trigger immediate app restart in case the dark setting has changed
            AppCrueCryptedPrefs instance = AppCrueCryptedPrefs.getInstance();
            // A restart happens only when a previous dark-mode value was stored and it differs.
            // For example, stored false and config true saves true and posts a restart 2 s later.
            // On first launch the flag is absent, so the value is simply saved and the flow goes
            // on.
            boolean existDarkModeUniversityFlag = instance.existDarkModeUniversityFlag();
            if (existDarkModeUniversityFlag && (appConfig.getDarkMode() != instance.getDarkModeUniversity())) {
                // Persist current dark setting value
                instance.setDarkModeUniversity(appConfig.getDarkMode());
                Handler handler = new Handler(Looper.getMainLooper());
                // The 2000 ms delay is posted to the main looper; the splash flow does not
                // continue on this branch.
                handler.postDelayed(() -> SplashFragment.restartAppNow(), 2000);
            } else {
                // Continue because we have a valid AppConfig
                instance.setDarkModeUniversity(appConfig.getDarkMode());
                continueInitData(appConfig);
            }
        } else {
            // A null config stops the flow at the retry layout.
            AppLog.e(TAG, "validateAppConfig: App config is NULL!!! ...");
            showNoConnectionButton();
        }
    }

    /**
     * Being static, this method keeps the delayed lambda that calls it from referencing any
     * fragment state.
     */
    private static void restartAppNow(){
        AppCrueApplication.Companion.getAppInstance().restartApp();
    }

    /**
     * Applies the locale and TwinPush settings from the config, then either shows the config alert
     * or moves on to the logged-in or public flow.
     */
    private void continueInitData(AppInfoResponse appConfig) {
        AppLog.d(TAG, "continueInitData:");
        this.setUpLocale(appConfig);
        this.setUpTwinPush(appConfig);
        /**
         * Decides whether the config alert must be shown before continuing:
         * only a valid alert of a supported type that is not a login alert is shown here.
         */
        if (appConfig.getAlert() != null && appConfig.getAlert().isValidAlert() &&
                !appConfig.getAlert().isLoginAlert() && AlertManager.Companion.isValidType(appConfig)) {
            // On the alert path, the user flow resumes only from the accept handler, and only for
            // INFO or LOGIN alerts.
            showConfigAlert(appConfig);
        } else {
            // Connect user flow
            continueToHomeOrPublic();
        }
    }

    /**
     * The shown caller passes true, so the config is refetched every time. A cached config is
     * reused only when forceRefresh is false.
     */
    private void getAppConfigData(boolean forceRefresh) {
        // Check if we already have fetched the data before
        if (AppInfoDataModel.getInstance().getAppConfig() != null && !forceRefresh) {
            // Avoid new service call and launch the App Config Observer
            validateAppConfig();
        } else {
            try {
                // Retrieve App Configuration
                AppInfoRepository repositoryImp = RepositoryFactoryEvolution.getInstance().getRepository(AppInfoRepository.class);
                // The config is requested for the locale that LocaleHelper derives from the fixed
                // university value. The response is stored in AppInfoDataModel before validation,
                // which reads it back from there.
                repositoryImp.getAppConfig(LocaleHelper.getInstance(this.getSplashActivity().getApplicationContext())
                        .getLocaleAppConfig("udima"), new AppInfoRepository.AppConfigInfoRepositoryListener() {
                    @Override
                    public void onAppConfigReceived(AppInfoResponse response) {
                        // Apply the new config
                        AppInfoDataModel.getInstance().setAppInfo(response);
                        // Validate new App Config
                        SplashFragment.this.validateAppConfig();
                    }

                    @Override
                    public void onAppConfigError(Integer responseCode) {
                        // The response code is not used; every config error shows the retry
                        // layout.
                        SplashFragment.this.showNoConnectionButton();
                    }
                });
            } catch (Exception e) {
                // Exceptions while resolving the repository or starting the request also end at
                // the retry layout.
                showNoConnectionButton();
            }
        }
    }

    private void setUpLocale(AppInfoResponse appConfig) {
        // Check for locales configuration in the app config response
        if (appConfig.hasLocales()) {
            // Set up locales correctly if we are attached to the Activity yet
            if (isFragmentAttached(mActivity)) {
                LocaleHelper helper = LocaleHelper.getInstance(this.getSplashActivity());
                // If no language is saved, the device language is used when the config offers it,
                // otherwise the first configured locale. For example, device "fr" with config
                // locales [es, en] picks "es". A saved language is simply applied again.
                if (StringUtils.isEmptyOrNull(helper.getLanguage())) {
                    String lang = Locale.getDefault().getLanguage();
                    if (appConfig.containsLocale(lang)) {
                        helper.setLocale(lang);
                    } else {
                        helper.setLocale(appConfig.getLocales().get(0).getCode());
                    }
                } else {
                    helper.setLocale(helper.getLanguage());
                }
            }
        } else {
            // Without locales in the config, the app language is left unchanged and only an error
            // is logged.
            AppLog.e(TAG, "onAppConfigReceived: No locales error!!!");
        }
    }

    /*******************************************************************************************
     * NOTIFICATIONS
     *******************************************************************************************/

    private void persistNotification() {
        // Checks the extras in a fixed order: a Firebase parcel, then a TwinPush notification,
        // then raw Firebase fields marked by "target". Only the first match is stored, through the
        // shared NotifPendingInfo instance, as the pending notification.
        if (this.actIntent != null && this.actIntent.getExtras() != null) {
            NotifPendingInfo notifPendingInfo = NotifPendingInfo.getInstance();
            Bundle extras = this.actIntent.getExtras();
            if (extras.containsKey("firebase_notification")) {
                notifPendingInfo.setFirebaseNotification((FirebaseNotification) extras.getParcelable("firebase_notification"));
                AppCrueApplication.Companion.getAppInstance().getDBManager().setPendingNotification(notifPendingInfo);
            } else if (extras.containsKey("notification")) {
                notifPendingInfo.setTwinpushNotification((PushNotification) extras.getSerializable("notification"));
                AppCrueApplication.Companion.getAppInstance().getDBManager().setPendingNotification(notifPendingInfo);
            } else if (extras.containsKey("target")) {
                // Builds the notification from individual string extras; Bundle.getString returns
                // null for any of these keys that is absent.
                FirebaseNotification firebaseNotification = new FirebaseNotification(
                        extras.getString("message_id"),
                        extras.getString("target"),
                        extras.getString("target_id"),
                        extras.getString("alert"),
                        extras.getString("title"));
                notifPendingInfo.setFirebaseNotification(firebaseNotification);
                AppCrueApplication.Companion.getAppInstance().getDBManager().setPendingNotification(notifPendingInfo);
            }
        }
    }

    /*******************************************************************************************
     * NAVIGATION FLOW
     *******************************************************************************************/

    /**
     * Check if the received response has any alert to show (Soft/Hard App version updated).
     */
    @SuppressLint("CommitTransaction")
    public void showConfigAlert(AppInfoResponse appInfoResponse) {
        // Get the type of alert to show centralized in a Singleton
        AlertManager.AlertType alertType;
        // A missing type description returns without showing an alert and without continuing the
        // flow.
        String alertTypeDesc = appInfoResponse.getAlert().getAlertTypeDesc();
        if (alertTypeDesc == null) {
            return;
        }
        // The description is upper-cased in the root locale to match the enum, so "warning"
        // becomes WARNING. A name that matches no AlertType makes valueOf throw
        // IllegalArgumentException.
        alertType = AlertManager.AlertType.valueOf(alertTypeDesc.toUpperCase(Locale.ROOT));
        AlertManager alertManager = AlertManager.Companion.getInstance(getSplashActivity());
        if (alertManager != null) {
            AlertManager.AlertProperties alertProperties = alertManager.getCustomAlert(alertType, new AppCrueAlert.AppCrueAlertListener() {
                @Override
                public void onAccept() {
                    // Accepting a WARNING or ERROR alert finishes the splash; accepting INFO or
                    // LOGIN continues to the user flow. Accepting any other type does nothing.
                    if ((alertType == AlertManager.AlertType.WARNING) || (alertType == AlertManager.AlertType.ERROR)) {
                        getSplashActivity().finish();
                    } else if ((alertType == AlertManager.AlertType.INFO) || (alertType == AlertManager.AlertType.LOGIN)) {
                        continueToHomeOrPublic();
                    }
                }

                // Cancelling leaves the splash on screen with no further step.
                @Override
                public void onCancel() {
                    // Do nothing
                }

                @Override
                public void onCustomButtonClicked() {
                    // The custom button opens the alert's web link for WARNING and the store
                    // listing for every other type.
                    if (alertType == AlertManager.AlertType.WARNING) {
                        SplashFragment.this.getSplashActivity().navigateToCustomTab(appInfoResponse.getAlert().getWebLink());
                    } else {
                        SplashFragment.this.getSplashActivity().showAppInPlayStore();
                    }
                }
            });

            // The custom button gets its "go" text only when the alert's web link is valid.
            if (appInfoResponse.getAlert().isValidWebLink()) {
                alertProperties.setButtonCustomText(getString(R.string.BTN_GO));
            }

            alertProperties.setDescText(appInfoResponse.getAlert().getText());

            // The alert is shown through a new transaction on the activity's fragment manager.
            alertProperties.create().build().showAllowingStateLoss(
                    SplashFragment.this.getSplashActivity().getSupportFragmentManager().beginTransaction(),
                    AppCrueAlert.TAG);
        }
    }


    /**
     * Cached disclaimers skip the network fetch and go straight to the acceptance check.
     */
    private void manageDisclaimers(UserInfoResponse userInfo) {
        if (mDisclaimersInfo == null) getServiceDisclaimers(userInfo);
        else checkDisclaimerDialogOrHome(userInfo);
    }

    /**
     * Continue to the main module (Home)
     */
    public void goHome() {
        // Launch Home Activity
        if (AppCrueApplication.Companion.getAppInstance().isAppResumed()) {
            // Navigation happens only while the app is resumed and the fragment is attached;
            // otherwise the call returns and the splash stays on screen.
            if (!this.isFragmentAttached(mActivity)) return;
            this.getSplashActivity().navigateToHome();
        }
    }

    public void goPublicPart() {
        // Check if we are foreground before launching activities
        if (AppCrueApplication.Companion.getAppInstance().isAppResumed()) {
            if (getSplashActivity() != null) {
                // Onboarding opens only when the config's showIntro is true and onboarding hasn't
                // been shown yet. For example, a null or false showIntro goes to the public info
                // screen.
                boolean openOnBoarding = (AppInfoDataModel.getInstance().getAppConfig().getShowIntro() != null &&
                        AppInfoDataModel.getInstance().getAppConfig().getShowIntro());
                if (AppCrueCryptedPrefs.getInstance().onBoardingShown() ||
                        !openOnBoarding) {
                    NavigationManager.navigateToActivity(getSplashActivity(), PublicInfoActivity.class, null, Boolean.TRUE);
                } else {
                    NavigationManager.navigateToActivity(getSplashActivity(), OnBoardingActivity.class, null, Boolean.TRUE);
                }
            } else {
                // A detached fragment or a backgrounded app shows the retry layout instead of
                // navigating.
                showNoConnectionButton();
            }
        } else {
            showNoConnectionButton();
        }
    }

    /*******************************************************************************************
     * TWINPUSH
     *******************************************************************************************/

    private void setUpTwinPush(AppInfoResponse appConfig) {
        // When TwinPush is active it is initialised with the app id and token from the config. Any
        // exception logs, sets a Crashlytics key and restarts the app.
        if (appConfig.getThirdPartyServices().isTwinpushActive()) {
            try {
                AppCrueApplication.Companion.getAppInstance().getTwinpushUtils().initTwinpush(
                        appConfig.getThirdPartyServices().getTwinpushService().getTwinpushAppId(),
                        appConfig.getThirdPartyServices().getTwinpushService().getTwinpushToken(),
                        null);
            } catch (Exception e) {
                AppLog.e(TAG, "onError, Twinpush not initialized: " + e.getMessage());
                AppCrueFirebaseCrashlyticsLogger.getInstance().addCustomKey("Message", "Twinpush not initialized");
                AppCrueApplication.Companion.getAppInstance().restartApp();
            }
        }
    }

    /*******************************************************************************************
     * FLOW NOTIFICATIONS
     *******************************************************************************************/

    /**
     * Interface definition for a callback to be invoked when a drawable is loaded
     */
    public interface OnLoadResourceListener {

        /**
         * @param drawable the loaded drawable
         */
        void onLoaded(Drawable drawable);
    }


    /************************************************************************************************************
     * NO CONNECTION LAYOUT
     ************************************************************************************************************/
    private SplashActivity getSplashActivity() {
        // Returns null when detached or hosted by another activity; callers that dereference it
        // directly depend on the fragment being attached.
        return (SplashActivity) mActivity;
    }

    /**
     * Main-thread target posted by showNoConnectionButton when it is called from another thread.
     */
    private void showNoConnectionLayout() {
        this.mBinding.llNoConnection.setVisibility(View.VISIBLE);
    }

    private void showNoConnectionButton() {
        // Visibility must change on the main thread. Callbacks from the network listeners can
        // arrive off it, so in that case the change is posted to the main looper.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            this.mBinding.llNoConnection.setVisibility(View.VISIBLE);
        } else {
            new Handler(Looper.getMainLooper()).post(this::showNoConnectionLayout);
        }
        // Set-up the No connection button
        mBinding.btnSplashRetry.setOnClickListener(new OnSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The retry button shows a toast and restarts the whole app rather than rerunning
                // only the splash steps.
                AppLog.e("OnSafeClickListener", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> relaunchApp <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
                NavigationManager.showCustomToast(SplashFragment.this.getSplashActivity(),
                        SplashFragment.this.getSplashActivity().getResources().getString(R.string.RELOAD_SESSION_ERROR),
                        Toast.LENGTH_LONG);
                AppCrueApplication.Companion.getAppInstance().restartApp();
            }
        });
    }

    /**
     * Counts as online only when attached and the active network reports a Wi-Fi, cellular,
     * Ethernet or Bluetooth transport. No active network gives null capabilities and returns
     * false.
     */
    public boolean isOnline() {
        boolean result = false;
        if (this.isFragmentAttached(mActivity)) {
            ConnectivityManager cm = (ConnectivityManager) this.getSplashActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    )) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Creates the repository before anything else, then posts performSplashStart to the main
     * looper so it runs after the current message. With no attached activity, nothing is posted
     * and the repository is still created.
     */
    @UiThread
    private void startSplashLogic() {
        mSplashRepository = new SplashRepository();
        if (getSplashActivity() != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(this::performSplashStart);
        }
    }
}
