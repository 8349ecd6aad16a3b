package net.cyritro.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Stream;

import backend.BackendServer;

/**
 * Base of the app's tests. Robolectric creates a new application for each test but keeps the
 * classes loaded, so the app's singletons (which in a real process live as long as the one
 * application) are cleared after each test: the next one starts as a fresh process would.
 */
public abstract class AppTest {

    /** The backend stand-in of the test, started by startBackend and stopped after the test. */
    protected BackendServer mBackend;

    /** A copy of the backend's data files, which a test may change before starting the backend. */
    protected Path copyBackendData() throws Exception {
        Path data = Files.createTempDirectory("backend");
        try (Stream<Path> files = Files.list(Paths.get("stubs", "backend", "data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        return data;
    }

    /** Starts the backend stand-in on the given data files. */
    protected BackendServer startBackend(Path data) throws Exception {
        mBackend = BackendServer.start(data);
        return mBackend;
    }

    /**
     * Starts the app as a user who signed in before (a stored session of the given user): the
     * splash sets the app up and opens Home, which is returned once created.
     */
    protected HomeActivity startSignedIn(String username) throws Exception {
        if (mBackend == null) {
            startBackend(copyBackendData());
        }
        AppCrueCryptedPrefs.getInstance().saveBackendToken(mBackend.issueToken(username));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        return Screens.next(start, HomeActivity.class);
    }

    /**
     * FileProvider keeps the folders of the first app's files for the whole process, and each
     * test is a fresh app with folders of its own: shares need them forgotten.
     */
    @Before
    public void forgetSharedFileFolders() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private void stopStartedBackend() throws Exception {
        if (mBackend != null) {
            // The answers still on their way belong to this test: the app takes them in now, so
            // that none lands in the next test's app
            long end = System.currentTimeMillis() + 3000;
            while (!mBackend.isQuiet(300) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            mBackend.stop();
        }
    }

    @After
    public void clearSingletons() throws Exception {
        stopStartedBackend();
        URL root = getClass().getClassLoader().getResource("net/cyritro/AppCrueApplication.class");
        Path classes = Paths.get(root.toURI()).getParent().getParent().getParent();
        // The app's own packages, and the event bus whose subscribers are the screens of the run
        for (String packageDir : new String[]{"net/cyritro", "es"}) {
            try (Stream<Path> files = Files.walk(classes.resolve(packageDir))) {
                files.filter(f -> f.toString().endsWith(".class") && !f.toString().contains("$"))
                        .forEach(f -> clear(classes.relativize(f).toString()
                                .replace(File.separatorChar, '.').replaceAll("\\.class$", "")));
            }
        }
        clear("org.greenrobot.eventbus.EventBus");
    }

    /** Forgets the app's singleton of the class, as a new run of the app starts without it. */
    protected void clear(String className) {
        try {
            Class<?> type = Class.forName(className, false, getClass().getClassLoader());
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // A class that can't be loaded here holds no singleton of this run.
        }
    }
}
