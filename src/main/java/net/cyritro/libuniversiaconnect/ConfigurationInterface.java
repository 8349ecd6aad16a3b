package net.cyritro.libuniversiaconnect;

/**
 * Starts the library once it is configured.
 */
public interface ConfigurationInterface {

    interface InitializationResultInterface {
        void onInitError(String errorMsg);

        void onReady();
    }

    void init(InitializationResultInterface listener);
}
