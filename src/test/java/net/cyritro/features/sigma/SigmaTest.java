package net.cyritro.features.sigma;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.navigation.NavigationManager;

import org.junit.After;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Base of the SIGMA module tests: opens a module as Home's entry does, and clicks rows by text. */
abstract class SigmaTest extends AppTest {

    /** The backend's data files of the test (a copy the test may change). */
    protected Path mData;

    /**
     * Signs in and opens Home's entry of the SIGMA destiny type; returns the module's screen. The
     * backend runs on mData, a copy of the data files made here unless the test started it.
     */
    protected <T extends Activity> T openSigma(String destiny, Class<? extends Activity> entry,
            Class<T> module) throws Exception {
        if (mBackend == null) {
            mData = copyBackendData();
            startBackend(mData);
        }
        Path data = mData;
        // The app config's SIGMA address points at this run's backend
        Path appInfo = data.resolve("appInfo.json");
        Files.writeString(appInfo, Files.readString(appInfo, StandardCharsets.UTF_8)
                .replace("127.0.0.1:8080", "127.0.0.1:" + mBackend.getPort()), StandardCharsets.UTF_8);
        HomeActivity home = startSignedIn("student");
        NavigationManager.navigateToDestiny(home, new BaseItem(destiny, destiny, destiny));
        return Screens.next(Screens.next(home, entry), module);
    }

    /**
     * The modules keep their database helper as long as the process; a test's application ends
     * with the test, so the next test opens its own as a new process would.
     */
    @After
    public void closeModuleDatabases() throws Exception {
        for (Class<?> type : new Class<?>[]{org.dratalia.mobile.samov.data.db.SamovDatabase.class,
                org.dratalia.mobile.survey.data.db.SurveyDatabase.class}) {
            Field instance = type.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            if (instance.get(null) != null) {
                ((android.database.sqlite.SQLiteOpenHelper) instance.get(null)).close();
                instance.set(null, null);
            }
        }
    }

    /** Clicks the row that shows the text. */
    static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
