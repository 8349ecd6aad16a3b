package net.cyritro.features.tutorial.fragments.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.cyritro.features.tutorial.fragments.mvvm.repository.TutorialsRepository;
import net.cyritro.network.responses.TutorialsResponse;

/**
 * The tutorials home offers once per session. Each getTutorials call starts a new request; values
 * are posted, as the answers may arrive on a worker thread.
 */
public class TutorialsViewModel extends ViewModel {

    private final MutableLiveData<TutorialsResponse> mTutorials = new MutableLiveData<>();
    private final MutableLiveData<Integer> mError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    // Built on first use, since its constructor needs the application component.
    private TutorialsRepository mTutorialsRepository;

    public LiveData<TutorialsResponse> getTutorials() {
        mLoading.postValue(true);
        getTutorialsRepository().getTutorials(new TutorialsRepository.TutorialsListener() {
            @Override
            public void onTutorialsReceived(TutorialsResponse response) {
                mLoading.postValue(false);
                mTutorials.postValue(response);
            }

            @Override
            public void onTutorialsError(Integer errorCode) {
                mLoading.postValue(false);
                mError.postValue(errorCode);
            }
        });
        return mTutorials;
    }

    public LiveData<Integer> getError() {
        return mError;
    }

    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    public TutorialsRepository getTutorialsRepository() {
        if (mTutorialsRepository == null) {
            mTutorialsRepository = new TutorialsRepository();
        }
        return mTutorialsRepository;
    }
}
