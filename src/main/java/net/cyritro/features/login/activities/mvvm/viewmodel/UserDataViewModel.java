package net.cyritro.features.login.activities.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.cyritro.features.login.activities.mvvm.repository.UserDataRepository;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersUpdateResponse;

/**
 * Data of the logged user that screens ask for: the answer to the promotions disclaimer and the
 * university token. Values are posted, as the answers may arrive on a worker thread.
 */
public class UserDataViewModel extends ViewModel {

    private final MutableLiveData<Integer> mDisclaimerError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();
    private MutableLiveData<Integer> mUniversityTokenError = new MutableLiveData<>();

    // Built on first use, since its constructor needs the application component.
    private UserDataRepository mUserDataRepository;

    /**
     * Sends the user's answer to the promotions disclaimer. The returned data gets the renewed
     * access token, or null when the backend did not confirm it; each call has its own, so an
     * earlier answer is never delivered again. Errors go to getDisclaimerError.
     */
    public LiveData<String> updateDisclaimerPromo(boolean accepted) {
        MutableLiveData<String> result = new MutableLiveData<>();
        UserInfoDataModel.getInstance().updateDisclaimerByUser(new UserInfoDataModel.UpdateDisclaimerListener() {
            @Override
            public void onDisclaimerError(Integer errorCode, LibConnectDisclaimersInfoResponse.DisclaimerType disclaimerType) {
                // -1 marks an error with no HTTP status.
                mDisclaimerError.postValue(errorCode != null ? errorCode : -1);
            }

            @Override
            public void onDisclaimerUpdated(LibConnectDisclaimersUpdateResponse response) {
                result.postValue(response != null ? response.getAccessToken() : null);
            }
        }, LibConnectDisclaimersInfoResponse.DisclaimerType.PROMOTION_PRIVACY, accepted);
        return result;
    }

    public LiveData<Integer> getDisclaimerError() {
        return mDisclaimerError;
    }

    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    /**
     * Asks for the university token. Each call starts a request with new token and error data, so
     * observers never get the token of an earlier request; read the error data after this call.
     */
    public LiveData<String> getUniversityToken() {
        MutableLiveData<String> token = new MutableLiveData<>();
        MutableLiveData<Integer> tokenError = new MutableLiveData<>();
        mUniversityTokenError = tokenError;
        mLoading.postValue(true);
        if (mUserDataRepository == null) {
            mUserDataRepository = new UserDataRepository();
        }
        mUserDataRepository.getUniversityToken(new UserDataRepository.UniversityTokenListener() {
            @Override
            public void onUniversityTokenReceived(String universityToken) {
                mLoading.postValue(false);
                token.postValue(universityToken);
            }

            @Override
            public void onUniversityTokenError(Integer errorCode, String errorMessage) {
                mLoading.postValue(false);
                tokenError.postValue(errorCode);
            }
        });
        return token;
    }

    public LiveData<Integer> getUniversityTokenError() {
        return mUniversityTokenError;
    }

    /**
     * The session held on the device while its university token is still valid (its expiration
     * time, in seconds, not passed): a module can open with it without waiting for a new token.
     * Null otherwise.
     */
    public UserInfoResponse getLocalToken() {
        UserInfoResponse user = UserInfoDataModel.getInstance() != null
                ? UserInfoDataModel.getInstance().getUserInfo() : null;
        if (user != null && !StringUtils.isEmptyOrNull(user.getUniversityToken())
                && user.getExpirationTokenTime() != null
                && user.getExpirationTokenTime() * 1000 > System.currentTimeMillis()) {
            return user;
        }
        return null;
    }
}
