/*
 * Shows a web page for an item taken from the host WebViewActivity and picks how to load it from
 * the item's method and parameters: a plain GET, a POST body with the stored token filled in, a
 * Bearer Authorization header, or a URL whose token placeholder is replaced. onViewCreated reads
 * the item, sets up the toolbar and WebView, then either loads at once or first asks the activity
 * to check the session, which answers through onTokenIsValid or onTokenError. The WebView clients
 * store geolocation, camera, microphone and file-chooser requests in fields that the permission
 * and activity-result callbacks later complete. Downloads go through the system DownloadManager,
 * after a storage permission request below Android Q. Static methods that take the fragment as an
 * argument expose its private fields and methods, and the inner download listener uses them.
 */
package net.cyritro.features.webview.fragments.mvvm.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.cyritro.R;
import net.cyritro.databinding.FragmentBaseWebviewBinding;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.base.CoreActivity;
import net.cyritro.features.login.activities.mvvm.view.KeyListenerDispatcher;
import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher;
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable;
import net.cyritro.features.webview.activities.mvvm.WebViewActivity;
import net.cyritro.features.webview.fragments.interfaces.OnRenewTokenListener;
import net.cyritro.features.webview.util.WebviewConfig;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.Param;
import net.cyritro.libuniversiacore.PermissionUtils;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.alerts.AlertManager;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;
import net.cyritro.utils.secure.ciphers.Permissions;
import net.cyritro.utils.web.WebviewUtils;

/**
 * Implements OnRenewTokenListener so that the activity's checkSession, which gets this fragment as
 * its listener, can resume or abort the load.
 */
public class WebviewBaseFragment extends BaseFragment implements OnRenewTokenListener {

    public static final String TAG = "WebviewBaseFragment";

    /**
     * Compared in lower case as a substring of the item's key name, so a key name such as
     * "MyBlackboard" also matches. A match sends POST loading to the signed Blackboard form
     * instead of the token substitution.
     */
    private static final String BLACKBOARD_TYPE = "blackboard";

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult. checkPermission also
     * uses it to tell a geolocation prompt apart from a webkit resource request when the
     * permission is already held.
     */
    public static final int GEOLOCATION_REQ_CODE = 90;

    /**
     * Request code for the file chooser started in onShowFileChooser; onActivityResult builds a
     * result only for this code.
     */
    private static final int PICKFILE_REQUEST_CODE = 0;
    /**
     * Both codes lead to the same grant-or-deny branch for mPermissionsRequest, so the page gets
     * one answer whichever Android permission was asked for.
     */
    public static final int RECORD_AUDIO_REQ_CODE = 91;
    public static final int CAMERA_REQ_CODE = 92;

    /**
     * Set in onCreateView. Almost every method reads webView or imgLoaderWebView through it, so
     * they can only run once the view exists.
     */
    private FragmentBaseWebviewBinding mBinding;

    /**
     * The geolocation callback and origin are kept because the user's answer comes later, in
     * onRequestPermissionsResult, and is passed on through this callback.
     */
    private GeolocationPermissions.Callback mGeoCallback;
    private String mGeoOrigin;
    /**
     * Holds the latest webkit permission request; a new page request replaces the previous one
     * before it is answered.
     */
    private PermissionRequest mPermissionsRequest;

    /**
     * The file name and URL are stored in onDownloadStart so that downloadFile can still reach
     * them after the asynchronous storage permission result arrives.
     */
    private String nombreFichDescarga = "";
    private String mDownloadUrl;

    /**
     * Set only when the attached context is a WebViewActivity and cleared in onDetach;
     * getWebViewActivity casts it and returns null while detached.
     */
    private AppCompatActivity mActivity;

    /**
     * Starts as the item's URL. loadUrlWithUniversityTokenReplacement and onTokenIsValid can
     * overwrite it.
     */
    private String mWebViewURL;
    private BaseItem mWebViewItem;
    private String mMethod;
    private String mKeyname;

    /**
     * The pending file-chooser answer; it is set back to null once answered, so a non-null value
     * means a chooser is still open.
     */
    private ValueCallback<Uri[]> mFileCallback;

    private List<Param> mParameters;

    private String mTitle;
    /**
     * Built only for Blackboard key names that have parameters; otherwise it stays null and
     * postBlackboardWebview posts nothing.
     */
    private WebviewConfig.BlackboardParams mBlackboardParams;
    /**
     * Comes only from the bundle constructor. The no-argument constructor leaves it null, and then
     * onViewCreated skips the session check.
     */
    private Bundle mOpenParams;
    private WebviewDownloadListener mWebviewDownload;

