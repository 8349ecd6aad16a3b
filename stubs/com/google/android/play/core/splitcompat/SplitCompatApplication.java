// Stands in for com.google.android.play.core.splitcompat.SplitCompatApplication of Play Feature
// Delivery (com.google.android.play:feature-delivery), which Maven Central does not serve.
package com.google.android.play.core.splitcompat;

import android.app.Application;
import android.content.Context;

/**
 * An application that installs split modules as soon as its base context is attached.
 */
public class SplitCompatApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SplitCompat.install(this);
    }
}
