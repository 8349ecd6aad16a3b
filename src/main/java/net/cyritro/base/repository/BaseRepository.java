package net.cyritro.base.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

import net.cyritro.AppCrueApplication;
import net.cyritro.di.factories.RepositoryFactoryEvolution;
import net.cyritro.network.api.AppCrueInterface;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the repositories: gives them the backend API and the context from the app component.
 */
public class BaseRepository {

    private static final String TAG = "BaseRepository";

    // API of the signed-in calls (its client measures every exchange)
    @Inject
    @Named("secured")
    AppCrueInterface mAPICrueNetworkSecured;

    // API of the public calls, made before there is a session
    @Inject
    @Named("unsecured")
    AppCrueInterface mAPICrueNetworkUnSecured;

    @Inject
    Context mContext;

    // The content-info call in flight, so a screen that closes can cancel it
    private Call<String> mContentInfoCall;

    /**
     * Answer of getContentInfo: the widget's raw JSON content, or the error and its HTTP code.
     */
    public interface ContentInfoListener {
        void onContentInfoReceived(String response);

        void onContentInfoError(String errorMsg, Integer errorCode);
    }

    /**
     * Injects itself when the component is ready; subclasses that are built before that get their
     * dependencies when they inject again.
     */
    public BaseRepository() {
        AppCrueApplication app = AppCrueApplication.Companion.getAppInstance();
        if (app.getAppComponent() != null) {
            app.getAppComponent().injectDeps(this);
        } else {
            AppLog.w(TAG, "BaseRepository: app component not ready, dependencies not injected");
        }
    }

    public AppCrueInterface getAPICrueNetwork() {
        return mAPICrueNetworkSecured;
    }

    public AppCrueInterface getAPICrueNetworkUnSecured() {
        return mAPICrueNetworkUnSecured;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Same repository instances the factory hands out, reachable from any repository.
     */
    public <T> T getRepository(Class<T> repositoryClass) {
        return RepositoryFactoryEvolution.getInstance().getRepository(repositoryClass);
    }

    /**
     * Called by the subclasses when an answer (or failure) of theirs has been handled.
     */
    protected void onRequestFinished() {
        AppLog.d(TAG, "onRequestFinished: " + getClass().getSimpleName());
    }

    /**
     * Reads the raw content of a widget (its JSON) with the stored token.
     */
    public void getContentInfo(String keyName, String destinyType, int id, ContentInfoListener listener) {
        mContentInfoCall = mAPICrueNetworkSecured.getContentInfo(id, keyName, destinyType,
                AppCrueCryptedPrefs.getInstance().getLastStoredToken());
        mContentInfoCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.onContentInfoReceived(response.body());
                } else {
                    listener.onContentInfoError(response.message(), response.code());
                }
                onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // A cancelled call was asked for by the screen: nobody waits for its answer.
                if (!call.isCanceled()) {
                    listener.onContentInfoError(t.getMessage(), -1);
                }
                onRequestFinished();
            }
        });
    }

    public void cancelContentInfoCall() {
        if (mContentInfoCall != null) {
            mContentInfoCall.cancel();
        }
    }
}
