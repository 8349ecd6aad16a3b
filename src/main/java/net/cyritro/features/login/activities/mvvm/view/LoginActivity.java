/*
 * Signs a user in and routes them onward, using either credentials from the form or from
 * fingerprint storage (INTERNAL mode) or a token carried by the launching intent (EXTERNAL mode).
 * onCreate reads the intent, and evaluateExternalORInternalLogin then either starts the token
 * login at once or builds the form, its listeners and the fingerprint flow. A successful login
 * stores the backend token, fetches user info, configures push and Seldatro, and ends in
 * manageUserInfo, which opens home or asks for the legal and privacy disclaimers. Failures are
 * routed by mode and error code to toasts, alert dialogs, the public info screen or a logout
 * event. Fingerprint enrollment encrypts the typed password after a credential check, and a later
 * fingerprint login decrypts it and runs the full login again.
 */
package net.cyritro.features.login.activities.mvvm.view;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.databinding.ActivityLoginBinding;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.seldatro.activities.SeldatroActivity;
import net.cyritro.features.seldatro.activities.SeldatroInitialization;
import net.cyritro.features.disclaimer.fragments.mvvm.view.AlertDisclaimerFragment;
import net.cyritro.features.disclaimer.fragments.mvvm.viewmodel.DisclaimersViewModel;
import net.cyritro.features.login.LoginConfigurator;
import net.cyritro.features.login.activities.LoginTextWatcher;
import net.cyritro.features.login.activities.mvvm.viewmodel.UserDataViewModel;
import net.cyritro.features.login.analytics.AnalyticsLogin;
import net.cyritro.features.login.fingerprint.LoginFingerprintDialog;
import net.cyritro.features.login.fingerprint.ValidateFingerprintDialog;
import net.cyritro.features.login.help.LoginAccessHelpDialog;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.global.models.ThirdPartyServices;
import net.cyritro.libuniversiaconnect.LibConnect;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersUpdateResponse;
import net.cyritro.libuniversiaconnect.LoginApiError;
import net.cyritro.libuniversiaconnect.ServicesCallbacks;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.alerts.AlertManager;
import net.cyritro.utils.fingerprint.encryption.FingerPrintEncryptionManager;
import net.cyritro.utils.global.BaseAnalytics;
import net.cyritro.utils.global.Configuration;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.pushes.twinpush.TwinPushUtils;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;
import net.cyritro.utils.secure.ciphers.CryptographyHelper;
import net.cyritro.utils.tesa.TesaUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * The private fields below are shared by many asynchronous callbacks, so each callback reads
 * whatever value the field holds when it fires, not the value it held when the request was sent.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Chooses the branch in each process* handler: INTERNAL covers form and fingerprint logins,
     * EXTERNAL covers the token taken from the intent.
     */
    public enum ConnModeType {INTERNAL, EXTERNAL}

    /**
     * Used in two ways: as the delimiter split out of the intent data or extra value, and as the
     * key looked up in the intent extras.
     */
    public static final String TOKEN_PARAMETER_EXTERNAL_LOGIN = "token=";

    public static final String TAG = "LoginActivity";

    /**
     * Placeholder title and text put into the disclaimer dialog when the response has no text for
     * the current language.
     */
    public static final String DEF_NO_TIT = "NO DATA TIT";
    public static final String DEF_NO_DESC = "NO DATA DESC";

    // Custom keys sent to firebase crashlytics
    public static final String TOKEN = "TOKEN";
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_MESSAGE = "RESPONSE_MESSAGE";
    public static final String SERVICE_RESPONSE_CODE = "SERVICE_RESPONSE_CODE";
    public static final String SERVICE_RESPONSE_MESSAGE = "SERVICE_RESPONSE_MESSAGE";
    public static final String APP_BEHAVIOR = "APP_BEHAVIOR";
    public static final String APP_BEHAVIOR2 = "APP_BEHAVIOR2";
    public static final String ON_ERROR_TAG = "onError";
    public static final String ANALYTICS_TAG = "LogicAnalyticsError";

    /**
     * Created in onCreate from the activity layout; every view access below goes through this
     * binding.
     */
    private ActivityLoginBinding mBinding;
    private LibConnect mConnectComponent;
    private DisclaimersViewModel mDisclaimersViewModel;
    private UserDataViewModel mLoginViewModel;
    /**
     * Assigned only in setupFingerprint, so it stays null on the external token path, where
     * setupViews never runs.
     */
    private FingerPrintEncryptionManager mFPManager;
    /**
     * Kept so onDestroy and the privacy-update error path can dismiss the disclaimer dialog.
     */
    private AlertDisclaimerFragment mDisclaimerView;
    /**
     * The two fingerprint dialog references are cleared only by invalidateLoginWithFingerprint,
     * and onPause finishes the activity while either one is set.
     */
    private ValidateFingerprintDialog mValidateFingerprintDialog;
    private LoginFingerprintDialog mLoginFingerprintDialog;
    /**
     * At most one of mIntentData and mIntentExtras is set, depending on the
     * external-login-by-webview flag read in setupParameters.
     */
    private Uri mIntentData;
    private Bundle mIntentExtras;
    /**
     * Credentials shared across the fingerprint flow: loginFinger fills both,
     * showValidateFingerprintDialog encrypts mPass and logs in with both, and
     * showLoginFingerprintDialog refreshes mEmail from the last stored username.
     */
    private String mEmail;
    private String mPass;

    /**
     * Last keypad state seen by the global layout listener; it lets updateKeypadLayout run only
     * when the state flips, not on every layout pass.
     */
    public boolean keypadVisible = false;

    /**
     * Dispatches on view id, so each view given this listener in setupViewsActions needs a case
     * here; ids with no case fall to default and do nothing.
     */
    @SuppressLint("NonConstantResourceId")
    private final OnSafeClickListener mSafeClickListener = new OnSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            switch (v.getId()) {
                case R.id.rlResetUser:
                    logAnalyticsResetUser();
                    resetUser(true);
                    break;
                case R.id.imgMoreInfoUser:
                    showMoreInfoDialog(null);
                    break;
                case R.id.loginBtn:
                    logAnalyticsLoginClick();
                    login();
                    break;
                case R.id.btnLoginFinger:
                    loginFinger();
                    break;
                case R.id.txtLoginCannotAccess:
                    showAccessHelpDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Logs the help-click analytics event before showing the dialog, allowing state loss so the
     * call does not fail if the activity state is already saved.
     */
    private void showAccessHelpDialog() {
        logAccessHelpAnalytics();
        LoginAccessHelpDialog loginAccessHelpDialog = new LoginAccessHelpDialog();
        loginAccessHelpDialog.showAllowingStateLoss(getSupportFragmentManager(), "LoginAccessHelpDialog");
    }

    /**
     * The password visibility icon uses this plain listener instead of the safe-click one, and it
     * only reacts to the imgVisibilityPass id.
     */
    private final View.OnClickListener mClickListener = v -> onPasswordVisibilityClick(v);

    /* -------------------------------------------
     *                      INIT
     * ------------------------------------------- */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before the view models and connection component are read,
        // because later steps touch views through mBinding.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        mLoginViewModel = AppCrueApplication.Companion.getAppInstance().getAppViewModelFactory().getUserDataViewModel();
        mDisclaimersViewModel = AppCrueApplication.Companion.getAppInstance().getAppViewModelFactory().getDisclaimersViewModel();
        mConnectComponent = AppCrueApplication.Companion.getAppInstance().getConnectComponent();

        // setupParameters must run before evaluateExternalORInternalLogin, since it decides which
        // intent field that method inspects.
        setupParameters();
        setupAnalytics();

        if (mFPManager != null && !mFPManager.checkAuthenticationPossible(getApplicationContext())) {
            mFPManager.stopAuthentication();
            resetUser(true);
        }

        evaluateExternalORInternalLogin();
    }

    private void evaluateExternalORInternalLogin() {
        AppLog.i(TAG, "External login DATA ? = " + (mIntentData != null ? mIntentData.toString() : "No EXTERNAL LOGIN"));
        if (mIntentData != null && mIntentData.toString().split(TOKEN_PARAMETER_EXTERNAL_LOGIN).length > 1) {
            showExternalLoading(true);
            doLoginExternal(mIntentData.toString().split(TOKEN_PARAMETER_EXTERNAL_LOGIN)[1]);
        } else if (mIntentExtras != null && mIntentExtras.containsKey(TOKEN_PARAMETER_EXTERNAL_LOGIN) &&
                mIntentExtras.get(TOKEN_PARAMETER_EXTERNAL_LOGIN).toString().split(TOKEN_PARAMETER_EXTERNAL_LOGIN).length > 1) {
            showExternalLoading(true);
            doLoginExternal(mIntentExtras.get(TOKEN_PARAMETER_EXTERNAL_LOGIN).toString().split(TOKEN_PARAMETER_EXTERNAL_LOGIN)[1]);
        } else {
            // With no usable token the normal form is built; on the token path the toolbar and
            // views are never set up.
            initToolbar();
            setupViews();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing with state loss allowed avoids the exception a plain dismiss throws once the
        // instance state has been saved.
        if (mDisclaimerView != null) {
            mDisclaimerView.dismissAllowingStateLoss();
        }
    }

    private void setupAnalytics() {
        // Runs once per onCreate, so a recreated activity logs the screen view again.
        logAnalyticsNew(AnalyticsLogin.Companion.getParamsScreenView(), "screen_view");
    }

    private void setupParameters() {
        // The flag is a Boolean that may be null; null is treated the same as false, so the intent
        // data URI is read.
        if (AppInfoDataModel.getInstance().getAppConfig().hasExternalLoginByWebview() != null &&
                AppInfoDataModel.getInstance().getAppConfig().hasExternalLoginByWebview()) {
            mIntentExtras = getIntent().getExtras();
        } else {
            mIntentData = getIntent().getData();
        }

    }

    /* -------------------------------------------
     *                 VIEWS SETUP
     * ------------------------------------------- */

    private void initToolbar() {

        // Only when an action bar exists is the back arrow set and tinted; the action bar title is
        // blanked while the activity title is set to the login title.
        setSupportActionBar(mBinding.toolbarLogin);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The drawable is tinted with a white SRC_ATOP filter so the stock back arrow shows
            // white whatever its original color.
            Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.abc_ic_ab_back_material, getTheme());
            upArrow.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP));
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setTitle("");
            setTitle(getResources().getString(R.string.LOGIN_TITLE));
        }
    }

    /**
     * setupFingerprint runs before setupLoginTitle, so an enrolled user may see the fingerprint
     * dialog before the greeting and username prefill are applied.
     */
    private void setupViews() {
        setupTextInputLayouts();
        setupFingerprint();
        setupLoginTitle();
        setupViewsActions();
        setUpLoginHelp();
    }

    private void setupTextInputLayouts() {
        if (mBinding.userId.getEditText() != null) {
            // Each watcher gets its own field, the other field, the user container, the login
            // button and an icon; both fields get one so changes in either reach the same set of
            // views.
            mBinding.userId.getEditText().addTextChangedListener(new LoginTextWatcher(mBinding.userId,
                    mBinding.txtInputUserParent,
                    mBinding.passwordId,
                    mBinding.loginBtn,
                    mBinding.imgMoreInfoUser,
                    this));

        }

        if (mBinding.passwordId.getEditText() != null) {
            // Key events on the password field go to a dispatcher built with this activity; the
            // public static onInputKeyAction below is an entry point such helpers can call.
            mBinding.passwordId.getEditText().setOnKeyListener(new KeyListenerDispatcher(this, 0));
            mBinding.passwordId.getEditText().addTextChangedListener(new LoginTextWatcher(mBinding.passwordId,
                    mBinding.txtInputUserParent,
                    mBinding.userId,
                    mBinding.loginBtn,
                    mBinding.imgVisibilityPass,
                    this));
        }

        // The info icon's accessibility text is the configured login help, or empty when no app
        // config is loaded.
        mBinding.imgMoreInfoUser.setContentDescription(AppInfoDataModel.getInstance().getAppConfig() != null ?
                AppInfoDataModel.getInstance().getAppConfig().getLoginHelp() : "");

    }

    private void setupFingerprint() {
        // Sets the fingerprint button visible only when fingerprint login is available for this
        // device and config; otherwise the form is reset to its plain state.
        mFPManager = new FingerPrintEncryptionManager(this);
        if (mFPManager.checkFingerPrintAvailable(this, AppInfoDataModel.getInstance().getAppConfig())) {
            mBinding.btnLoginFinger.setVisibility(View.VISIBLE);
            final AppCrueCryptedPrefs myPrefs = AppCrueCryptedPrefs.getInstance();
            // For an enrolled user: a stored username and password open the fingerprint dialog, a
            // username without a password asks for credentials, and no username drops fingerprint
            // login and rebuilds the views.
            if (myPrefs.getFingerprintEnrolled()) {
                if (myPrefs.getLastUsername() != null) {
                    if (myPrefs.getLastStoredPassword() != null) {
                        showLoginFingerprintDialog();
                    } else {
                        showNeedDataView(true);
                    }
                } else {
                    invalidateLoginWithFingerprint();
                }
            }
        } else {
            resetViews();
        }
    }

    private void setupLoginTitle() {
        mBinding.txtUniversityName.setText(AppInfoDataModel.getInstance().getAppConfig().getUniversityName());
        String username = AppCrueCryptedPrefs.getInstance().getLastUsername();
        // A returning user with a stored name and username gets the time-based greeting, a
        // prefilled username with its input hidden, and the reset-user row in its place.
        if (AppCrueCryptedPrefs.getInstance().nameExists() && !StringUtils.isEmptyOrNull(username)) {
            setLoginTitle();
            mBinding.txtInputEdtUser.setText(username);
            mBinding.txtInputUserParent.setVisibility(View.GONE);
            mBinding.rlResetUser.setVisibility(View.VISIBLE);
        }

        // Enables animation of layout size changes so children of the login layout appear and
        // disappear smoothly.
        mBinding.rlLogin.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    }

    private void setUpLoginHelp() {
        if (AppInfoDataModel.getInstance().getAppConfig().getLoginConfig() == null) return;
        String helpLoginTxt = AppInfoDataModel.getInstance().getAppConfig().getLoginConfig().getTitle();
        if (!StringUtils.isEmptyOrNull(helpLoginTxt)) {
            mBinding.txtLoginCannotAccess.setText(helpLoginTxt);
            mBinding.txtLoginCannotAccess.setVisibility(View.VISIBLE);
        }
    }

    private void setupViewsActions() {
        mBinding.rlResetUser.setOnClickListener(mSafeClickListener);
        mBinding.loginBtn.setOnClickListener(mSafeClickListener);
        mBinding.btnLoginFinger.setOnClickListener(mSafeClickListener);
        mBinding.imgVisibilityPass.setOnClickListener(mClickListener);
        mBinding.imgMoreInfoUser.setOnClickListener(mSafeClickListener);
        mBinding.txtLoginCannotAccess.setOnClickListener(mSafeClickListener);
        final View rootView = mBinding.getRoot();
        // Called after every layout pass of the window, which is how keypad opening and closing
        // are noticed.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();
            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;
            AppLog.d(TAG, "keypadHeight = " + keypadHeight);
            // Example: a root height of 2000 px and a visible bottom of 1200 px give 800 px, above
            // the 300 px threshold, so the keypad counts as open; a 100 px navigation bar stays
            // below it.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                if (!keypadVisible) {
                    keypadVisible = true;
                    updateKeypadLayout(true);
                }
            } else {
                // keyboard is closed
                if (keypadVisible) {
                    keypadVisible = false;
                    updateKeypadLayout(false);
                }
            }
        });
    }

    /**
     * INVISIBLE keeps the university name's space so the form does not shift, while the bottom
     * area is removed with GONE to free room for the keypad.
     */
    public final void updateKeypadLayout(boolean keypadVisible) {
        mBinding.rlLoginBottom.setVisibility(keypadVisible ? View.GONE : View.VISIBLE);
        mBinding.txtUniversityName.setVisibility(keypadVisible ? View.INVISIBLE : View.VISIBLE);
        mBinding.txtLoginInvite.setVisibility(View.VISIBLE);
    }

    private void resetViews() {
        // Shows the full form: the university name when a config is loaded, the default login
        // title, the user input visible and the reset-user row hidden.
        if (AppInfoDataModel.getInstance().getAppConfig() != null) {
            mBinding.txtUniversityName.setText(AppInfoDataModel.getInstance().getAppConfig().getUniversityName());
        } else {
            AppLog.w(TAG, "resetViews: Can't recover APPINFO data nor UNIVERSITY NAME !!!!!");
            mBinding.txtUniversityName.setText("");

        }
        mBinding.txtLoginInvite.setVisibility(View.VISIBLE);
        mBinding.txtLoginInvite.setText(getResources().getString(R.string.LOGIN_TITLE));
        mBinding.txtInputUserParent.setVisibility(View.VISIBLE);
        mBinding.rlResetUser.setVisibility(View.GONE);
    }

    /* -------------------------------------------
     *                DIALOG LOADER
     * ------------------------------------------- */

    private void showExternalLoading(boolean showLoader) {
        // Only true changes views, swapping the form and access button for the auto-login
        // animation; false leaves the views as they are.
        if (showLoader) {
            mBinding.lyLoginPannel.setVisibility(View.GONE);
            mBinding.lyAutoLoginAnimation.setVisibility(View.VISIBLE);
            mBinding.lyAccessButton.setVisibility(View.GONE);
        }
    }

    /* -------------------------------------------
     *                USER LOGIN
     * ------------------------------------------- */

    private void doLogin(String username, String password, @NonNull LoginCallback... myListeners) {
        // Always a non-fingerprint login, so a success goes on to fetch user info and the first
        // listener receives the final result.
        doLoginInternal(username, password, false, myListeners);
    }

    private void doLogin() {
        String username = AppCrueCryptedPrefs.getInstance().getLastUsername();
        // The stored username is used only when the user input container is GONE and a username is
        // stored; otherwise the typed value is read, or an empty string if the field has no edit
        // text.
        if (mBinding.txtInputUserParent.getVisibility() != View.GONE || StringUtils.isEmptyOrNull(username)) {
            username = mBinding.userId.getEditText() != null ? mBinding.userId.getEditText().getText().toString() : "";
        }
        String password = mBinding.passwordId.getEditText() != null ? mBinding.passwordId.getEditText().getText().toString() : "";

        // This callback only logs on success, because navigation after login happens inside
        // manageUserInfo.
        doLoginInternal(username, password, false, new LoginCallback() {
            @Override
            public void onLoginCredentialsOk() {
                AppLog.d(TAG, "OnLoginCredentialsOk: SUCCESS LOGIN");
            }

            @Override
            public void onLoginCredentialsError(String... error) {
                String errorMessage;
                if (error != null && error.length > 0) {
                    errorMessage = error[0];
                } else {
                    errorMessage = getString(R.string.LOGIN_CREDENTIALS_ERROR_401);
                }
                // An empty argument list falls back to the 401 credentials text, which is
                // non-empty, so showNeedDataView(true) runs, as it does for "Error USERINFO IS
                // NULL" from checkUserInfo.
                showNeedDataView(!errorMessage.isEmpty());
                logLoginErrorAnalytics(errorMessage);
            }
        });
    }

    private void doLoginExternal(String token) {
        ThirdPartyServices thirdPartyServices = AppInfoDataModel.getInstance().getAppConfig().getThirdPartyServices();
        // The push device id is sent only when the push service is active in the config; otherwise
        // null is passed.
        String deviceId = null;
        if (thirdPartyServices.isTwinpushActive()) {
            deviceId = TwinPushUtils.getInstance(this).getTwinPushSDK().getDeviceId();
        }

        LoginConfigurator loginConfigurator = new LoginConfigurator(getApplicationContext(), mConnectComponent, new ServicesCallbacks.Login() {
            @Override
            public void onSuccess(String backendToken) {
                processLoginOnSuccessResponse(ConnModeType.EXTERNAL, false, null, backendToken);
            }

            @Override
            public void onApiError(LoginApiError errorBody) {
                processOnApiErrorResponse(ConnModeType.EXTERNAL, false, errorBody.getCode(), errorBody);
            }

            @Override
            public void onFailed(String message, Integer code) {
                processLoginOnFailedResponse(ConnModeType.EXTERNAL, message, code, false);
            }
        });
        // The token overload passes null username and password; all three callbacks use EXTERNAL
        // mode with no listeners.
        loginConfigurator.doLogin(null, null, deviceId, token);
    }

    public void login() {
        AppCrueCryptedPrefs myPrefs = AppCrueCryptedPrefs.getInstance();
        // Clearing the enrolled flag here makes a typed login report "username" in
        // logLoginSuccessAnalytics, and the typed password is saved before the request is sent.
        myPrefs.saveFingerprintEnrolled(false);
        // requireNonNull throws a NullPointerException if the password field has no text object,
        // so no login is attempted in that case.
        myPrefs.savePassword(Objects.requireNonNull(mBinding.txtInpuEdtPass.getText()).toString());
        doLogin();
    }

    /**
     * Public static forwarders let code outside this class reach the private handler with an
     * explicit activity.
     */
    public static boolean onInputKeyAction(LoginActivity activity, View v, int keyCode, KeyEvent event) {
        return activity.onInputKeyAction(v, keyCode, event);
    }

    private boolean onInputKeyAction(View v, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_DOWN of Enter means one key press, which sends both down and up
        // events, starts one login; true consumes the event.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {

            login();
            return true;
        }
        return false;
    }

    public static void onUniversityTokenError(LoginActivity activity, Integer errorCode) {
        activity.onUniversityTokenError(errorCode);
    }

    private void onUniversityTokenError(Integer errorCode) {
        AppLog.e(TAG, "onChanged: No se pudo inicializar al módulo SELDATRO TOKEN UNIV-> ERROR");
        // No tiene unitoken
        UserInfoDataModel.getInstance().resetUserInfo();
        // User info is reset before the logout event is raised, so nothing from the session
        // without a university token is kept.
        launchLogoutEvent(true);
    }

    private void manageUserInfo(UserInfoResponse userInfoResponse, @NonNull LoginCallback... myListeners) {
        // A null response returns without calling any listener, so callers get neither success nor
        // error.
        if (userInfoResponse == null) return;

        UserInfoDataModel userInfoDataModel = UserInfoDataModel.getInstance();
        // The university token is persisted only when the user info model reports an expiration
        // time.
        if (userInfoDataModel != null && userInfoDataModel.hasExpirationTime()) {
            userInfoDataModel.persistUniversityToken();
        }

        //Save Profile Settings
        final AppCrueCryptedPrefs myPrefs = AppCrueCryptedPrefs.getInstance();

        // Clean the last stored WebView
        UserInfoDataModel.getInstance().clearWebview();

        // Update user info cache
        AppCrueApplication.Companion.getAppInstance().getDBManager().updateUserInfoCache(userInfoResponse);

        // Save user name
        myPrefs.saveName(userInfoResponse.getFirstName());

        // Check Disclaimer
        if (userInfoResponse.isLoginPrivacyAccepted()) {
            // Users who already accepted the login privacy go home; others get disclaimer
            // observers whose data drives showDisclaimerLogin. The pref updates and the success
            // callback below still run after either call.
            navigateToHome();
        } else {
            observeDisclaimers();
        }

        // Promo privacy acceptance is kept as a flag, and the flag is removed when not accepted,
        // so a previous user's choice does not carry over.
        if (userInfoResponse.isPromoPrivacyAccepted()) {
            myPrefs.setVentajasDisclaimer(true);
        } else {
            myPrefs.removeVentajasDisclaimer();
        }

        //IMPLEMENTACIÓN EXISTENCIA DISCLAIMER QR OPCIONAL
        if (userInfoResponse.existQRPrivacy()) {
            // The QR flag mirrors acceptance only when the response has a QR privacy entry;
            // without one the flag is removed.
            myPrefs.setQrDisclaimer(userInfoResponse.isQRPrivacyAccepted());
        } else {
            myPrefs.removeQrDisclaimer();
        }

        // Only the first listener is notified; callers pass at most one in the code shown.
        if (myListeners.length > 0) {
            myListeners[0].onLoginCredentialsOk();
        }
    }

    private void observeDisclaimers() {
        // Each call adds new observers bound to this activity's lifecycle; the integer picks the
        // LoginActivityObserver case, and the static forwarders below are the handlers such an
        // observer can reach.
        mDisclaimersViewModel.getDisclaimer().observe(this, new LoginActivityObserver(this, 2));
        mDisclaimersViewModel.getError().observe(this, new LoginActivityObserver(this, 3));
    }

    public static void onDisclaimerInfoLoaded(LoginActivity activity, LibConnectDisclaimersInfoResponse userDisclaimer) {
        activity.onDisclaimerInfoLoaded(userDisclaimer);
    }

    private void onDisclaimerInfoLoaded(LibConnectDisclaimersInfoResponse userDisclaimer) {
        if (userDisclaimer != null) {
            showDisclaimerLogin(userDisclaimer);
        }
    }

    public static void onDisclaimersErrorReceived(LoginActivity activity, Integer code) {
        activity.onDisclaimersErrorReceived(code);
    }

    private void onDisclaimersErrorReceived(Integer code) {
        // The error toast is shown before any code is examined.
        NavigationManager.showCustomToast(LoginActivity.this, getString(R.string.OTHER_ERROR), Toast.LENGTH_LONG);
        // 401 raises logout without resetting user info, 409 raises a restart event, and any other
        // code resets user info and raises logout with true.
        if (code == 401) {
            launchLogoutEvent(false);
        } else if (code == 409) {
            launchRestartEvent();
        } else {
            UserInfoDataModel.getInstance().resetUserInfo();
            launchLogoutEvent(true);
        }
    }

    /**
     * Each call registers new observers tied to this activity's lifecycle. Once the university
     * token arrives, Seldatro is configured with it before user info is handled.
     */
    private void observeUnivToken(UserInfoResponse userInfo, LoginCallback... myListeners) {

        // The observer only ever shows the loader; hiding it is left to other paths.
        mLoginViewModel.getLoading().observe(this, isLoading -> {
            if (isLoading) showLoader(true);
        });

        mLoginViewModel.getUniversityToken().observe(this, univToken -> {
            // Seldatro must be configured with the university token before manageUserInfo runs,
            // which may navigate home.
            Configuration.getInstance().configureSeldatroWithToken(userInfo, univToken);

            manageUserInfo(userInfo, myListeners);
        });

        mLoginViewModel.getUniversityTokenError().observe(this, new LoginActivityObserver(this, 1));
    }

    private void observeUpdateDisclaimerLegal(final boolean isTesa) {
        // Accepting or cancelling the disclaimer updates LOGIN_LEGAL first; only a response
        // carrying an access token goes on to the LOGIN_PRIVACY update with the same isTesa value.
        UserInfoDataModel.getInstance().updateDisclaimerByUser(new UserInfoDataModel.UpdateDisclaimerListener() {
            @Override
            public void onDisclaimerError(Integer errorCode, LibConnectDisclaimersInfoResponse.DisclaimerType disclaimerType) {
                AppLog.e(TAG, "onDisclaimerError-> " + disclaimerType.getValue() + ", code: " + errorCode);

                // Sending variables to firebase crashlytics
                AppCrueFirebaseCrashlyticsLogger.getInstance()
                        .addCustomKey(SERVICE_RESPONSE_CODE, errorCode)
                        .addCustomKey(SERVICE_RESPONSE_MESSAGE, disclaimerType.getValue())
                        .addCustomKey(APP_BEHAVIOR, "resetUserInfo()")
                        .addCustomKey(APP_BEHAVIOR2, "launchLogoutEvent()")
                        .logException(ANALYTICS_TAG, "observeUpdateDisclaimerLegal()->onDisclaimerError()");

                UserInfoDataModel.getInstance().resetUserInfo();
                // On a legal-update error the disclaimer dialog is left open while the logout
                // event is raised.
                launchLogoutEvent(false);
            }

            @Override
            public void onDisclaimerUpdated(LibConnectDisclaimersUpdateResponse updateDisclaimerResponse) {
                // A response without an access token ends the chain silently, and the dialog stays
                // on screen.
                if (updateDisclaimerResponse.getAccessToken() != null) {
                    observeUpdateDisclaimerPrivacy(isTesa);
                }
            }
        }, LibConnectDisclaimersInfoResponse.DisclaimerType.LOGIN_LEGAL, isTesa);
    }

    private void observeUpdateDisclaimerPrivacy(final boolean isTesa) {
        UserInfoDataModel.getInstance().updateDisclaimerByUser(new UserInfoDataModel.UpdateDisclaimerListener() {
            @Override
            public void onDisclaimerError(Integer errorCode, LibConnectDisclaimersInfoResponse.DisclaimerType disclaimerType) {
                AppLog.e(TAG, "onDisclaimerError-> " + disclaimerType.getValue() + ", code: " + errorCode);

                // Sending variables to firebase crashlytics
                AppCrueFirebaseCrashlyticsLogger.getInstance()
                        .addCustomKey(SERVICE_RESPONSE_CODE, errorCode)
                        .addCustomKey(SERVICE_RESPONSE_MESSAGE, disclaimerType.getValue())
                        .addCustomKey(APP_BEHAVIOR, "resetUserInfo()")
                        .addCustomKey(APP_BEHAVIOR2, "logout()")
                        .logException(ANALYTICS_TAG, "observeUpdateDisclaimerPrivacy()->onDisclaimerError()");

                UserInfoDataModel.getInstance().resetUserInfo();
                launchLogoutEvent(false);
                // Unlike the legal step, a privacy-update error also dismisses the disclaimer
                // dialog after raising logout.
                mDisclaimerView.dismissAllowingStateLoss();
            }

            @Override
            public void onDisclaimerUpdated(LibConnectDisclaimersUpdateResponse updateDisclaimerResponse) {
                if (updateDisclaimerResponse.getAccessToken() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "Disclaimer");
                    bundle.putString("screenName", "disclaimer");

                    // When isTesa is false the user is logged out. When true, home is opened right
                    // away, and Seldatro is opened as well if its enrollment check reports enabled.
                    // The analytics bundle is sent only after a response with an access token.
                    if (!isTesa) {
                        bundle.putString("destiny", "Aceptar");
                        // logout
                        launchLogoutEvent(true);
                    } else {
                        bundle.putString("destiny", "Negar");

                        SeldatroInitialization.Companion.getInstance().checkEnrollment(new SeldatroInitialization.SeldatroEnrollListener() {
                            @Override
                            public void onEnabled(Bundle seldatroInitData) {
                                NavigationManager.navigateToActivity(LoginActivity.this, SeldatroActivity.class, seldatroInitData);
                            }

                            @Override
                            public void onDisabled() {
                                // nothing
                            }
                        });

                        // no logout, navigate to home
                        navigateToHome();
                    }
                    logAnalytics(bundle, "clickButton");
                }
            }
        }, LibConnectDisclaimersInfoResponse.DisclaimerType.LOGIN_PRIVACY, isTesa);
    }

    private void checkUserInfo(String loginToken, ConnModeType mode, @NonNull LoginCallback... myListeners) {
        // The token is never written to the log; only whether it is present.
        AppLog.d(TAG, "checkUserInfo: token ->" + (loginToken != null ? "<redacted>" : null));
        mConnectComponent.getExeInterface().getUserInfo(loginToken, new ServicesCallbacks.UserInfo() {
            @Override
            public void onSuccess(UserInfoResponse userInfoResponse) {
                AppLog.d(TAG, "onSuccess: UserInfoResponse -> " + userInfoResponse);
                if (userInfoResponse != null) {

                    logLoginSuccessAnalytics(userInfoResponse, mode);

                    // TesaUtils receives the previous user info before it is replaced, so it can
                    // compare old and new users.
                    TesaUtils.Companion.getInstance().logout(getApplicationContext(), UserInfoDataModel.getInstance().getUserInfo(), userInfoResponse);
                    UserInfoDataModel.getInstance().setUserInfo(userInfoResponse);

                    checkCustomNavItem(myListeners);
                } else if (myListeners.length > 0) {
                    // A null user info response is reported to the first listener as an error with
                    // a message, which doLogin's callback turns into the need-data view.
                    myListeners[0].onLoginCredentialsError("Error USERINFO IS NULL");
                }
            }

            @Override
            public void onError(String message, Integer code) {
                logLoginErrorAnalytics(message);

                AppLog.e(TAG, "onError: " + message + " code " + code);
                // Sending variables to firebase crashlytics
                AppCrueFirebaseCrashlyticsLogger.getInstance()
                        .addCustomKey(SERVICE_RESPONSE_CODE, code)
                        .addCustomKey(SERVICE_RESPONSE_MESSAGE, message)
                        .addCustomKey(TOKEN, loginToken != null ? "<redacted>" : "null")
                        .logException("ServicesAnalytics", "getUserInfo()->onError()");

                // Errors are reported to the first listener after the analytics event and the
                // Crashlytics record are sent.
                if (myListeners.length > 0) {
                    myListeners[0].onLoginCredentialsError("Error user info " + message + " CODE: " + code);
                }
            }

        });
    }

    private void checkCustomNavItem(LoginCallback... myListeners) {
        UserInfoResponse userInfoResponse = UserInfoDataModel.getInstance().getUserInfo();
        // A null or empty navigation button list continues the login straight away with the
        // listeners.
        boolean hasNavigationButtons = userInfoResponse.getNavigationButtons() != null && !userInfoResponse.getNavigationButtons().isEmpty();
        if (!hasNavigationButtons) {
            continueLoginLogic(userInfoResponse, myListeners);
        } else {
            // With navigation buttons, login continues only once the icon drawable is delivered,
            // and that path calls continueLoginLogic without the listeners, so they receive no
            // result from it.
            setCusNavigationIcon(userInfoResponse, drawable -> onNavItemIconLoaded(userInfoResponse, drawable));
        }
    }

    private void onNavItemIconLoaded(UserInfoResponse userInfo, Drawable navIconDrawable) {
        // Continues with the user info captured when the icon load started; the drawable is not
        // used here.
        continueLoginLogic(userInfo);
    }

    /**
     * The backend token is overwritten with the access token from user info. Seldatro is configured
     * with the university token only when the config Boolean is non-null and true. Otherwise Seldatro
     * gets the access token and user info is handled straight away.
     */
    private void continueLoginLogic(UserInfoResponse userInfoResponse, LoginCallback... myListeners) {
        // Save Backend Token
        AppCrueCryptedPrefs.getInstance().saveBackendToken(userInfoResponse.getAccessToken());

        // Check whether the preferences must be cleared
        Configuration.getInstance().checkClearPrefs(userInfoResponse);

        // Configure Twinpush with UserInfoData
        Configuration.getInstance().configureTwinpushWithUserInfo(this, userInfoResponse);

        // The third-party services object is dereferenced without a null check, so the config must
        // provide it.
        ThirdPartyServices thirdPartyServices = AppInfoDataModel.getInstance().getAppConfig().getThirdPartyServices();
        // Check whether SELDATRO has to be configured with the university token
        if (thirdPartyServices.getSeldatroService() != null && thirdPartyServices.getSeldatroService().getUnivToken() != null &&
                thirdPartyServices.getSeldatroService().getUnivToken()) {
            observeUnivToken(userInfoResponse, myListeners);
        } else {
            Configuration.getInstance().configureSeldatroWithToken(userInfoResponse, userInfoResponse.getAccessToken());
            manageUserInfo(userInfoResponse, myListeners);
        }
    }

    private void getUserInfoFromConnectionLibrary(String backendToken) {
        AppLog.d(TAG, "getUserInfoFromConnectLibrary: BackendToken(" + (backendToken != null ? "<redacted>" : null) + ")");

        // The external path gets its connection component from LibConnect.getInstance instead of
        // mConnectComponent.
        LibConnect componentConnect = LibConnect.getInstance(this);
        componentConnect.getExeInterface().getUserInfo(backendToken, new ServicesCallbacks.UserInfo() {
            @Override
            public void onSuccess(UserInfoResponse userInfoResponse) {
                AppLog.d(TAG, "onSuccess: " + userInfoResponse);
                // Success follows the internal path without the success analytics and without
                // listeners; a null response is only logged and the auto-login animation stays on
                // screen.
                if (userInfoResponse != null) {
                    TesaUtils.Companion.getInstance().logout(getApplicationContext(), UserInfoDataModel.getInstance().getUserInfo(), userInfoResponse);
                    UserInfoDataModel.getInstance().setUserInfo(userInfoResponse);
                    checkCustomNavItem();
                } else {
                    AppLog.d(TAG, "onSuccess: Error USERINFO IS NULL");
                }
            }

            @Override
            public void onError(String message, Integer code) {
                String errorMsg = LoginActivity.this.getResources().getString(R.string.OTHER_ERROR);
                AppLog.e(TAG, "onError: " + message + " code: " + code);
                // A null code skips the toast and the Crashlytics record, but the public info
                // screen still opens and this activity still finishes. Example: code -1 shows the
                // no-internet text, any other code the generic error.
                if (null != code) {
                    if (-1 == code) {
                        errorMsg = LoginActivity.this.getResources().getString(R.string.NO_INTERNET_BODY);
                    }

                    NavigationManager.showCustomToast(LoginActivity.this, errorMsg, Toast.LENGTH_LONG);

                    // Sending variables to firebase crashlytics
                    AppCrueFirebaseCrashlyticsLogger.getInstance()
                            .addCustomKey(SERVICE_RESPONSE_CODE, code)
                            .addCustomKey(SERVICE_RESPONSE_MESSAGE, message)
                            .addCustomKey(TOKEN, backendToken != null ? "<redacted>" : "null")
                            .addCustomKey(APP_BEHAVIOR, "show message :" + errorMsg)
                            .addCustomKey(APP_BEHAVIOR2, "showPublicInfoActivity()")
                            .logException(ANALYTICS_TAG, "getUserInfo()->onError()");
                }

                showPublicInfoActivity();
                finish();
            }
        });
    }

    private void doLoginInternal(String username, String password, boolean fromFingerprint, @NonNull LoginCallback... myListeners) {
        // The loader is shown before the request; each result handler hides it again on the
        // INTERNAL path.
        showLoader(true);

        ThirdPartyServices thirdPartyServices = AppInfoDataModel.getInstance().getAppConfig().getThirdPartyServices();
        String deviceId = null;
        if (thirdPartyServices.isTwinpushActive()) {
            deviceId = TwinPushUtils.getInstance(LoginActivity.this).getTwinPushSDK().getDeviceId();
        }

        LoginConfigurator loginConfigurator = new LoginConfigurator(getApplicationContext(), mConnectComponent, new ServicesCallbacks.Login() {
            @Override
            public void onSuccess(String backendToken) {
                // Each callback passes INTERNAL mode, the fingerprint flag and the caller's
                // listeners on to the shared process* handlers.
                processLoginOnSuccessResponse(ConnModeType.INTERNAL, fromFingerprint, username, backendToken, myListeners);
            }

            @Override
            public void onApiError(LoginApiError errorBody) {
                processOnApiErrorResponse(ConnModeType.INTERNAL, fromFingerprint, errorBody.getCode(), errorBody, myListeners);
            }

            @Override
            public void onFailed(String message, Integer code) {
                LoginActivity.this.processLoginOnFailedResponse(ConnModeType.INTERNAL, message, code, fromFingerprint, myListeners);
            }
        });
        loginConfigurator.doLogin(username, password, deviceId);
    }

    private void processLoginOnSuccessResponse(ConnModeType mode, boolean fromFingerprint, String username, String backendToken, LoginCallback... myListeners) {
        // The backend token is saved even when it is null; continueLoginLogic later overwrites it
        // with the access token from user info.
        AppCrueCryptedPrefs.getInstance().saveBackendToken(backendToken);
        if (mode == ConnModeType.INTERNAL) {
            showLoader(false);
            // A typed login stores the username and fetches user info, but a null token stops here
            // with no listener called. A fingerprint credential check skips user info and tells
            // the first listener at once, so that caller must pass one.
            if (!fromFingerprint) {
                AppCrueCryptedPrefs.getInstance().setLastUsername(username);
                AppLog.i(TAG, "onSuccess: Login with component library");
                if (backendToken != null) {
                    checkUserInfo(backendToken, mode, myListeners);
                }
            } else {
                myListeners[0].onLoginCredentialsOk();
            }
        } else {
            // The token login fetches user info; the animation call with false changes nothing.
            getUserInfoFromConnectionLibrary(backendToken);
            showExternalLoading(false);
        }
    }

    private void processLoginOnFailedResponse(ConnModeType mode, String message, Integer code, boolean fromFingerprint, @NonNull LoginCallback... myListeners) {
        if (mode == ConnModeType.INTERNAL) {
            processLoginInternalOnFailedResponse(message, code, fromFingerprint, myListeners);
        } else {
            processLoginExternalOnFailedResponse(message, code);
        }
    }

    private void processLoginInternalOnFailedResponse(String message, Integer code, boolean fromFingerprint, @NonNull LoginCallback... myListeners) {
        showLoader(false);
        Resources res = getResources();
        int duration = Toast.LENGTH_LONG;
        AppLog.e(TAG, "onFailed: Login with component library [" + message + "], code -> " + code);
        // Fingerprint checks and null codes skip the dialogs and toasts here, leaving feedback to
        // the callback. Example: code 406 shows the info dialog with the 406 text followed by the
        // login help.
        if (!fromFingerprint && code != null) {
            switch (code) {
                case -1:
                    NavigationManager.showCustomToast(this, res.getString(R.string.NO_INTERNET_BODY), duration);
                    break;
                case 401:
                    showMoreInfoDialog(res.getString(R.string.LOGIN_CREDENTIALS_ERROR_401));
                    break;
                case 406:
                    showMoreInfoDialog(res.getString(R.string.LOGIN_CREDENTIALS_ERROR_406));
                    break;
                case 409:
                    showBlockLoginAlert(409, getResources().getString(R.string.ALERT_BLOCK_LOGIN));
                    break;
                default:
                    AppLog.e(TAG, "processLongOnFailedResponse: " + res.getString(R.string.OTHER_ERROR));
                    break;
            }
        }
        // The listener gets an error with no arguments, which the doLogin and loginFinger
        // callbacks treat as a credentials failure.
        showExternalLoading(false);
        if (myListeners.length > 0) {
            myListeners[0].onLoginCredentialsError();
        }
    }

    private void processLoginExternalOnFailedResponse(String message, Integer code) {
        // A null code does nothing, leaving the auto-login animation showing; any non-null code
        // leads to the public info screen and finishes this activity.
        if (code != null) {
            AppLog.e(TAG, "onFailed: [" + message + "] -> code: " + code);
            int duration = Toast.LENGTH_LONG;
            String errorMsg = getResources().getString(R.string.OTHER_ERROR);
            if (-1 == code) {
                errorMsg = getResources().getString(R.string.NO_INTERNET_BODY);
            }
            NavigationManager.showCustomToast(LoginActivity.this, errorMsg, duration);

            // Sending variables to firebase crashlytics
            AppCrueFirebaseCrashlyticsLogger.getInstance()
                    .addCustomKey(RESPONSE_CODE, code)
                    .addCustomKey(RESPONSE_MESSAGE, message)
                    .addCustomKey(APP_BEHAVIOR, "show message :" + errorMsg)
                    .addCustomKey(APP_BEHAVIOR2, "go to showPublicInfoActivity()")
                    .logException(ANALYTICS_TAG, "doLoginWithExternalToken()->onFailed()");

            showPublicInfoActivity();
            finish();
        }
    }

    private void processOnApiErrorResponse(ConnModeType mode, boolean fromFingerprint, Integer code, @NonNull LoginApiError error, @NonNull LoginCallback... myListeners) {
        if (mode == ConnModeType.INTERNAL) {
            processInternalApiError(fromFingerprint, code, error, myListeners);
        } else {
            processExternalApiError(error);
        }
    }

    private void processInternalApiError(boolean fromFingerprint, Integer code, @NonNull LoginApiError error, @NonNull LoginCallback... myListeners) {
        showLoader(false);
        if (error.getMessage() != null) {
            AppLog.e(TAG, "onApiError:" + error.getMessage());
        }

        // Fingerprint checks get no toast here; any other code shows the 401 credentials text,
        // except 406, which shows its own text.
        if (!fromFingerprint && code != null) {
            String texString = getString(R.string.LOGIN_CREDENTIALS_ERROR_401);

            if (code.equals(406)) {
                texString = getString(R.string.LOGIN_CREDENTIALS_ERROR_406);
            }

            NavigationManager.showCustomToast(LoginActivity.this, texString, Toast.LENGTH_LONG);
        }
        if (myListeners.length > 0) {
            myListeners[0].onLoginCredentialsError();
        }
    }

    private void processExternalApiError(@NonNull LoginApiError error) {
        // An API error without a message is ignored, so the auto-login animation stays on screen.
        if (error.getMessage() != null) {
            // Sending variables to firebase crashlytics
            AppCrueFirebaseCrashlyticsLogger.getInstance()
                    .addCustomKey(RESPONSE_CODE, error.getCode())
                    .addCustomKey(RESPONSE_MESSAGE, error.getMessage())
                    .addCustomKey("RESPONSE_ERROR", error.getError())
                    .addCustomKey(APP_BEHAVIOR, "go to showPublicInfoActivity()")
                    .logException(ANALYTICS_TAG, "doLoginWithExternalToken()->onApiError()");

            // 510 shows the blocking alert and keeps the activity open; any other code shows the
            // message, opens public info and finishes.
            if (error.getCode() == 510) {
                showBlockLoginAlert(510, error.getMessage());
            } else {
                NavigationManager.showCustomToast(LoginActivity.this, error.getMessage(), Toast.LENGTH_LONG);
                showPublicInfoActivity();
                finish();
            }
        }
    }

    /* -------------------------------------------
     *          FINGERPRINT AUTHENTICATION
     * ------------------------------------------- */

    public void loginFinger() {
        logLoginFingerAnalytics();

        // Stored credentials win; each falls back to its form field when empty or null, and an
        // empty field gives null.
        mEmail = AppCrueCryptedPrefs.getInstance().getLastUsername();
        mPass = AppCrueCryptedPrefs.getInstance().getLastStoredPassword();
        if (StringUtils.isEmptyOrNull(mEmail)) {
            mEmail = (mBinding.userId.getEditText() != null && !mBinding.userId.getEditText().getText().toString().isEmpty() ? mBinding.userId.getEditText().getText().toString() : null);
        }
        if (StringUtils.isEmptyOrNull(mPass)) {
            mPass = (mBinding.passwordId.getEditText() != null && !mBinding.passwordId.getEditText().getText().toString().isEmpty() ? mBinding.passwordId.getEditText().getText().toString() : null);
        }

        // Both values are required; otherwise the need-data view is shown and no request is sent.
        if (!StringUtils.isEmptyOrNull(mEmail) && !StringUtils.isEmptyOrNull(mPass)) {
            doLoginInternal(mEmail, mPass, true, new LoginCallback() {
                @Override
                public void onLoginCredentialsOk() {
                    showValidateFingerprintDialog();
                }

                @Override
                public void onLoginCredentialsError(String... error) {
                    // The shown failure handlers call this with no arguments, which takes the
                    // second branch: the 401 toast and the need-data view.
                    if (error != null && error.length > 0) {
                        NavigationManager.showCustomToast(LoginActivity.this, getString(R.string.OTHER_ERROR), Toast.LENGTH_LONG);
                        showNeedDataView(false);
                    } else {
                        NavigationManager.showCustomToast(LoginActivity.this, getString(R.string.LOGIN_CREDENTIALS_ERROR_401), Toast.LENGTH_LONG);
                        showNeedDataView(true);
                    }
                }
            });
        } else {
            showNeedDataView(true);
        }
    }

    public void invalidateLoginWithFingerprint() {
        // Clearing both dialog references stops onPause from finishing the activity;
        // resetUser(false) keeps the typed text while the stored user prefs are cleared.
        mLoginFingerprintDialog = null;
        mValidateFingerprintDialog = null;
        resetUser(false);
        // Rebuilds the whole form, including listeners and the fingerprint check, on the state
        // left by resetUser.
        setupViews();
    }

    public void showLoginFingerprintDialog() {
        // mEmail is refreshed here because the decrypted password from
        // startAuthenticationWithLoginFinger is paired with it.
        mEmail = AppCrueCryptedPrefs.getInstance().getLastUsername();
        mLoginFingerprintDialog = new LoginFingerprintDialog();
        mLoginFingerprintDialog.show(getSupportFragmentManager(), "LoginFingerprintAuthenticationFragment");
        // Only accepting the cancel alert acts: it stops authentication and drops fingerprint
        // login.
        mLoginFingerprintDialog.setLoginCancelAlertCallbacks(new AppCrueAlert.AppCrueAlertListener() {
            @Override
            public void onAccept() {
                onAlertFingerCancelClicked();
            }

            @Override
            public void onCancel() {
                // nothing
            }

            @Override
            public void onCustomButtonClicked() {
                // nothing
            }
        });

        // Started after the dialog is shown so the dialog exists when authentication results
        // arrive.
        startAuthenticationWithLoginFinger();
    }

    public void showValidateFingerprintDialog() {
        mValidateFingerprintDialog = new ValidateFingerprintDialog();
        // The first listener runs at the end of the success animation, the second at the end of
        // the error animation, and the runnable hides the dialog and stops authentication.
        mValidateFingerprintDialog.setCallbacks(new Animator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(@NonNull Animator animation) {
                                                    }

                                                    @Override
                                                    public void onAnimationEnd(@NonNull Animator animation) {
                                                        mValidateFingerprintDialog.dismissAllowingStateLoss();
                                                        // The enrolled flag is set before the login call so
                                                        // the success analytics report "touch id"; doLogin
                                                        // then performs the full login that fetches user
                                                        // info.
                                                        setFingerPrintFlag();
                                                        doLogin(mEmail, mPass);
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(@NonNull Animator animation) {
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(@NonNull Animator animation) {
                                                    }
                                                }, new Animator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(@NonNull Animator animation) {
                                                    }

                                                    @Override
                                                    public void onAnimationEnd(@NonNull Animator animation) {
                                                        // Resetting after the error animation lets the user
                                                        // try the fingerprint again in the same dialog.
                                                        mValidateFingerprintDialog.resetAnimations();
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(@NonNull Animator animation) {
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(@NonNull Animator animation) {
                                                    }
                                                },
                () -> hideValidateFingerprintDialog());

        if (mFPManager != null) {
            mFPManager.setAuthenticationForEncResultListener(new FingerPrintEncryptionManager.AuthenticationResultListener() {
                @Override
                public void onSucceded(FingerprintManager.AuthenticationResult result) {
                    // The password is encrypted only after a successful fingerprint read, and
                    // before the success animation whose end starts the login.
                    mFPManager.encryptMessage(mPass);
                    mValidateFingerprintDialog.goSuccessFullAnimation();
                }

                @Override
                public void onFailed(int errorCode, String errString) {
                    mValidateFingerprintDialog.goErrorAnimation();
                    // Sending variables to firebase crashlytics
                    AppCrueFirebaseCrashlyticsLogger.getInstance().addCustomKey(RESPONSE_CODE, errorCode)
                            .addCustomKey(RESPONSE_MESSAGE, errString)
                            .logException(ANALYTICS_TAG, "setAuthenticationForEncResultListener()->onFailed()");
                }

                @Override
                public void onError(int errorCode, String... message) {
                    // Sending variables to firebase crashlytics
                    AppCrueFirebaseCrashlyticsLogger.getInstance().addCustomKey(RESPONSE_CODE, errorCode)
                            .addCustomKey(RESPONSE_MESSAGE, message != null && message.length > 0 ? message[0] : "")
                            .logException(ANALYTICS_TAG, "setAuthenticationForEncResultListener()->onError()");

                    if (message != null && message.length > 0) {
                        AppLog.w(TAG, "onError: " + message[0]);
                    }
                    // An authentication error drops fingerprint login entirely instead of letting
                    // the user retry.
                    invalidateLoginWithFingerprint();
                }
            });


            // If authentication is no longer possible the dialog is never shown; the user sees a
            // toast and fingerprint login is dropped.
            if (mFPManager.checkAuthenticationPossible(getApplicationContext())) {
                mValidateFingerprintDialog.showAllowingStateLoss(getSupportFragmentManager(), "ValidateFingerprintAuthenticationFragment");
                mFPManager.startAuthenticationForEncoding();
            } else {
                NavigationManager.showCustomToast(this, "Keystore changed, retry...", Toast.LENGTH_LONG);
                mFPManager.stopAuthentication();
                invalidateLoginWithFingerprint();
            }
        }

    }

    private void startAuthenticationWithLoginFinger() {
        if (mFPManager != null) {
            mFPManager.setAuthenticationForDescResultListener(new FingerPrintEncryptionManager.AuthenticationResultListener() {
                // On success the stored password is decrypted, and once the success animation ends
                // the dialog is dismissed, authentication stopped and the full login run with
                // mEmail.
                @Override
                public void onSucceded(FingerprintManager.AuthenticationResult result) {
                    // Decrypt password
                    String password = mFPManager.decryptMessage();

                    // Do login
                    mLoginFingerprintDialog.goSuccessFulAnimation(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(@NonNull Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(@NonNull Animator animation) {

                            mLoginFingerprintDialog.dismissAllowingStateLoss();
                            mFPManager.stopAuthentication();

                            LoginCallback loginListener = new LoginCallback() {
                                @Override
                                public void onLoginCredentialsOk() {

                                }

                                @Override
                                public void onLoginCredentialsError(String... error) {
                                    AppLog.e(TAG, "OnLoginCredentialsError: " + Arrays.toString(error));
                                    // A failed login with the decrypted password logs the app out.
                                    AppInfoDataModel.getInstance().doLogout(LoginActivity.this);
                                }
                            };
                            // A success needs no action in the listener, since manageUserInfo
                            // already navigates before calling it.
                            doLogin(mEmail, password, loginListener);
                        }

                        @Override
                        public void onAnimationCancel(@NonNull Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(@NonNull Animator animation) {

                        }
                    });

                }

                @Override
                public void onFailed(int errorCode, String errString) {
                    // Sending variables to firebase crashlytics
                    AppCrueFirebaseCrashlyticsLogger.getInstance().addCustomKey(RESPONSE_CODE, errorCode)
                            .addCustomKey(RESPONSE_MESSAGE, errString)
                            .addCustomKey(APP_BEHAVIOR, "goErrorAnimation()")
                            .logException(ANALYTICS_TAG, "setAuthenticationForDescResultListener()->onFailed()");

                    // A failed read plays the error animation and then resets it, keeping the
                    // dialog open for another try.
                    mLoginFingerprintDialog.goErrorAnimation(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(@NonNull Animator animation) {
                            // nothing
                        }

                        @Override
                        public void onAnimationEnd(@NonNull Animator animation) {
                            mLoginFingerprintDialog.resetAnimation();
                        }

                        @Override
                        public void onAnimationCancel(@NonNull Animator animation) {
                            // nothing
                        }

                        @Override
                        public void onAnimationRepeat(@NonNull Animator animation) {
                            // nothing
                        }
                    });
                }

                @Override
                public void onError(int errorCode, String... message) {
                    // Sending variables to firebase crashlytics
                    AppCrueFirebaseCrashlyticsLogger.getInstance().addCustomKey(RESPONSE_CODE, errorCode)
                            .addCustomKey(RESPONSE_MESSAGE, message != null && message.length > 0 ? message[0] : "")
                            .addCustomKey(APP_BEHAVIOR, "invalidateLoginWithFingerprint()")
                            .logException(ANALYTICS_TAG, "setAuthenticationForDescResultListener()->onError()");

                    if (message != null && message.length > 0)
                        AppLog.w(TAG, "onError: " + message[0]);
                    // The null check guards a dialog already cleared by
                    // invalidateLoginWithFingerprint.
                    if (mLoginFingerprintDialog != null) {
                        mLoginFingerprintDialog.dismissAllowingStateLoss();
                    }
                    mFPManager.stopAuthentication();
                    invalidateLoginWithFingerprint();
                }
            });

            // Decoding uses the application context so the operation does not depend on this
            // activity instance.
            mFPManager.startAuthenticationForDecoding(getApplicationContext());
        }
    }

    private void onAlertFingerCancelClicked() {
        if (mFPManager != null) {
            // Authentication is stopped before fingerprint login is dropped, so no result arrives
            // after the form is rebuilt.
            mFPManager.stopAuthentication();
        }
        invalidateLoginWithFingerprint();
    }

    private void hideValidateFingerprintDialog() {
        // Dereferences mFPManager without a check; it is set whenever this dialog was created with
        // callbacks wired.
        mFPManager.stopAuthentication();

        if (mValidateFingerprintDialog != null) {
            mValidateFingerprintDialog.dismissAllowingStateLoss();
        }
    }

    private static void markFingerprintEnrolled() {
        AppCrueCryptedPrefs.getInstance().saveFingerprintEnrolled(true);
    }

    private void setFingerPrintFlag() {
        // runOnUiThread runs the write at once when called on the UI thread, as from an animation
        // end callback, so the flag is set before the next line's login starts.
        runOnUiThread(LoginActivity::markFingerprintEnrolled);
    }


    /* -------------------------------------------
     *                    OTHER
     * ------------------------------------------- */

    private void onPasswordVisibilityClick(View v) {
        // The switch only acts on the visibility icon id; other ids fall to default.
        switch (v.getId()) {
            case R.id.imgVisibilityPass:
                togglePassVisibility();
                break;
            default:
                break;
        }
    }

    public void setLoginTitle() {
        // Check hour for welcome msg
        Calendar calendarInstance = Calendar.getInstance();
        // Example: hour 14 falls in 12 to 19 and picks LOGIN_AFTERNOON; hours 6 to 11 pick
        // LOGIN_NOON and 20 to 5 pick LOGIN_NIGHT.
        int currentHour = calendarInstance.get(Calendar.HOUR_OF_DAY);
        String welcomeString = (currentHour >= 6 && currentHour < 12) ? getResources().getString(R.string.LOGIN_NOON) :
                (currentHour >= 12 && currentHour < 20) ? getResources().getString(R.string.LOGIN_AFTERNOON) :
                        getResources().getString(R.string.LOGIN_NIGHT);
        String username = AppCrueCryptedPrefs.getInstance().getName();
        // The greeting and the stored name are put on two lines, as "greeting,\nname".
        mBinding.txtLoginInvite.setText(String.format("%s,\n%s", welcomeString, username));
    }

    public void showDisclaimerLogin(LibConnectDisclaimersInfoResponse userDisclaimer) {
        // Dialog
        mDisclaimerView = null;
        // A new fragment is built for each call, replacing the reference kept for dismissal.
        mDisclaimerView = new AlertDisclaimerFragment();
        mDisclaimerView.setDisclaimerListener(new AlertDisclaimerFragment.DisclaimerOnClickListener() {
            @Override
            public void onAcceptDisclaimer() {
                // Accept passes true and cancel passes false into the isTesa chain, which decides
                // between logout and home at the privacy step.
                observeUpdateDisclaimerLegal(true);
            }

            @Override
            public void onCancelDisclaimer() {
                observeUpdateDisclaimerLegal(false);
            }
        });

        // Title Top
        LibConnectDisclaimersInfoResponse.InformationLocale.Value disclaimerLegalText =
                userDisclaimer.getDisclaimer(LocaleHelper.getInstance(this).getLanguage(), LibConnectDisclaimersInfoResponse.DisclaimerType.LOGIN_LEGAL);
        // Missing legal text falls back to the placeholder title and text, while the main title is
        // set in both branches.
        if (disclaimerLegalText != null) {
            mDisclaimerView.setMainTitle(getString(R.string.DISCLAIMER_LOGIN_AND_PRIVACY_TITLE));
            mDisclaimerView.setTitleTop(getString(R.string.LABEL_DISCLAIMER_LOGIN_TITLE_FIRST));
            mDisclaimerView.setContent(disclaimerLegalText.getDiscDescription());
        } else {
            mDisclaimerView.setMainTitle(getString(R.string.DISCLAIMER_LOGIN_AND_PRIVACY_TITLE));
            mDisclaimerView.setTitleTop(DEF_NO_TIT);
            mDisclaimerView.setContent(DEF_NO_DESC);
        }

        // Title Bottom
        LibConnectDisclaimersInfoResponse.InformationLocale.Value disclaimerPrivacyText =
                userDisclaimer.getDisclaimer(LocaleHelper.getInstance(this).getLanguage(), LibConnectDisclaimersInfoResponse.DisclaimerType.LOGIN_PRIVACY);
        // The bottom section uses LOGIN_PRIVACY text in the current language, or the same
        // placeholders when none exists.
        if (disclaimerPrivacyText != null) {
            mDisclaimerView.setTitleBottom(getString(R.string.LABEL_DISCLAIMER_LOGIN_TITLE_SECOND));
            mDisclaimerView.setContentBottom(disclaimerPrivacyText.getDiscDescription());
        } else {
            mDisclaimerView.setTitleBottom(DEF_NO_TIT);
            mDisclaimerView.setContentBottom(DEF_NO_DESC);
        }

        // Buttons
        mDisclaimerView.setAcceptTextButton(getString(R.string.ACCEPT_LOGIN_BUTTON_TEXT));
        mDisclaimerView.showAllowingStateLoss(getSupportFragmentManager(), "AlertDisclaimerFragment");
    }

    @SuppressLint("CommitTransaction")
    public void showMoreInfoDialog(String errorMessage) {
        AlertManager alertManager = AlertManager.Companion.getInstance(this);
        // Without an alert manager nothing is shown.
        if (alertManager == null) return;

        AlertManager.AlertProperties alertProps =
                alertManager.getCustomAlert(AlertManager.AlertType.INFO, new AppCrueAlert.AppCrueAlertListener() {
                    @Override
                    public void onAccept() {
                        // do nothing
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }

                    @Override
                    public void onCustomButtonClicked() {
                        // do nothing
                    }
                });

        // Example: error "Wrong password" and help "Call us" give "Wrong password. Call us"; a
        // null or empty error leaves only the help, and no app config leaves only the error part.
        String message = "";

        if (!StringUtils.isEmptyOrNull(errorMessage)) {
            message += errorMessage + ". ";
        }

        if (AppInfoDataModel.getInstance().getAppConfig() != null) {
            message += AppInfoDataModel.getInstance().getAppConfig().getLoginHelp();
        }

        alertProps.setDescText(message);

        AppCrueAlert appCrueAlert = alertProps.create().build();
        appCrueAlert.showAllowingStateLoss(getSupportFragmentManager().beginTransaction(), AppCrueAlert.TAG);
    }

    @SuppressLint("CommitTransaction")
    public void showBlockLoginAlert(int errorCode, String errorMessage) {
        AlertManager alertManager = AlertManager.Companion.getInstance(this);
        if (alertManager == null) return;

        AlertManager.AlertProperties alertProps =
                alertManager.getCustomAlert(AlertManager.AlertType.ERROR, new AppCrueAlert.AppCrueAlertListener() {
                    @Override
                    public void onAccept() {
                        // Accepting the block alert exits and cleans the application; the custom
                        // button opens the app's store page.
                        AppCrueApplication.Companion.getAppInstance().exitAndClean();
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }

                    @Override
                    public void onCustomButtonClicked() {
                        showAppInPlayStore();
                    }
                });

        // 409 sets the message and the custom button label, 510 sets only the message, and any
        // other code shows the alert without a description.
        if (errorCode == 409) {
            alertProps.setDescText(errorMessage);
            alertProps.setButtonCustomText(getString(R.string.BTN_GO));
        } else if (errorCode == 510) {
            alertProps.setDescText(errorMessage);
        }

        AppCrueAlert appCrueAlert = alertProps.create().build();
        appCrueAlert.showAllowingStateLoss(getSupportFragmentManager().beginTransaction(), AppCrueAlert.TAG);
    }

    public void togglePassVisibility() {
        // The visible state is stored as the bare visible-password variation, so the equality
        // check recognises it; any other type, including the layout's initial one, toggles to
        // visible.
        if (mBinding.txtInpuEdtPass.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            mBinding.txtInpuEdtPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.imgVisibilityPass.setImageResource(R.drawable.ic_visibility);
            mBinding.imgVisibilityPass.setContentDescription(getString(R.string.ACCESSIBILITY_LOGIN_PASS_OFF));
        } else {
            mBinding.txtInpuEdtPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mBinding.imgVisibilityPass.setImageResource(R.drawable.ic_visibility_off);
            mBinding.imgVisibilityPass.setContentDescription(getString(R.string.ACCESSIBILITY_LOGIN_PASS_ON));
        }

        // Moves the cursor back to the end, since changing the input type can move it.
        mBinding.txtInpuEdtPass.setSelection(mBinding.txtInpuEdtPass.length());
    }

    public void resetUser(boolean cleanPass) {
        // Clears the stored user preferences before resetting the views, so the form no longer
        // offers the returning-user layout.
        AppCrueCryptedPrefs.getInstance().clearPreferences(CryptographyHelper.PrefsType.USER);
        resetViews();
        if (cleanPass) {
            mBinding.txtInputEdtUser.setText("");
            mBinding.txtInpuEdtPass.setText("");
        }
        // The error must be cleared and disabled before focus returns to the user field.
        mBinding.userId.setError(null);
        mBinding.userId.setErrorEnabled(false);
        mBinding.txtInputEdtUser.requestFocus();
    }

    private void showPublicInfoActivity() {
        NavigationManager.navigateToActivity(this, PublicInfoActivity.class, null);
    }

    private void showNeedDataView(boolean needData) {
        String username = AppCrueCryptedPrefs.getInstance().getLastUsername();
        // With needData the toast asks for credentials and the username input hides only when a
        // username is stored; without it the input is always shown, prefilled when possible.
        if (needData) {
            //Check to change only Empty UserId
            NavigationManager.showCustomToast(this, getResources().getString(R.string.LOGIN_ENTER_YOUR_CREDENTIALS_TOUCH), Toast.LENGTH_LONG);

            if (!StringUtils.isEmptyOrNull(username)) {
                mBinding.txtInputEdtUser.setText(username);
                mBinding.txtInputUserParent.setVisibility(View.GONE);
            } else {
                mBinding.txtInputUserParent.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.txtInputUserParent.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmptyOrNull(username)) {
                mBinding.txtInputEdtUser.setText(username);
            }
        }
    }

    /*
     * EventBus support
     */

    @Subscribe
    public void onEvent(String event) {
        AppLog.i(getClass().getSimpleName(), "onEvent: " + ((event != null) ? event : ""));
        // Only the "menu_left_open" event matters, compared ignoring case; any other string is
        // only logged.
        if ("menu_left_open".equalsIgnoreCase(event)) {
            navigateToHome();
        }
    }


    /* -------------------------------------------
     *                  ANALYTICS
     * ------------------------------------------- */

    @Override
    public final void onPause() {
        // A fingerprint dialog reference that is still set cancels the fingerprint operation and
        // finishes the activity on pause, even if that dialog was already dismissed.
        if (mLoginFingerprintDialog != null || mValidateFingerprintDialog != null) {
            mFPManager.cancelOperation();
            finish();
        }
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The toolbar up arrow logs the back event and goes through the back dispatcher, so any
        // registered back callbacks run.
        if (itemId == android.R.id.home) {
            logBackAnalytics();
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void logAnalyticsLoginClick() {
        logAnalyticsNew(AnalyticsLogin.Companion.getLoginClick(), "login_submit");
    }

    private void logBackAnalytics() {
        logAnalyticsNew(AnalyticsLogin.Companion.getParamsBack(), "event_click");
    }

    private void logAnalyticsResetUser() {
        logAnalyticsNew(AnalyticsLogin.Companion.getParamsResetUser(), "event_click");
    }

    private void logAccessHelpAnalytics() {
        logAnalyticsNew(AnalyticsLogin.Companion.getParamsLoginHelp(), "event_click");
    }

    private void logLoginFingerAnalytics() {
        logAnalyticsNew(AnalyticsLogin.Companion.getParamsFingerprint(), "event_click");
    }

    private void logLoginErrorAnalytics(String message) {
        logAnalyticsNew(AnalyticsLogin.Companion.getParamsLoginError(message), "error_form");
    }

    private void logLoginSuccessAnalytics(UserInfoResponse userInfoResponse, ConnModeType mode) {
        String method = "username";
        // Only INTERNAL logins with the enrolled flag report "touch id"; every other case reports
        // "username".
        if (ConnModeType.INTERNAL == mode) {
            if (AppCrueCryptedPrefs.getInstance().getFingerprintEnrolled()) {
                method = "touch id";
            }
        }

        logAnalyticsNew(AnalyticsLogin.Companion.getParamsLoginSuccess(method), "login");

        BaseAnalytics loginAnalytics = new BaseAnalytics();
        // The user id is recorded as a string user property for later analytics events.
        loginAnalytics.setUserProperty("userId", String.valueOf(userInfoResponse.getId()));
    }
}
