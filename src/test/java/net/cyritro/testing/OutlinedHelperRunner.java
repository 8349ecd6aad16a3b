package net.cyritro.testing;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.File;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Robolectric never loads org.bouncycastle.* in the app's sandbox: Bouncy Castle (which it uses
 * itself, from a signed jar) stays outside. The app's own outlined helper
 * org.bouncycastle.jcajce.provider.digest.a_2 would then be loaded outside too, into the signed
 * package (refused) and apart from the app's classes it calls. This runner keeps every Bouncy
 * Castle package outside but that one, so the helper loads with the app as on a device.
 */
public class OutlinedHelperRunner extends RobolectricTestRunner {

    private static final String HELPER_PACKAGE = "org.bouncycastle.jcajce.provider.digest.";

    public OutlinedHelperRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("org.bouncycastle.");
        try (JarFile jar = new JarFile(new File(BouncyCastleProvider.class.getProtectionDomain()
                .getCodeSource().getLocation().toURI()))) {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                String name = entries.nextElement().getName();
                if (name.startsWith("org/bouncycastle/") && name.endsWith(".class")) {
                    String pkg = name.substring(0, name.lastIndexOf('/') + 1).replace('/', '.');
                    if (pkg.equals(HELPER_PACKAGE)) {
                        // Bouncy Castle's own classes of the helper's package stay outside too
                        builder.doNotAcquireClass(name.substring(0, name.length() - 6).replace('/', '.'));
                    } else if (!HELPER_PACKAGE.startsWith(pkg)) {
                        builder.doNotAcquirePackage(pkg);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bouncy Castle jar not readable", e);
        }
        return builder.build();
    }
}
