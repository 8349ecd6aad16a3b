package net.cyritro.features.base;

import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.datamodels.AppInfoRepository;
import net.cyritro.network.responses.AppInfoResponse;
import net.cyritro.utils.logs.AppLog;

/**
 * Receives the app config that BaseActivity asks for when a screen starts without one (for
 * example after the process was re-created), and keeps it as the app's current config.
 */
public class AppConfigCallback implements AppInfoRepository.AppConfigInfoRepositoryListener {

    public static final String TAG = "AppConfigCallback";

    @Override
    public void onAppConfigReceived(AppInfoResponse response) {
        AppInfoDataModel.getInstance().setAppInfo(response);
    }

    /**
     * The screen keeps working without a config; the next screen asks again.
     */
    @Override
    public void onAppConfigError(Integer responseCode) {
        AppLog.e(TAG, "onAppConfigError: Error trying to get the AppConfig Info, code: " + responseCode);
    }
}
