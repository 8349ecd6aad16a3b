package net.cyritro.features.webview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.AppCrueApplication;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;

import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Base of the tests of the content screens: Home's side menu offers them, as the
 * backend's home of the user lists them.
 */
public abstract class ContentAppTest extends AppTest {

    protected Path mData;

    /** The widgets of Home's dashboard (JSON of Widgets), when a test sets them. */
    protected String mHomeWidgets;

    /** The root of the backend's web pages. */
    protected String mWebRoot;

    /**
     * Starts the app signed in as the student, with Home's side menu holding the given entries
     * (JSON objects of BaseItem; "{web}" in a url stands for the backend's address). A test may
     * set mData first to a copy of the backend's data it changed.
     */
    protected HomeActivity startWithMenu(String... entries) throws Exception {
        if (mData == null) {
            mData = copyBackendData();
        }
        startBackend(mData);
        mWebRoot = "http://127.0.0.1:" + mBackend.getPort();
        // The student has the card photo, so Home doesn't start the card's onboarding over these screens
        JsonObject users = JsonParser.parseString(Files.readString(mData.resolve("users.json"))).getAsJsonObject();
        users.getAsJsonObject("student").addProperty("avatar", mWebRoot + "/web/avatar.png");
        Files.write(mData.resolve("users.json"), users.toString().getBytes(StandardCharsets.UTF_8));
        JsonArray options = new JsonArray();
        for (String entry : entries) {
            options.add(JsonParser.parseString(entry.replace("{web}", mWebRoot)));
        }
        JsonObject home = JsonParser.parseString(Files.readString(mData.resolve("homeInfo.json"))).getAsJsonObject();
        home.add("secondaryOptions", options);
        if (mHomeWidgets != null) {
            home.add("widgets", JsonParser.parseString(mHomeWidgets));
            home.addProperty("date", "2026-12-01");
        }
        Files.write(mData.resolve("homeInfo.json"), home.toString().getBytes(StandardCharsets.UTF_8));
        return startSignedIn("student");
    }

    /** Taps the entry of Home's side menu showing the given name. */
    protected void openMenuEntry(HomeActivity home, String name) throws Exception {
        // Home fills its menu once the user's home arrives
        waitOn(() -> AppCrueApplication.Companion.getAppInstance().getHomeInfo() != null);
        home.getBinding().mDuoDrawerLayout.openDrawer();
        waitOn(() -> clickableWithText(home.getBinding().mDuoMenuView, name) != null);
        View entry = clickableWithText(home.getBinding().mDuoMenuView, name);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        entry.performClick();
    }

    /** The innermost clickable view under root that shows the text. */
    protected static View clickableWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return root.hasOnClickListeners() && Screens.texts(root).contains(text) ? root : null;
    }

    /**
     * Idles the main looper until the condition holds, letting up to 5 s of (fake) time pass for
     * the screens' delayed steps; a slow answer then doesn't run the app's later timers.
     */
    protected static void waitOn(Callable<Boolean> condition) throws Exception {
        int[] steps = {0};
        Screens.waitFor(() -> {
            if (steps[0]++ < 50) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            return condition.call();
        });
    }

    /** Waits until the activity shows the text. */
    protected static void waitForText(Activity activity, String text) throws Exception {
        waitOn(() -> Screens.texts(activity).contains(text));
    }
}
