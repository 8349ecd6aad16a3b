/*
 * Fetches the home screen data from the backend and reports it through a HomeInfoListener. A
 * shared instance from newInstance gets its dependencies injected from the application component
 * in the constructor. getHomeInfo then builds the request, checks its access token and sends it
 * asynchronously; on success it stores the backend token from the reply before passing the body
 * on. Every failure path ends in onHomeInfoError with either an HTTP code or -1.
 */
package net.cyritro.features.home.activities.mvvm.repository;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;

import net.cyritro.AppCrueApplication;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.requests.HomeInfoRequest;
import net.cyritro.network.responses.HomeInfoResponse;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeRepository extends BaseRepository {

    public static final String TAG = "HomeRepository";

    public interface HomeInfoListener {
        void onHomeInfoReceived(HomeInfoResponse response);
        /**
         * errorCode is an HTTP status, or -1 when no response arrived or the call could not be
         * sent.
         */
        void onHomeInfoError(String errorMsg, Integer errorCode);
    }

    private static HomeRepository mInstance;

    public HomeRepository() {
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        }else{
            AppLog.e(TAG, "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    /**
     * The class lock makes only the first caller create the shared instance, and later calls
     * return that same object. The public constructor still allows separate instances.
     */
    public static HomeRepository newInstance() {
        synchronized (HomeRepository.class) {
            if (mInstance == null) {
                mInstance = new HomeRepository();
            }
        }
        return mInstance;
    }

    public void getHomeInfo(HomeInfoListener homeInfoListener) {
        HomeInfoRequest request = RequestManager.getInstance().getHomeInfoRequest();
        if (getContext() != null) {
            // The locale is set only when a context is available; otherwise the request keeps
            // whatever locale it already had.
            request.setLocale(LocaleHelper.getInstance(getContext()).getLocaleAppConfig("udima"));
        }

        // Fails before any network call and reports 401, as if the server had rejected the
        // request. onRequestFinished is not called on this path.
        if(StringUtils.isEmptyOrNull(request.getAccessToken())) {
            homeInfoListener.onHomeInfoError("Token is NULL", HttpURLConnection.HTTP_UNAUTHORIZED);
            return;
        }

        try {
            getAPICrueNetwork().getHomeInfo(request).enqueue(new Callback<HomeInfoResponse>() {
                @Override
                public void onFailure(@NonNull Call<HomeInfoResponse> call, @NonNull Throwable t) {
                    // onRequestFinished runs in both callbacks: here before the listener, and in
                    // onResponse after it. The catch block does not call it.
                    onRequestFinished();
                    homeInfoListener.onHomeInfoError(t.getMessage(), -1);
                }
                @Override
                public void onResponse(@NonNull Call<HomeInfoResponse> call, @NonNull Response<HomeInfoResponse> response) {

                    // Only 200 counts as success; any other status, including other 2xx codes, is
                    // reported as an error with that status.
                    if(response.code() == HttpURLConnection.HTTP_OK){
                        HomeInfoResponse body = response.body();
                        if(body != null){
                            // The token from the reply is saved before the listener is told.
                            AppCrueCryptedPrefs.getInstance().saveBackendToken(body.getAccessToken());
                            homeInfoListener.onHomeInfoReceived(response.body());
                        }else{
                            homeInfoListener.onHomeInfoError("Error response body or Token is NULL", response.code());
                        }
                    } else {
                        homeInfoListener.onHomeInfoError("getHomeInfoError", response.code());
                    }
                    onRequestFinished();

                }
            });

        } catch (Exception e){
            // Catches exceptions thrown while building or enqueueing the call; failures after
            // enqueueing arrive through onFailure instead.
            AppLog.e(TAG,"getHomeInfo: " + e.getMessage());
            homeInfoListener.onHomeInfoError(e.getMessage(), -1);
        }

    }

}
