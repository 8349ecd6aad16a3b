// Stands in for the SPEC access SDK's operation interface (net.cyritro.spec), a vendor library
// that can't be had here.
package net.cyritro.spec;

public interface AppCrueSpecIfz {

    interface InitCallback {
        void onReady();

        void onFailed(String message);
    }

    Object configure(AppCrueSpecConfigIfz config);

    void getOperationResult(InitCallback callback);

    void setReaderRssiDistance(int rssi);

    void startScan();

    void stopScan();
}
