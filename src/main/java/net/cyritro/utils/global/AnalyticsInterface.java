package net.cyritro.utils.global;

import android.os.Bundle;

/**
 *  interface to let the module to send analytics info to the app
 */

public interface AnalyticsInterface {

    /**
     * Both methods take a bundle and a list of keys, which may be empty.
     */
    void logAnalytics(Bundle b, String... keys);
    void logAnalyticsNew(Bundle b, String... keys);

}
