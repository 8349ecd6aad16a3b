package net.cyritro.features.publicinfo.fragments.mvvm.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;

import net.cyritro.AppCrueApplication;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.network.responses.PublicInfoResponse;
import net.cyritro.utils.logs.AppLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the public home (the tiles shown before login) in the app's language. It needs no
 * token.
 */
public class PublicInfoRepository extends BaseRepository {

    public static final String TAG = "PublicInfoRepository";

    public interface PublicInfoListener {
        void onPublicInfoReceived(PublicInfoResponse response);

        void onPublicInfoError(Integer errorCode);
    }

    // The answer may arrive on a worker thread; the screen updates its views from it.
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds only the latest request, so cancelPublicInfoCall reaches that one.
     */
    private Call<PublicInfoResponse> mCall;

    public PublicInfoRepository() {
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        } else {
            AppLog.e(TAG, "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    public void getPublicInfo(@NonNull PublicInfoListener listener) {
        String locale = LocaleHelper.getInstance(AppCrueApplication.Companion.getAppInstance()).getLocaleAppConfig("udima");
        try {
            mCall = getAPICrueNetwork().getPublicInfo(locale);
            mCall.enqueue(new Callback<PublicInfoResponse>() {
                @Override
                public void onResponse(@NonNull Call<PublicInfoResponse> call, @NonNull Response<PublicInfoResponse> response) {
                    onRequestFinished();
                    // Only HTTP 200 counts as success; an empty body shows the no-data panel.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        PublicInfoResponse body = response.body();
                        mMainHandler.post(() -> listener.onPublicInfoReceived(body));
                    } else {
                        mMainHandler.post(() -> listener.onPublicInfoError(response.code()));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PublicInfoResponse> call, @NonNull Throwable t) {
                    onRequestFinished();
                    // A cancelled call comes from the screen leaving, so nothing is reported.
                    if (!call.isCanceled()) {
                        AppLog.e(TAG, "getPublicInfo: " + t.getMessage());
                        // -1 marks an error with no HTTP status.
                        mMainHandler.post(() -> listener.onPublicInfoError(-1));
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "getPublicInfo: " + e.getMessage());
            listener.onPublicInfoError(-1);
        }
    }

    public void cancelPublicInfoCall() {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }
}
