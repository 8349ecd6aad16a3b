/*
 * Robolectric tests of web sign-in and sign-out, with the config set for external login through
 * the app's web view and for external logout. Before each test a temp folder gets four data files,
 * appInfo.json is edited, and BackendServer starts on it; after each test it stops. mBrowser
 * fetches and posts the sign-in and sign-out pages in place of the web view. The URL it ends on is
 * passed by hand to the activity's WebViewClient.onPageFinished. signInThroughTheWebPage stores
 * the page's token in mWebToken. The logout test then checks that the server refuses that token
 * once the sign-out page has loaded.
 */
package net.cyritro.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.login.activities.mvvm.view.LoginActivity;
import net.cyritro.features.login.activities.mvvm.view.LoginWebViewActivity;
import net.cyritro.features.login.activities.mvvm.view.LogoutWebViewActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.BackendServer;

/**
 * The web sign-in and sign-out, with the config set to sign in through the web page. A WebView
 * loads no pages here: the test's HTTP client plays the browser and hands the page URLs to the
 * activity's WebViewClient.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalLoginTest extends AppTest {

    /**
     * Started in startBackend and stopped in stopBackend, once per test.
     */
    private BackendServer mServer;
    /**
     * Kept so a test can rewrite appInfo.json before it starts the app, as the custom tab test
     * does.
     */
    private Path mData;
    // The token the sign-in page handed back
    private String mWebToken;
    // The browser: keeps the sign-in page's session cookie
    private final HttpClient mBrowser = HttpClient.newBuilder()
            .cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();

    @Before
    public void startBackend() throws Exception {
        // A new temp folder per test, so one test's edits never reach another.
        mData = Files.createTempDirectory("backend");
        for (String file : new String[]{"appInfo.json", "publicInfo.json", "users.json", "disclaimers.json"}) {
            Files.copy(Paths.get("stubs/backend/data", file), mData.resolve(file));
        }
        JsonObject apps = JsonParser.parseString(Files.readString(mData.resolve("appInfo.json"))).getAsJsonObject();
        JsonObject app = apps.getAsJsonObject("udima");
        // JsonObject.add replaces any remoteConfig the entry had, so only externalLogin is left in
        // it.
        JsonObject remoteConfig = new JsonObject();
        remoteConfig.addProperty("externalLogin", true);
        app.add("remoteConfig", remoteConfig);
        app.addProperty("externalLoginByWebview", true);
        app.addProperty("externalLogout", true);
        // Written back before BackendServer.start, so the server serves the edited config from the
        // start.
        Files.write(mData.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        mServer = BackendServer.start(mData);
        // Notifications allowed already, so no permission request comes between the screens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopBackend() {
        mServer.stop();
    }

    @Test
    public void webSignInHandsTheTokenToLoginWhichGoesToHome() throws Exception {
        LoginActivity login = signInThroughTheWebPage();

        // Login starts its next screen some time after setup returns, so the test polls for it.
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        String token = AppCrueCryptedPrefs.getInstance().getLastStoredToken();
        // The stored token is checked straight against the server: a 200 from userInfo shows the
        // app stored a token the server accepts.
        assertEquals(200, post("userInfo", "{\"accessToken\":\"" + token + "\"}").statusCode());
    }

    @Test
    public void browserSignInReturnsThroughItsLinkToLoginWhichGoesToHome() throws Exception {
        // The config signs in in a custom tab rather than the app's web view
        JsonObject apps = JsonParser.parseString(Files.readString(mData.resolve("appInfo.json"))).getAsJsonObject();
        // Turns off the web view sign-in and turns on customTabLogin; written before
        // startToThePublicHome starts the app.
        apps.getAsJsonObject("udima").addProperty("externalLoginByWebview", false);
        apps.getAsJsonObject("udima").addProperty("customTabLogin", true);
        Files.write(mData.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        PublicInfoActivity publicHome = startToThePublicHome();
        publicHome.findViewById(R.id.accessBtn).performClick();
        Intent tab = shadowOf(publicHome).getNextStartedActivity();
        // The access button's intent carries the external login URL as its data, with no component
        // for a web view screen.
        assertEquals(AppCrueApplication.Companion.getAppInstance().getExtLoginUrl().toString(), tab.getDataString());

        // The browser signs the student in and opens the page's return link as Android resolves it
        String signedIn = postForm(tab.getDataString(), "student", "campus2024").uri().toString();
        // Built the way a browser opens a link: VIEW with the BROWSABLE category.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(signedIn)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        // Resolving with MATCH_DEFAULT_ONLY to LoginActivity shows that the app's declared intent
        // filter takes the return link.
        assertEquals(LoginActivity.class.getName(), handler.activityInfo.name);
        // The link is aimed at the resolved component, as the system would deliver it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name)).setup().get();

        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTokenTheServiceRefusesShowsItsMessageAndReturnsToThePublicHome() throws Exception {
        PublicInfoActivity publicHome = startToThePublicHome();
        // The token "unknown" is one the server never issued, so login must refuse it.
        Intent toLogin = new Intent(publicHome, LoginActivity.class).putExtra(LoginActivity.TOKEN_PARAMETER_EXTERNAL_LOGIN,
                AppCrueApplication.Companion.getAppInstance().getExtLoginUrl() + "?token=unknown");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        // Login finishes itself once the refusal comes back.
        Screens.waitFor(login::isFinishing);
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
        assertEquals(PublicInfoActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A refused token leaves no stored session token.
        assertEquals(null, AppCrueCryptedPrefs.getInstance().getLastStoredToken());
    }

    @Test
    public void externalLogoutEndsTheWebSessionThenTheAppOne() throws Exception {
        LoginActivity login = signInThroughTheWebPage();
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Home is built from the intent login started, so it runs with the signed-in session.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        // The logout the side menu's alert launches
        home.launchLogoutEvent(false);
        // With externalLogout on, the logout goes first to LogoutWebViewActivity rather than
        // straight to the public part.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LogoutWebViewActivity.class.getName(), next.getComponent().getClassName());
        LogoutWebViewActivity logout = Robolectric.buildActivity(LogoutWebViewActivity.class, next).setup().get();
        WebView webView = logout.findViewById(R.id.logoutWebView);
        // The shadow records the URL given to loadUrl; the page is not fetched.
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(AppCrueApplication.Companion.getAppInstance().getExtLogoutUrl().toString(), url);

        // The browser loads the sign-out page with its session: the web token no longer signs in
        assertTrue(mBrowser.send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString()).body().contains("Signed out"));
        // A 401 for the earlier web token shows the server ended the web session before the app
        // was told.
        assertEquals(401, post("login/external", "{\"externalToken\":\"" + mWebToken + "\"}").statusCode());

        // Once the page has loaded, the app forgets the session and opens the public part
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(PublicInfoActivity.class.getName(),
                shadowOf(logout).getNextStartedActivity().getComponent().getClassName());
        // No token stays stored once the app has signed out.
        assertEquals(null, AppCrueCryptedPrefs.getInstance().getLastStoredToken());
    }

    /**
     * From the start to the public home, its access button opens the web sign-in; the page signs
     * the student in, and the page URL with the token goes to the activity, which opens the login.
     */
    private LoginActivity signInThroughTheWebPage() throws Exception {
        PublicInfoActivity publicHome = startToThePublicHome();
        publicHome.findViewById(R.id.accessBtn).performClick();
        Intent next = shadowOf(publicHome).getNextStartedActivity();
        // With externalLoginByWebview on, the access button opens the app's web view screen.
        assertEquals(LoginWebViewActivity.class.getName(), next.getComponent().getClassName());

        LoginWebViewActivity webLogin = Robolectric.buildActivity(LoginWebViewActivity.class, next).setup().get();
        WebView webView = webLogin.findViewById(R.id.loginWebView);
        String loginUrl = shadowOf(webView).getLastLoadedUrl();
        assertEquals(AppCrueApplication.Companion.getAppInstance().getExtLoginUrl().toString(), loginUrl);
        // Fetching the page first puts its session cookie into mBrowser and checks that it offers
        // a password field.
        assertTrue(mBrowser.send(HttpRequest.newBuilder(URI.create(loginUrl)).build(),
                HttpResponse.BodyHandlers.ofString()).body().contains("name=\"password\""));
        // The final URL after the form post and its redirects.
        String signedIn = postForm(loginUrl, "student", "campus2024").uri().toString();
        // The text after the first "token=", so "...?token=abc" gives "abc"; a URL without it
        // throws ArrayIndexOutOfBoundsException.
        mWebToken = signedIn.split("token=")[1];
        // Passing the signed-in URL to onPageFinished makes the activity start LoginActivity with
        // the whole URL as an extra.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, signedIn);

        Intent toLogin = shadowOf(webLogin).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(signedIn, toLogin.getStringExtra(LoginActivity.TOKEN_PARAMETER_EXTERNAL_LOGIN));
        // Building login from that intent starts the token login the tests then wait on.
        return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    }

    private static PublicInfoActivity startToThePublicHome() throws Exception {
        // The intent a home screen launcher sends, so StartActivity takes its normal route.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        // StartActivity picks its next screen after setup, so the test polls; the intent is then
        // built as PublicInfoActivity unchanged.
        Screens.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(PublicInfoActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    private HttpResponse<String> postForm(String url, String user, String password) throws Exception {
        // URLEncoder form-encodes each value, so characters such as "&" or a space cannot break
        // the form.
        String form = "user=" + URLEncoder.encode(user, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8);
        // Sent through mBrowser so the page's cookie goes with it and redirects are followed.
        return mBrowser.send(HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> post(String service, String json) throws Exception {
        // A new client with no cookies, straight to the server's port, so the check uses only the
        // server's state and not the browser session.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                        URI.create("http://127.0.0.1:" + mServer.getPort() + "/" + service))
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
    }
}