    /**
     * The fragment framework uses this public no-argument form when it recreates a fragment, so a
     * restored instance has no open parameters.
     */
    public WebviewBaseFragment() {
        mWebviewDownload = new WebviewDownloadListener();
    }

    public WebviewBaseFragment(Bundle bundle){
        mOpenParams = bundle;
        mWebviewDownload = new WebviewDownloadListener();
    }

    /**
     * This method allows to create an instance of this class
     *
     * @param openParams - Bundle with the data
     */
    public static WebviewBaseFragment newInstance(final Bundle openParams){
        return new WebviewBaseFragment(openParams);
    }

    /**
     * Inner listener that the WebView calls for downloads. It reads and writes the outer fragment
     * only through the static accessors.
     */
    public class WebviewDownloadListener implements DownloadListener{

        /**
         * Recibe los datos de la descarga y comprueba primero si es necesario pedir el permiso de escritura antes de realizar la descarga del archivo
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long length) {
            // guessFileName builds a name from the URL, the Content-Disposition header and the
            // MIME type. The name and URL are saved before branching so the permission path can
            // use them later.
            setDownloadFileName(WebviewBaseFragment.this, URLUtil.guessFileName(url, contentDisposition, mimetype));
            setDownloadUrl(WebviewBaseFragment.this, url);

            // From Android Q onward the download starts at once with no storage permission check;
            // older versions need WRITE_EXTERNAL_STORAGE first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startDownload(WebviewBaseFragment.this, getDownloadUrl(WebviewBaseFragment.this), getDownloadFileName(WebviewBaseFragment.this));
            } else if (fetchWebViewActivity(WebviewBaseFragment.this).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { /*si no hay permiso grantizado*/

