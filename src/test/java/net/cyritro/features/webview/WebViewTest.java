/*
 * Tests of the web screen opened from Home's side menu, checking what it asks the web view to load
 * and how it reacts to errors, downloads, file inputs and permission prompts. Each test starts
 * Home with one menu entry through startWithMenu, taps it, and builds the started WebViewActivity,
 * whose web view openPage keeps in mWebView. The test then reads what the screen requested (last
 * loaded url, extra headers, or the body RecordingWebView kept) and replays it against the backend
 * with fetch to see whether it is accepted. Error and prompt paths are driven by calling the
 * screen's WebViewClient and WebChromeClient callbacks directly. A test that changes the backend's
 * data must set mData before startWithMenu runs, because startWithMenu copies fresh data only when
 * mData is null.
 */
package net.cyritro.features.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.navlist.activities.NavListActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.webview.activities.mvvm.WebViewActivity;
import net.cyritro.features.webview.fragments.mvvm.view.WebviewBaseFragment;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The web screen opened from Home's side menu, in each way it loads a page, and what it does with
 * the page's errors, downloads, files and permission requests. Robolectric's web view loads
 * nothing: the test plays the engine, asks the backend for what the screen asked to load, and
 * hands its answer to the screen's client as the engine would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewTest.RecordingWebView.class)
public class WebViewTest extends ContentAppTest {

    /** Robolectric's web view, also keeping what was posted. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Both stay null until the screen calls postUrl, so tests wait on mPostData turning
         * non-null as the sign that a POST was made.
         */
        String mPostedUrl;
        byte[] mPostData;

        /**
         * Keeps the url and body of the screen's POST for the test to read and replay.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            mPostedUrl = url;
            mPostData = postData;
        }
    }

    /**
     * Set only by openPage; engineHttpError and recording read it, so they work only after
     * openPage has run.
     */
    private WebView mWebView;

    /**
     * Screens.next waits for the intent Home starts, fails if it is for another activity, and
     * builds and sets up the screen from it.
     */
    private WebViewActivity openPage(String entry, String name) throws Exception {
        HomeActivity home = startWithMenu(entry);
        openMenuEntry(home, name);
        WebViewActivity web = Screens.next(home, WebViewActivity.class);
        mWebView = web.findViewById(R.id.webView);
        return web;
    }

