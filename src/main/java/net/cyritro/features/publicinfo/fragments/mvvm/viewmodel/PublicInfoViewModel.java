package net.cyritro.features.publicinfo.fragments.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.cyritro.features.publicinfo.fragments.mvvm.repository.PublicInfoRepository;
import net.cyritro.network.responses.PublicInfoResponse;

/**
 * Each getPublicInfo call starts a new request (the screen calls it again on retry). Values are
 * posted, as the answers may arrive on a worker thread.
 */
public class PublicInfoViewModel extends ViewModel {

    private final MutableLiveData<PublicInfoResponse> mPublicInfo = new MutableLiveData<>();
    private final MutableLiveData<Integer> mError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    // Built on first use, since its constructor needs the application component.
    private PublicInfoRepository mPublicInfoRepository;

    public LiveData<PublicInfoResponse> getPublicInfo() {
        mLoading.postValue(true);
        getPublicInfoRepository().getPublicInfo(new PublicInfoRepository.PublicInfoListener() {
            @Override
            public void onPublicInfoReceived(PublicInfoResponse response) {
                mLoading.postValue(false);
                mPublicInfo.postValue(response);
            }

            @Override
            public void onPublicInfoError(Integer errorCode) {
                mLoading.postValue(false);
                mError.postValue(errorCode);
            }
        });
        return mPublicInfo;
    }

    public LiveData<Integer> getError() {
        return mError;
    }

    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    public PublicInfoRepository getPublicInfoRepository() {
        if (mPublicInfoRepository == null) {
            mPublicInfoRepository = new PublicInfoRepository();
        }
        return mPublicInfoRepository;
    }
}