                // Permission not held: explain or ask. The download resumes in
                // onRequestPermissionsResult under code 130.
                showExplanation();

            } else {
                startDownload(WebviewBaseFragment.this, getDownloadUrl(WebviewBaseFragment.this), getDownloadFileName(WebviewBaseFragment.this));
            }

        }

        /**
         * Shows the custom permission alert. Accepting asks the system for the storage permission
         * with code 130, the code onRequestPermissionsResult matches before it calls downloadFile.
         */
        @SuppressLint("CommitTransaction")
        private void showConfigPermissionsDialog() {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            AlertManager.Companion.
                    getInstance(getActivity()).
                    getCustomAlert(AlertManager.AlertType.PERMISSION, new AppCrueAlert.AppCrueAlertListener() {
                        @Override
                        public void onAccept() {

                            requestPermissions(permissions, 130);
                        }

                        @Override
                        public void onCancel() { /* needed empty method */ }

                        @Override
                        public void onCustomButtonClicked() { /* needed empty method */ }

                    }).setDescText(getString(R.string.LABEL_REQUEST_WRITE_STORAGE))
                    .create()
                    .build()
                    .showAllowingStateLoss(fetchWebViewActivity(WebviewBaseFragment.this).getSupportFragmentManager()
                                    .beginTransaction(),
                            AppCrueAlert.TAG);

            // Marked as shown right after display, whatever the user picks, so every later request
            // skips the alert and goes straight to the system prompt.
            AppCrueCryptedPrefs.getInstance().savePermissionDialogShown(Permissions.WRITE_EXTERNAL_STORAGE_KEY);
        }

        private void showExplanation() {

            // The custom alert appears only the first time; after that showExplanation calls
            // requestPermissions directly with the same code 130.
            if(!AppCrueCryptedPrefs.getInstance().isDialogShown(Permissions.WRITE_EXTERNAL_STORAGE_KEY)) {
                showConfigPermissionsDialog();
            }else{

                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

                requestPermissions(permissions, 130);
            }
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context of any other type leaves mActivity null, and the many getWebViewActivity calls
        // then get null.
        if (context instanceof WebViewActivity) {
            mActivity = (WebViewActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false; the fragment framework adds the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_webview, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Restores the WebView history saved by onSaveInstanceState. The load below still runs
        // afterwards, so the item's page is requested again.
        if(savedInstanceState!=null && mBinding!=null){
            mBinding.webView.restoreState(savedInstanceState);
        }

        // Read once the view exists: a fragment the system restores is created before its host
        // activity has read its item.
        mapData();
        // The toolbar needs mTitle from mapData, and configWebview must install the clients,
        // settings and download listener before the first request is made.
        initWebToolbar();
        configWebview();
        /*Se chequea primero si caducó o no, caso en el cual sí lo estuviera se vuelve a pedir un nuevo token.*/
        if(UserInfoDataModel.getInstance().hasExpirationTime() &&
            (mOpenParams!= null && !mOpenParams.containsKey("TOKEN_VALID"))) {
            // The session is checked only when the user info has an expiration time and a non-null
            // bundle lacks TOKEN_VALID; a null bundle goes straight to loadWebview. In the check
            // branch, loading resumes in onTokenIsValid or stops in onTokenError.
            getWebViewActivity().checkSession(mWebViewItem, null, this);
        }else {
            loadWebview();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mBinding!=null) {
            // Pairs with restoreState in onViewCreated so navigation history survives recreation.
            mBinding.webView.saveState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // The default answer is null. A cancelled pick, a non-OK result or an intent without data
        // therefore answers the page's callback with null instead of leaving it waiting.
        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK){
            if(requestCode == PICKFILE_REQUEST_CODE){

                // An OK file result with no pending callback has no one to receive it.
                if(null == mFileCallback){
                    return;
                }
                // Only the single URI in the intent's data is read; the example intent opened in
                // onShowFileChooser is not set up for multiple selection.
                if (data != null && data.getData() != null) {
                    // Single file
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
        }
        // Whatever the request code, a pending callback is answered here and cleared, so the next
        // onShowFileChooser does not answer a stale one.
        if (mFileCallback != null) {
            mFileCallback.onReceiveValue(results);
            mFileCallback = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                                  @NonNull final String[] permissions,
                                                  @NonNull final int[] grantResults) {
        // The loader is hidden for every permission result, before the request code is checked.
        mBinding.imgLoaderWebView.setVisibility(View.GONE);
        if (requestCode == 130) {
            // On grant, the URL and file name stored by onDownloadStart are downloaded; on denial
            // a snackbar points to the settings, but only while still attached.
            if (PermissionUtils.checkPermissionsResult(grantResults)){
                downloadFile(mDownloadUrl, nombreFichDescarga);
            } else {
                if (getActivity() != null) {
                    NavigationManager.showSettingsSnackBar(getWebViewActivity().getWindow().getDecorView().findViewById(android.R.id.content), getWebViewActivity(), getResources().getString(R.string.SNACKBAR_READ_PERMISSION), getResources().getString(R.string.ACCESSIBILITY_SETTINGS));
                }
            }
        } else if (requestCode == GEOLOCATION_REQ_CODE) {
            if (PermissionUtils.checkPermissionsResult(grantResults)){
                // Allows the origin stored at prompt time, with retain set to false, so the
                // WebView does not keep the decision. On denial only the settings snackbar
                // appears.
                mGeoCallback.invoke(mGeoOrigin, true, false);
            } else {
                NavigationManager.showSettingsSnackBar(getWebViewActivity().getWindow().getDecorView().findViewById(android.R.id.content), getWebViewActivity(), getResources().getString(R.string.SNACKBAR_LOCATION_PERMISSION));
            }
        } else if ((requestCode == RECORD_AUDIO_REQ_CODE || requestCode == CAMERA_REQ_CODE) && mPermissionsRequest != null) {
            // The page gets the microphone or camera once the user allows it
            if (PermissionUtils.checkPermissionsResult(grantResults)) {
                mPermissionsRequest.grant(mPermissionsRequest.getResources());
            } else {
                mPermissionsRequest.deny();
            }
        }
    }

    /**
     * If the activity has no item, every field stays null; loadWebview then sees a null URL and
     * shows the load error.
     */
    private void mapData(){

        // Get Item from the host activity
        mWebViewItem = getWebViewActivity().getBaseItem();

        // Mapping data
        if (mWebViewItem != null) {

            mWebViewURL = mWebViewItem.getUrl();

            mTitle = mWebViewItem.getName();

            mParameters = mWebViewItem.getParams();

            mMethod = mWebViewItem.getMethod();

            mKeyname = mWebViewItem.getKeyName();

            // Runs last because it reads mKeyname and mParameters, which are set just above.
            mapBlackBoardParameters();
        }
    }

    /**
     * Makes the fragment's toolbar the activity's action bar, titled with mTitle (null when there
     * is no item). The AppCompat back arrow is tinted white with SRC_ATOP so only its opaque
     * pixels take the color.
     */
    private void initWebToolbar(){
        getCompatActivity().setSupportActionBar(mBinding.tbToolbar);
        ActionBar actionBar = getCompatActivity().getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(mTitle);
            Drawable backArrow = ResourcesCompat.getDrawable(getResources(),
                    R.drawable.abc_ic_ab_back_material, getWebViewActivity().getTheme());
            backArrow.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE,
                            BlendModeCompat.SRC_ATOP));
            getCompatActivity().getSupportActionBar().setHomeAsUpIndicator(backArrow);
            mBinding.tbToolbar.setTitleTextColor(Color.WHITE);
            // Navigation icon closes the screen
            mBinding.tbToolbar.setNavigationOnClickListener(new ClickListenerDispatcher(this, 15));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebview(){
        final CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView only, so pages that depend on cookies
        // from other domains keep their sessions.
        cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true);

        // Remote debugging follows the application's debuggable flag: the bitwise AND is non-zero
        // only when FLAG_DEBUGGABLE is set, as in a debug build.
        WebView.setWebContentsDebuggingEnabled(
                (mBinding.webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings webSettings = mBinding.webView.getSettings();

        // The shared WebviewUtils settings are applied first; setUpUserAgent then appends to the
        // agent string those settings leave.
        WebviewUtils.Companion.getInstance().setWebviewSettings(mBinding.webView.getSettings());
        setUpUserAgent(webSettings);

        configWebViewClient();
        configWebChromeClient();

        mBinding.webView.setDownloadListener(mWebviewDownload);

        // Passing true also removes disk-cached files, so each time the view is set up, the page
        // is fetched fresh.
        mBinding.webView.clearCache(true);
        // Back key navigates the web history
        mBinding.webView.setOnKeyListener(new KeyListenerDispatcher(this, 4));

    }



    /**
     * Picks the load strategy. A GET whose URL has no placeholder loads directly. A GET whose URL
     * contains <token> skips the early return and reaches the default branch, as does any method
     * other than POST and BEARER. With a null method, only a non-empty parameter list leads to a
     * POST; otherwise no request is made.
     */
    private void checkLoadMethod() {

        // The token from the encrypted preferences and the item's serialized parameter string are
        // computed up front, even for the branches that ignore them.
        String token = AppCrueCryptedPrefs.getInstance().getUniversityToken();
        String params = mWebViewItem.getStringParameters(mParameters);

        if (mMethod != null && mMethod.equals("GET") &&
                !mWebViewURL.contains("<token>") && !mWebViewURL.contains("<url_token>")){
            mBinding.webView.loadUrl(mWebViewURL);
            return;
        }

        if (mMethod != null){
            switch (mMethod){
                case "POST":
                    postUrlWithTokenOrEncodedToken(token, params);
                    break;
                case "BEARER":
                    loadUrlWithBearerAuthorization(token, params);
                    break;
                default:
                    loadUrlWithUniversityTokenReplacement();
                    break;
            }
        } else if (mParameters != null && !mParameters.isEmpty()) {
            postUrlWithTokenOrEncodedToken(token, params);
        }
    }

    /**
     * An empty or missing parameter list cannot form a POST body, so the load error toast is shown
     * and the URL is logged to Crashlytics.
     */
    private void postUrlWithTokenOrEncodedToken(String token, String params){

        if (mParameters == null || mParameters.isEmpty()){
            showErrorLoadingWeb(mWebViewURL);
            return;
        }
        // check blackboard auth
        if (mKeyname != null && mKeyname.toLowerCase().contains(BLACKBOARD_TYPE)){
            postBlackboardWebview();
        } else {
            checkPatterns(params, token);
        }
    }

    /**
     * Parameter names match case-insensitively. A later duplicate overwrites an earlier value, and
     * names other than auth, userId and timestamp are ignored.
     */
    private void mapBlackBoardParameters(){
        if (mKeyname != null && mKeyname.toLowerCase().contains(BLACKBOARD_TYPE) &&
                mParameters != null && mParameters.size() > 0){

            mBlackboardParams = new WebviewConfig.BlackboardParams();

            for (Param param : mParameters){
                if (param.name.equalsIgnoreCase("auth")) {
                    mBlackboardParams.setAuth(param.value);
                } else if (param.name.equalsIgnoreCase("userId")) {
                    mBlackboardParams.setUserId(param.value);
                } else if (param.name.equalsIgnoreCase("timestamp")) {
                    mBlackboardParams.setTimeStamp(param.value);
                }
            }
        }
    }

    /**
     * Posts a signed form. The timestamp becomes the current time in milliseconds, and auth
     * becomes the HMAC-SHA1, keyed by the app config's secret, of timestamp followed by userId.
     * For example, timestamp "1000" and userId "7" sign the string "10007". A null parameter set
     * posts nothing.
     */
    private void postBlackboardWebview(){

        if (mBlackboardParams != null) {

            mBlackboardParams.setTimeStamp(String.format(Locale.getDefault(), "%d", System.currentTimeMillis()));

            String key = AppInfoDataModel.getInstance().getAppConfig().getBlackboardSecretKey();

            String hmac = WebviewConfig.Hmac.sha1(key, mBlackboardParams.getTimeStamp() + mBlackboardParams.getUserId());

            mBlackboardParams.setAuth(hmac);

            // The body is serialized from the updated parameter list, so the fresh timestamp and
            // auth replace the values taken from the item.
            mBinding.webView.postUrl(mWebViewURL, mWebViewItem.getStringParameters(mBlackboardParams.getParamList()).getBytes());
        }

    }

    /**
     * Only the first placeholder found is handled: <token> takes the raw token, and <url_token>
     * takes it URL-encoded as UTF-8, so a token "a b" becomes "a+b". With neither placeholder, the
     * parameters are posted unchanged.
     */
    private void checkPatterns(String params, String token) {
        if (params.contains("<token>")) {
            String paramsWithToken = params.replace("<token>", token);
            mBinding.webView.postUrl(mWebViewURL, paramsWithToken.getBytes());
        } else if (params.contains("<url_token>")) {
            String paramsWithUrlToken = null;
            try {
                paramsWithUrlToken = params.replace("<url_token>", URLEncoder.encode(token, "UTF-8"));
                mBinding.webView.postUrl(mWebViewURL, paramsWithUrlToken.getBytes());
            } catch (UnsupportedEncodingException ex) {
                AppLog.e("AppLog", "URL Encoder exception -> " + ex.getMessage());
            }
        } else {
            mBinding.webView.postUrl(mWebViewURL, params.getBytes());
        }
    }

    /**
     * The <token> placeholder is replaced only when the URL is non-empty and the user info holds a
     * university token; otherwise the URL loads unchanged. This token comes from
     * UserInfoDataModel, not from the preferences.
     */
    private void loadUrlWithUniversityTokenReplacement() {
        UserInfoDataModel userInfo = UserInfoDataModel.getInstance();
        if (!StringUtils.isEmptyOrNull(mWebViewURL) &&
                userInfo.getUserInfo() != null &&
                !StringUtils.isEmptyOrNull(userInfo.getUserInfo().getUniversityToken())) {
            // The result is written back to mWebViewURL, so later uses see the substituted URL.
            mWebViewURL = mWebViewURL.replace("<token>", userInfo.getUserInfo().getUniversityToken());
        }
        mBinding.webView.loadUrl(mWebViewURL);
    }

    /**
     * Turns the parameter string into a Bearer value: "token=<token>" loses its prefix and gets
     * the stored token, so a token "abc" yields the header "Bearer abc". A string with neither
     * prefix is sent as it stands.
     */
    private void loadUrlWithBearerAuthorization(String token, String params) {
        Map<String, String> additionalHeaders = new HashMap<>();
        String auth = params;
        if (auth.contains("token=")) {
            auth = auth.replace("token=", "");
            auth = auth.replace("<token>", token);
        } else if (auth.contains("url_token=")) {
            try {
                auth = auth.replace("url_token=", "").replace("<url_token>", URLEncoder.encode(token, "UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                AppLog.e("AppLog", "URL Encoder exception -> " + ex.getMessage());
            }
        }
        additionalHeaders.put("Authorization", "Bearer " + auth);
        // The header is sent with this top-level request through loadUrl's extra-headers overload.
        mBinding.webView.loadUrl(mWebViewURL, additionalHeaders);
    }

    private void configWebViewClient() {
        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Flushes cookies to storage after each page, so session cookies set by the page
                // persist.
                CookieManager.getInstance().flush();
                AppLog.i(TAG, "onPageFinished: Url -> " + url);
                // Each finished page, like each error below, hides the loader that loadWebview
                // showed.
                mBinding.imgLoaderWebView.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mBinding.imgLoaderWebView.setVisibility(View.GONE);
                // Network-level errors are passed to WebviewUtils. Unlike the HTTP and SSL
                // handlers, this one does not check whether the fragment is attached.
                WebviewUtils.Companion.getInstance().checkError(error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                // HTTP error codes are handled only while the fragment is attached to mActivity,
                // since the handling uses the activity's context and the logout event.
                if (mActivity != null && isFragmentAttached(mActivity)) {

                    mBinding.imgLoaderWebView.setVisibility(View.GONE);

                    WebviewUtils.Companion.getInstance().checkHttpError(mActivity.getApplicationContext(), errorResponse);
                    handleErrorEvent(view, errorResponse);
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                if (mActivity != null && isFragmentAttached(mActivity)) {
                    mBinding.imgLoaderWebView.setVisibility(View.GONE);
                    // WebviewUtils receives the SslErrorHandler and decides how the error is
                    // answered; the screen is then closed with onBackPressed.
                    WebviewUtils.Companion.getInstance().checkSslError(mActivity.getApplicationContext(), view, handler, error);
                    mActivity.onBackPressed();
                }

            }
        });
    }

    /**
     * Status 498 and 407 both trigger the activity's logout event. For 401, the WebView is hidden
     * when a stored token exists and the user info has an expiration time; otherwise the error is
     * only logged. Other codes do nothing here.
     */
    private void handleErrorEvent(WebView view, WebResourceResponse errorResponse){

        if (errorResponse.getStatusCode() == 498){
            getWebViewActivity().launchLogoutEvent(true);
        } else if (errorResponse.getStatusCode() == 407){
            getWebViewActivity().launchLogoutEvent(true);
        } else if (errorResponse.getStatusCode() == 401){

            AppLog.i(TAG, "***** Token exists? " + !StringUtils.isEmptyOrNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken()));

            if (!StringUtils.isEmptyOrNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken()) && UserInfoDataModel.getInstance().hasExpirationTime()) {
                view.setVisibility(View.INVISIBLE);
            } else {
                AppLog.e(TAG, "onReceivedHttpError: without app token");
            }
        }

    }

    /**
     * Only the release of the back key is consumed, and only while the WebView has history;
     * returning false otherwise leaves the key to the activity.
     */
    private boolean handleWebKey(View browser,int keyCode, KeyEvent key) {

        if(key.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()){
            mBinding.webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The navigation icon leaves through the activity's back handling, not the web history.
     */
    private void handleNavigationClick(View v) {
        getWebViewActivity().onBackPressed();
    }

    /**
     * If the Android permission is missing, the system prompt is shown and the answer comes in
     * onRequestPermissionsResult. If it is already held, the page is answered at once: geolocation
     * through mGeoCallback, any other code by granting mPermissionsRequest. Callers must store
     * those fields before calling.
     */
    public void checkPermission(String origin, String permission, int reqCode) {

        if (ContextCompat.checkSelfPermission(getWebViewActivity().getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, reqCode);
        } else if (reqCode == GEOLOCATION_REQ_CODE) {
            mGeoCallback.invoke(origin, true, false);
        } else {
            mPermissionsRequest.grant(mPermissionsRequest.getResources());
        }
    }

    private void configWebChromeClient(){
        mBinding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Stored before checkPermission, because the grant may come later, from
                // onRequestPermissionsResult.
                mGeoCallback = callback;
                mGeoOrigin = origin;
                checkPermission(mGeoOrigin, Manifest.permission.ACCESS_FINE_LOCATION, GEOLOCATION_REQ_CODE);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                mPermissionsRequest = request;
                // The page asks for webkit resources: each needs its Android permission
                for(String permission: request.getResources()) {
                    // Audio capture maps to RECORD_AUDIO; every other resource the page asks for
                    // is treated as a camera request.
                    if (permission.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                        checkPermission(request.getOrigin().toString(), Manifest.permission.RECORD_AUDIO, RECORD_AUDIO_REQ_CODE);
                    } else {
                        checkPermission(request.getOrigin().toString(), Manifest.permission.CAMERA, CAMERA_REQ_CODE);
                    }
                }
            }

            // For Android 5.0+
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Double check that we don't have any existing callbacks
                if(mFileCallback != null) {
                    // Answering the old callback with null ends the earlier request before the new
                    // one takes its place.
                    mFileCallback.onReceiveValue(null);
                }
                mFileCallback = filePathCallback;

                // Opens a chooser for any content type. The pick returns in onActivityResult under
                // PICKFILE_REQUEST_CODE, and returning true tells the WebView that the app handles
                // the chooser.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent,"Select File"), PICKFILE_REQUEST_CODE);
                return true;
            }
        });
    }

    /**
     * Queues a DownloadManager request that saves into the public Downloads folder under the given
     * name and shows a notification that stays after completion. The WebView's cookies for the URL
     * are added, so files behind the page's session can download.
     */
    private void downloadFile(String url, String nombre) {

        DownloadManager downloadManager = (DownloadManager) getCompatActivity().getSystemService(Context.DOWNLOAD_SERVICE);

        try {
            // Parsing through java.net.URL first means a malformed URL throws and is reported by
            // the catch below, before anything is queued.
            URL url2 = new URL(url);
            Uri uri = Uri.parse(url2.toString());
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), nombre)));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            final CookieManager cookieManager = CookieManager.getInstance();
            String cookies = cookieManager.getCookie(url);
            request.addRequestHeader("Cookie", cookies);
            downloadManager.enqueue(request);
            NavigationManager.showSettingsSnackBar(getWebViewActivity().findViewById(android.R.id.content), getWebViewActivity(), getResources().getString(R.string.FILE_DOWNLOAD_STARTED));
        } catch (Exception ex) {
            AppLog.e(TAG, "descargarArchivo: " + ex.getMessage());
            NavigationManager.showSettingsSnackBar(getWebViewActivity().findViewById(android.R.id.content), getWebViewActivity(), getResources().getString(R.string.OTHER_ERROR));
        }
    }

    /**
     * Shared failure path: the loader is hidden, a long toast is shown, and the message and URL go
     * to Crashlytics.
     */
    private void showErrorLoadingWeb(String webViewURL){
        mBinding.imgLoaderWebView.setVisibility(View.GONE);
        NavigationManager.showCustomToast(getActivity(), getString(R.string.WEB_VIEW_ERROR_MESSAGE), Toast.LENGTH_LONG);
        logAnalyticsError(getString(R.string.WEB_VIEW_ERROR_MESSAGE), webViewURL);
    }

    private void logAnalyticsError(String msgError, String webViewURL){
        AppCrueFirebaseCrashlyticsLogger.getInstance()
                .addCustomKey("Message", msgError)
                .addCustomKey("Url", webViewURL!=null?webViewURL:"null")
                .logException(getClass().getSimpleName(), "showErrorLoadingWeb()");
    }

    /**
     * Casts the stored activity; it returns null between onDetach and the next onAttach.
     */
    private WebViewActivity getWebViewActivity(){
        return ((WebViewActivity) mActivity);
    }

    private void doLogout(){
        // Assumes the compat activity is a CoreActivity; the cast throws otherwise.
        AppInfoDataModel.getInstance().doLogout((CoreActivity) getCompatActivity());
    }

    /*************************************************************************************************
     *
     *                        TOKEN CALLBACKS
     *
     *************************************************************************************************/

    // The action onTokenError posts (NavListActionRunnable kind 12): the inconsistent session is
    // logged out, as the other screens do after a token error.
    public static void runPostedAction(WebviewBaseFragment fragment) {
        // A detached fragment has a null activity, which fails instanceof, so a logout posted
        // after the screen closed does nothing.
        if (fragment.getActivity() instanceof CoreActivity) {
            AppInfoDataModel.getInstance().doLogout((CoreActivity) fragment.getActivity());
        }
    }

    @Override
    public void onTokenError(String localizedMessage) {
        AppLog.e(TAG, "onTokenError: " + localizedMessage);
        // User info is cleared at once, while the logout action runs 1500 ms later on the main
        // thread.
        UserInfoDataModel.getInstance().resetUserInfo();
        new Handler(Looper.getMainLooper()).postDelayed(new NavListActionRunnable(this, 12), 1500);
    }

    @Override
    public void onTokenIsValid(BaseItem baseItem, Bundle openParams){
        AppLog.d(TAG, "onTokenIsValid");
        // The loader is hidden here and shown again by loadWebview. The URL comes from the item
        // the session check returned, while the method and parameters stay as mapData read them.
        mBinding.imgLoaderWebView.setVisibility(View.GONE);
        mWebViewURL = baseItem.getUrl();
        loadWebview();
    }

    /*************************************************************************************************
     *
     *                        LOAD WEBVIEW
     *
     *************************************************************************************************/

    private void loadWebview(){

        // The loader stays visible until onPageFinished, an error callback or showErrorLoadingWeb
        // hides it.
        mBinding.imgLoaderWebView.setVisibility(View.VISIBLE);

        try {

            AppLog.i(TAG,"*************************************************************************************************************************");
            AppLog.i(TAG,"*** loadWebview: -> URL loading ... " + mWebViewURL);
            AppLog.i(TAG,"*** loadWebview: -> Method ... " + mMethod);
            AppLog.i(TAG,"*** loadWebview: -> Params ... " + mParameters);
            AppLog.i(TAG,"*************************************************************************************************************************");

            // A null URL, for example when the activity had no item, goes to the error path
            // instead of checkLoadMethod.
            if (mWebViewURL != null){
                checkLoadMethod();
            } else {
                showErrorLoadingWeb(mWebViewURL);
            }

        } catch (Exception e) {
            AppLog.e(TAG, "loadWebview:" + e.getMessage());
            // Any exception while choosing or starting the load clears the saved token as well as
            // being logged.
            AppCrueCryptedPrefs.getInstance().clearSavedToken();
        }
    }

    /*************************************************************************************************
     *
     *                        WEBVIEW SETTINGS
     *
     *************************************************************************************************/

    private void setUpUserAgent(WebSettings webSettings){
        // The configured agent is appended after a space to the WebView's current agent: a current
        // agent "X" with custom value "Y" becomes "X Y". An empty or null config leaves the agent
        // unchanged.
        if (!StringUtils.isEmptyOrNull(AppInfoDataModel.getInstance().getAppConfig().getUserAgent())){
            String currentAgent = webSettings.getUserAgentString();
            AppLog.i(TAG, "configWebview: userAgent before add custom user agent-> " + currentAgent);
            webSettings.setUserAgentString(currentAgent.concat(" " + AppInfoDataModel.getInstance().getAppConfig().getUserAgent()));
        }
    }

    /*************************************************************************************************
     *
     *                        DOWNLOAD NAME FILE & URL
     *
     *************************************************************************************************/

    public static String getDownloadUrl(WebviewBaseFragment fragment){
        // Static download accessors let the inner WebviewDownloadListener read and store the
        // pending URL and file name on a given fragment.
        return fragment.mDownloadUrl;
    }

    public static void setDownloadUrl(WebviewBaseFragment fragment, String downloadUrl){
        fragment.mDownloadUrl = downloadUrl;
    }

    public static String getDownloadFileName(WebviewBaseFragment fragment){
        return fragment.nombreFichDescarga;
    }

    public static void setDownloadFileName(WebviewBaseFragment fragment, String filename){
        fragment.nombreFichDescarga = filename;
    }

    /*************************************************************************************************
     *
     *                        GETTERS AND SETTERS
     *
     *************************************************************************************************/

    public static void setFileCallback(WebviewBaseFragment fragment, ValueCallback<Uri[]> filePathCallback){
        // Replacing the file callback this way does not answer any callback already pending.
        fragment.mFileCallback = filePathCallback;
    }

    public static ValueCallback<Uri[]> getFileCallback(WebviewBaseFragment fragment){
        return fragment.mFileCallback;
    }

    public static void setGeoCallback(WebviewBaseFragment fragment, GeolocationPermissions.Callback callback){
        fragment.mGeoCallback = callback;
    }

    public static String getGeoOrigin(WebviewBaseFragment fragment){
        return fragment.mGeoOrigin;
    }

    public static void setGeoOrigin(WebviewBaseFragment fragment, String geoOrigin){
        fragment.mGeoOrigin = geoOrigin;
    }

    public static void setPermissionsRequest(WebviewBaseFragment fragment, PermissionRequest permissionsRequest){
        fragment.mPermissionsRequest = permissionsRequest;
    }

    /**
     * Returns null before onCreateView has run.
     */
    public static FragmentBaseWebviewBinding getBinding(WebviewBaseFragment fragment){
        return fragment.mBinding;
    }

    /**
     * Returns null while the fragment is detached, as getWebViewActivity does.
     */
    public static WebViewActivity fetchWebViewActivity(WebviewBaseFragment fragment){
        return fragment.getWebViewActivity();
    }

    public static AppCompatActivity getHostActivity(WebviewBaseFragment fragment){return fragment.mActivity;}

    /*************************************************************************************************
     *
     *                        METHODS BY LAMBDAS
     *
     *************************************************************************************************/
    public static void handleErrorEvent(WebviewBaseFragment fragment, WebView view, WebResourceResponse errorResponse){
        fragment.handleErrorEvent(view, errorResponse);
    }
    /**
     * Used by the download listener with the stored URL and name, either at once or after the
     * permission check.
     */
    public static void startDownload(WebviewBaseFragment fragment, String downloadUrl, String fileName){
        fragment.downloadFile(downloadUrl, fileName);
    }
    public static void onNavigationClick(WebviewBaseFragment fragment, View v) {
        fragment.handleNavigationClick(v);
    }
    /**
     * Returns whether the back key was consumed, so the key listener can pass that on to the view.
     */
    public static boolean onWebKey(WebviewBaseFragment event, View view, int keyCode, KeyEvent key) {
        return event.handleWebKey(view, keyCode, key);
    }
    /**
     * Runs the fragment's logout, which requires the host activity to be a CoreActivity.
     */
    public static void logout(WebviewBaseFragment event) {
        event.doLogout();
    }

}