    /** The engine's request of a url: its HTTP status from the backend. */
    private int fetch(String url, Map<String, String> headers, byte[] postData) throws Exception {
        // The status is returned rather than checked, so a test can expect a refusal such as 401
        // as well as 200.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (headers != null) {
            // Lets a replay carry the same headers the screen gave the web view, such as the
            // Authorization header of bearer mode.
            headers.forEach(connection::setRequestProperty);
        }
        if (postData != null) {
            // Asking for the connection's output stream turns the request into a POST carrying the
            // screen's form body.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postData);
            }
        }
        return connection.getResponseCode();
    }

    /** Hands the page's HTTP error to the screen's web client, as the engine does. */
    private void engineHttpError(String url, int status) {
        // A main-frame GET with no headers, the shape of the page's own load rather than of a
        // sub-resource.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        // Only the status varies between calls; the response body is empty.
        shadowOf(mWebView).getWebViewClient().onReceivedHttpError(mWebView, request, new WebResourceResponse(
                "text/html", "utf-8", status, "Error", new HashMap<>(), new ByteArrayInputStream(new byte[0])));
    }

    private RecordingWebView recording() {
        // Works because the class's @Config registers RecordingWebView as the web view's shadow;
        // without it the cast fails.
        return (RecordingWebView) org.robolectric.shadow.api.Shadow.extract(mWebView);
    }

    @Test
    public void aPageOpensWithItsNameInTheToolbar() throws Exception {
        // startWithMenu replaces "{web}" with the backend's root, which is why the expected url is
        // mWebRoot + "/web/library".
        WebViewActivity web = openPage("{\"keyName\":\"library\",\"name\":\"Biblioteca\",\"destinyType\":\"webview\",\"method\":\"GET\",\"url\":\"{web}/web/library\"}", "Biblioteca");
        waitOn(() -> shadowOf(mWebView).getLastLoadedUrl() != null);
        assertEquals(mWebRoot + "/web/library", shadowOf(mWebView).getLastLoadedUrl());
        assertEquals("Biblioteca", web.getSupportActionBar().getTitle());
        // Replaying the load shows the backend serves that page: status 200.
        assertEquals(200, fetch(shadowOf(mWebView).getLastLoadedUrl(), null, null));

        // The toolbar's arrow closes the screen
        Toolbar toolbar = web.findViewById(R.id.tbToolbar);
        // The toolbar's navigation arrow is an ImageButton child, so tapping each ImageButton
        // child taps the arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(web.isFinishing());
    }

    @Test
    public void aTurnedPageStillClosesWithOneBack() throws Exception {
        HomeActivity home = startWithMenu("{\"keyName\":\"library\",\"name\":\"Biblioteca\",\"destinyType\":\"webview\",\"method\":\"GET\",\"url\":\"{web}/web/library\"}");
        openMenuEntry(home, "Biblioteca");
        // The activity is built here rather than by Screens.next so that its controller is kept
        // for recreate.
        waitOn(() -> shadowOf(home).peekNextStartedActivity() != null);
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(
                WebViewActivity.class, shadowOf(home).getNextStartedActivity()).setup();

        // recreate destroys and rebuilds the screen as a configuration change does; the new
        // instance must load the same url again and still finish on a single back press.
        WebViewActivity web = controller.recreate().get();
        WebView page = web.findViewById(R.id.webView);
        waitOn(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(mWebRoot + "/web/library", shadowOf(page).getLastLoadedUrl());

        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    /** The user's session has expired: a screen asking for the university token renews it first. */
    private void expireSession() throws Exception {
        // Kept in mData so startWithMenu writes its menu into this changed copy instead of making
        // a new one.
        mData = copyBackendData();
        JsonObject users = JsonParser.parseString(Files.readString(mData.resolve("users.json"))).getAsJsonObject();
        // Written back to users.json before the backend starts, so the backend serves the changed
        // session.
        users.getAsJsonObject("student").addProperty("expirationTokenTime", 1);
        Files.writeString(mData.resolve("users.json"), users.toString());
    }

    @Test
    public void anExpiredSessionIsRenewedAndTheTokenPosted() throws Exception {
        expireSession();
        // The "<token>" value is expected to be replaced by the university token, since the posted
        // body is asserted to be "token=" followed by that token.
        String entry = "{\"keyName\":\"mail\",\"name\":\"Correo\",\"destinyType\":\"webview\",\"method\":\"POST\","
                + "\"url\":\"{web}/web/campusMail\",\"params\":[{\"name\":\"token\",\"value\":\"<token>\"}]}";
        openPage(entry, "Correo");
        waitOn(() -> recording().mPostData != null);

        // Read after the post arrived, so this is the token the screen obtained when renewing the
        // session.
        String token = AppCrueCryptedPrefs.getInstance().getUniversityToken();
        assertTrue(token != null && !token.isEmpty());
        assertEquals("token=" + token, new String(recording().mPostData, StandardCharsets.UTF_8));
        // Replaying the exact url and body shows the backend accepts the renewed token: 200.
        assertEquals(200, fetch(recording().mPostedUrl, null, recording().mPostData));
    }

    @Test
    public void bearerModeSendsTheTokenInTheHeader() throws Exception {
        expireSession();
        // In BEARER mode the screen loads the url with a header instead of posting, so no body is
        // recorded.
        openPage("{\"keyName\":\"mail\",\"name\":\"Correo\",\"destinyType\":\"webview\",\"method\":\"BEARER\","
                + "\"url\":\"{web}/web/campusMail\",\"params\":[{\"name\":\"token\",\"value\":\"<token>\"}]}", "Correo");
        waitOn(() -> shadowOf(mWebView).getLastLoadedUrl() != null);
        // The headers of the screen's last loadUrl call, replayed below.
        Map<String, String> headers = shadowOf(mWebView).getLastAdditionalHttpHeaders();
        assertEquals("Bearer " + AppCrueCryptedPrefs.getInstance().getUniversityToken(), headers.get("Authorization"));
        assertEquals(200, fetch(shadowOf(mWebView).getLastLoadedUrl(), headers, null));
    }

    @Test
    public void aPageAnswering401WithAStoredTokenIsHidden() throws Exception {
        // No expireSession here: the stored token is used, and the backend refuses this page with
        // 401 without one in the request.
        openPage("{\"keyName\":\"mail\",\"name\":\"Correo\",\"destinyType\":\"webview\",\"method\":\"GET\",\"url\":\"{web}/web/campusMail\"}", "Correo");
        waitOn(() -> shadowOf(mWebView).getLastLoadedUrl() != null);
        int status = fetch(shadowOf(mWebView).getLastLoadedUrl(), null, null);
        assertEquals(401, status);
        // The status really returned by the backend is handed to the client, which is expected to
        // make the web view INVISIBLE, not GONE.
        engineHttpError(shadowOf(mWebView).getLastLoadedUrl(), status);
        assertEquals(View.INVISIBLE, mWebView.getVisibility());
    }

    @Test
    public void aPageAnswering498EndsTheSession() throws Exception {
        WebViewActivity web = openPage("{\"keyName\":\"library\",\"name\":\"Biblioteca\",\"destinyType\":\"webview\",\"method\":\"GET\",\"url\":\"{web}/web/library\"}", "Biblioteca");
        waitOn(() -> shadowOf(mWebView).getLastLoadedUrl() != null);
        // 498 is handed to the client directly; the backend is not asked, only the screen's
        // reaction is checked.
        engineHttpError(shadowOf(mWebView).getLastLoadedUrl(), 498);
        // The screen is expected to start PublicInfoActivity and drop the stored token; a null or
        // empty token both count as dropped.
        waitOn(() -> shadowOf(web).peekNextStartedActivity() != null);
        assertEquals(PublicInfoActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppCrueCryptedPrefs.getInstance().getLastStoredToken() == null
                || AppCrueCryptedPrefs.getInstance().getLastStoredToken().isEmpty());
    }

    @Test
    public void downloadUploadAndPermissionsOfThePage() throws Exception {
        WebViewActivity web = openPage("{\"keyName\":\"library\",\"name\":\"Biblioteca\",\"destinyType\":\"webview\",\"method\":\"GET\",\"url\":\"{web}/web/library\"}", "Biblioteca");
        waitOn(() -> shadowOf(mWebView).getLastLoadedUrl() != null);
        // Looked up by its tag so its onActivityResult and onRequestPermissionsResult can be fed
        // results directly below.
        WebviewBaseFragment fragment = (WebviewBaseFragment) web.getSupportFragmentManager().findFragmentByTag("WebviewBaseFragment");

        // A download goes to the system's download manager
        shadowOf(mWebView).getDownloadListener().onDownloadStart(mWebRoot + "/web/library/catalogo.pdf",
                "agent", "attachment; filename=catalogo.pdf", "application/pdf", 10);
        // The shadow records enqueued requests in order; index 0 is the first, the one this
        // download made.
        DownloadManager downloads = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(Uri.parse(mWebRoot + "/web/library/catalogo.pdf"), shadowOf(shadowOf(downloads).getRequest(0)).getUri());

        // A file input opens the chooser and gets the chosen file
        Uri[][] chosen = new Uri[1][];
        // The callback stores the chosen uris array in chosen[0]; the chooser parameters are null.
        shadowOf(mWebView).getWebChromeClient().onShowFileChooser(mWebView, uris -> chosen[0] = uris, null);
        // The screen must have started the chooser for a result, and this takes that request.
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A result whose data holds one uri must reach the page as the first element of the array.
        fragment.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/horario.pdf")));
        assertEquals(Uri.parse("content://files/horario.pdf"), chosen[0][0]);

        // The page's location request asks for the permission, and is granted once given
        AtomicBoolean allowed = new AtomicBoolean();
        // Records the allow flag the screen answers with.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> allowed.set(allow);
        shadowOf(mWebView).getWebChromeClient().onGeolocationPermissionsShowPrompt(mWebRoot, callback);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(web).getLastRequestedPermission().requestedPermissions[0]);
        // 0 is PackageManager.PERMISSION_GRANTED, so this reports the location permission as
        // given.
        fragment.onRequestPermissionsResult(WebviewBaseFragment.GEOLOCATION_REQ_CODE,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        assertTrue(allowed.get());

        // The page's microphone request asks for the recording permission, and is granted once given
        String[] granted = new String[1];
        // grant stores the first granted resource and deny stores "denied", so a refusal is told
        // apart from no answer.
        shadowOf(mWebView).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(mWebRoot); }
            public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}; }
            public void grant(String[] resources) { granted[0] = resources[0]; }
            public void deny() { granted[0] = "denied"; }
        });
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(web).getLastRequestedPermission().requestedPermissions[0]);
        fragment.onRequestPermissionsResult(WebviewBaseFragment.RECORD_AUDIO_REQ_CODE,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});
        assertEquals(PermissionRequest.RESOURCE_AUDIO_CAPTURE, granted[0]);
    }

    @Test
    public void aCustomTabOfAListLogsInWithTheRenewedToken() throws Exception {
        expireSession();
        // A list entry instead of a web page; the tapped row of the list opens the page in a
        // custom tab.
        HomeActivity home = startWithMenu("{\"id\":207,\"keyName\":\"services\",\"name\":\"Servicios\",\"destinyType\":\"navList\"}");
        openMenuEntry(home, "Servicios");
        NavListActivity list = Screens.next(home, NavListActivity.class);
        waitForText(list, "Correo del campus");
        // The same one second of fake time openMenuEntry lets pass before its tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickableWithText(list.findViewById(R.id.navListContainer), "Correo del campus").performClick();

        waitOn(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent tab = shadowOf(list).getNextStartedActivity();
        // The intent's toString is the failure message, showing the whole intent when the package
        // differs.
        assertEquals(tab.toString(), "com.android.chrome", tab.getPackage());
        String token = AppCrueCryptedPrefs.getInstance().getUniversityToken();
        // The renewed token rides in the query, so replaying this url checks the backend accepts
        // it.
        assertEquals(mWebRoot + "/web/campusMail?token=" + token, tab.getDataString());
        assertEquals(200, fetch(tab.getDataString(), null, null));
    }

    @Test
    public void aCertificateErrorClosesThePage() throws Exception {
        WebViewActivity web = openPage("{\"keyName\":\"library\",\"name\":\"Biblioteca\",\"destinyType\":\"webview\",\"method\":\"GET\",\"url\":\"{web}/web/library\"}", "Biblioteca");
        waitOn(() -> shadowOf(mWebView).getLastLoadedUrl() != null);
        // SslErrorHandler has no public constructor, so ReflectionHelpers builds one.
        SslErrorHandler handler = ReflectionHelpers.callConstructor(SslErrorHandler.class);
        // An untrusted-certificate error for the page's url; the screen is expected to finish and
        // show its error toast.
        shadowOf(mWebView).getWebViewClient().onReceivedSslError(mWebView, handler, new SslError(SslError.SSL_UNTRUSTED,
                new SslCertificate("campus", "unknown", "2026-01-01", "2027-01-01"), mWebRoot + "/web/library"));
        // Runs the steps the error posted to the main looper before finishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(web.isFinishing());
        assertEquals(web.getString(R.string.WEB_VIEW_ERROR_MESSAGE), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBlackboardPageIsPostedSigned() throws Exception {
        // The key is written into the app's info before the backend starts, so the app signs with
        // it and the backend checks with it.
        mData = copyBackendData();
        JsonObject apps = JsonParser.parseString(Files.readString(mData.resolve("appInfo.json"))).getAsJsonObject();
        apps.getAsJsonObject("udima").addProperty("blackboardKey", "bb-secret");
        Files.writeString(mData.resolve("appInfo.json"), apps.toString());
        // auth and timestamp start empty and are expected to be filled by the screen; userId keeps
        // its given value.
        openPage("{\"keyName\":\"blackboard\",\"name\":\"Aula virtual\",\"destinyType\":\"blackboard\",\"method\":\"POST\","
                + "\"url\":\"{web}/web/blackboard\",\"params\":[{\"name\":\"auth\",\"value\":\"\"},"
                + "{\"name\":\"userId\",\"value\":\"1001\"},{\"name\":\"timestamp\",\"value\":\"\"}]}", "Aula virtual");
        waitOn(() -> recording().mPostData != null);
        // auth must be 40 lowercase hex digits (a 20-byte digest), timestamp only digits, and the
        // fields keep the order of the params.
        assertTrue(new String(recording().mPostData, StandardCharsets.UTF_8).matches("auth=[0-9a-f]{40}&userId=1001&timestamp=\\d+"));
        // The backend checks the signature with the app's key
        assertEquals(200, fetch(recording().mPostedUrl, null, recording().mPostData));
    }
}
