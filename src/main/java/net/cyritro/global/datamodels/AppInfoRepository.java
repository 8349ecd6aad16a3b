package net.cyritro.global.datamodels;

import net.cyritro.network.responses.AppInfoResponse;

/**
 * Fetches the app configuration. RepositoryFactoryEvolution serves it with AppInfoRepositoryImpl.
 */
public interface AppInfoRepository {

    /**
     * Told on the main thread of the config, or of the HTTP code that failed (-1 with no answer).
     */
    interface AppConfigInfoRepositoryListener {
        void onAppConfigReceived(AppInfoResponse response);

        void onAppConfigError(Integer responseCode);
    }

    void getAppConfig(String locale, AppConfigInfoRepositoryListener listener);
}
