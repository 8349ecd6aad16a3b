package net.cyritro.global.datamodels;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;

import net.cyritro.base.repository.BaseRepository;
import net.cyritro.network.responses.AppInfoResponse;
import net.cyritro.utils.logs.AppLog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets the app config from the public appInfo service; no session is needed, so it goes through
 * the unsecured API.
 */
public class AppInfoRepositoryImpl extends BaseRepository implements AppInfoRepository {

    public static final String TAG = "AppInfoRepositoryImpl";

    // University id the backend knows this app by.
    private static final String APP_IDENTIFIER = "udima";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void getAppConfig(String locale, @NonNull AppConfigInfoRepositoryListener listener) {
        // Before the app component exists there is no API to call.
        if (getAPICrueNetworkUnSecured() == null) {
            listener.onAppConfigError(-1);
            return;
        }
        getAPICrueNetworkUnSecured().getAppInfo(APP_IDENTIFIER, locale).enqueue(new Callback<AppInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<AppInfoResponse> call, @NonNull Response<AppInfoResponse> response) {
                onRequestFinished();
                AppInfoResponse body = response.body();
                if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                    mMainHandler.post(() -> listener.onAppConfigReceived(body));
                } else {
                    mMainHandler.post(() -> listener.onAppConfigError(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AppInfoResponse> call, @NonNull Throwable t) {
                onRequestFinished();
                AppLog.e(TAG, "getAppConfig: " + t.getMessage());
                // -1 marks an error with no HTTP status.
                mMainHandler.post(() -> listener.onAppConfigError(-1));
            }
        });
    }
}
