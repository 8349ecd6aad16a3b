package androidx.navigation;

import android.os.Bundle;

/**
 * Helper the shrinker outlined from the app's screens (not part of androidx.navigation): the
 * one-entry analytics bundle they log.
 */
public final class b_2 {

    private b_2() {
    }

    public static Bundle d(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
