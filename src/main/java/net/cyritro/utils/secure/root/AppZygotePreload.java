/*
 * Runs in the app zygote on Android Q or later, loading native-lib so processes forked from that
 * zygote start with it.
 */
package net.cyritro.utils.secure.root;

import android.app.ZygotePreload;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class AppZygotePreload implements ZygotePreload {
    @Override
    public void doPreload(@NonNull ApplicationInfo applicationInfo) {
        System.loadLibrary("native-lib");
    }
}
