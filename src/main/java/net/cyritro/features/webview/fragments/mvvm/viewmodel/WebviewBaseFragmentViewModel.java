package net.cyritro.features.webview.fragments.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.cyritro.features.login.activities.mvvm.repository.UserDataRepository;
import net.cyritro.network.responses.RefreshUserTokenResponse;

/**
 * Renews the expired session before a widget opens (BaseActivity.checkSession). Values are
 * posted, as the answers may arrive on a worker thread.
 */
public class WebviewBaseFragmentViewModel extends ViewModel {

    private final MutableLiveData<RefreshUserTokenResponse> mRefreshTokenResponse = new MutableLiveData<>();
    private final MutableLiveData<Integer> mError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    // Built on first use, since its constructor needs the application component.
    private UserDataRepository mUserDataRepository;

    /**
     * Each call starts a renewal; the data gets its answer.
     */
    public LiveData<RefreshUserTokenResponse> getRefreshTokenResponse() {
        mLoading.postValue(true);
        if (mUserDataRepository == null) {
            mUserDataRepository = new UserDataRepository();
        }
        mUserDataRepository.refreshUserToken(new UserDataRepository.RefreshTokenListener() {
            @Override
            public void onTokenRefreshed(RefreshUserTokenResponse response) {
                mLoading.postValue(false);
                mRefreshTokenResponse.postValue(response);
            }

            @Override
            public void onTokenRefreshError(Integer errorCode, String errorMessage) {
                mLoading.postValue(false);
                mError.postValue(errorCode);
            }
        });
        return mRefreshTokenResponse;
    }

    public LiveData<Integer> getError() {
        return mError;
    }

    public LiveData<Boolean> getLoading() {
        return mLoading;
    }
}
