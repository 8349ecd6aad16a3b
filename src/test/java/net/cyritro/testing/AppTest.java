package net.cyritro.testing;

import org.junit.After;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Base of the app's tests. Robolectric creates a new application for each test but keeps the
 * classes loaded, so the app's singletons (which in a real process live as long as the one
 * application) are cleared after each test: the next one starts as a fresh process would.
 */
public abstract class AppTest {

    @After
    public void clearSingletons() throws Exception {
        URL root = getClass().getClassLoader().getResource("net/cyritro/AppCrueApplication.class");
        Path classes = Paths.get(root.toURI()).getParent().getParent().getParent();
        try (Stream<Path> files = Files.walk(classes.resolve("net/cyritro"))) {
            files.filter(f -> f.toString().endsWith(".class") && !f.toString().contains("$"))
                    .forEach(f -> clear(classes.relativize(f).toString()
                            .replace(File.separatorChar, '.').replaceAll("\\.class$", "")));
        }
    }

    private void clear(String className) {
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
