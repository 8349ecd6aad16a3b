package net.cyritro.features.disclaimer.fragments.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.cyritro.features.disclaimer.fragments.mvvm.repository.DisclaimersRepository;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;

/**
 * The disclaimer texts, shared by the screens that show a disclaimer. They are fetched once and
 * kept: screens read the cached value first and observe only when there is none yet.
 */
public class DisclaimersViewModel extends ViewModel {

    private final MutableLiveData<LibConnectDisclaimersInfoResponse> mDisclaimer = new MutableLiveData<>();
    private final MutableLiveData<Integer> mError = new MutableLiveData<>();

    // Built on first use, since its constructor needs the application component.
    private DisclaimersRepository mDisclaimersRepository;

    private boolean mLoading = false;

    /**
     * Starts the request when there are no texts yet and none is in flight. An error or a
     * cancelled call leaves the data empty, so the next call asks again.
     */
    public LiveData<LibConnectDisclaimersInfoResponse> getDisclaimer() {
        if (mDisclaimer.getValue() == null && !mLoading) {
            mLoading = true;
            getDisclaimersRepository().getDisclaimers(new DisclaimersRepository.DisclaimersListener() {
                @Override
                public void onDisclaimersReceived(LibConnectDisclaimersInfoResponse response) {
                    mLoading = false;
                    mDisclaimer.postValue(response);
                }

                @Override
                public void onDisclaimersError(Integer errorCode) {
                    mLoading = false;
                    mError.postValue(errorCode);
                }

                @Override
                public void onDisclaimersCancelled() {
                    mLoading = false;
                }
            });
        }
        return mDisclaimer;
    }

    public LiveData<Integer> getError() {
        return mError;
    }

    public DisclaimersRepository getDisclaimersRepository() {
        if (mDisclaimersRepository == null) {
            mDisclaimersRepository = new DisclaimersRepository();
        }
        return mDisclaimersRepository;
    }
}
