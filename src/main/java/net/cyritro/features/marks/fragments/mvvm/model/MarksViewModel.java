/*
 * Holds the marks answer, its error code and a loading flag as LiveData for the marks screen.
 * Values use setValue, so the repository callbacks must arrive on the main thread. onCleared
 * cancels the request in flight, and a cancelled request reports nothing.
 */
package net.cyritro.features.marks.fragments.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.cyritro.features.marks.fragments.mvvm.repository.MarksRepository;
import net.cyritro.features.marks.models.MarksResponse;

/**
 * Each loadMarks call starts a new request; the repository answers on the main thread.
 */
public class MarksViewModel extends ViewModel {

    private final MutableLiveData<MarksResponse> mMarks = new MutableLiveData<>();
    private final MutableLiveData<Integer> mMarksError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();
    private final MarksRepository mMarksRepository = new MarksRepository();

    public void loadMarks() {
        // Set before the request. Each outcome clears it before publishing, so the loader goes
        // away before the list or error view is updated.
        mLoading.setValue(true);
        mMarksRepository.getMarks(new MarksRepository.MarksListener() {
            @Override
            public void onMarksReceived(MarksResponse response) {
                mLoading.setValue(false);
                mMarks.setValue(response);
            }

            @Override
            public void onMarksError(String errorMsg, Integer errorCode) {
                mLoading.setValue(false);
                // Only the code is kept and the message is dropped. The code is the HTTP status,
                // 401 when no token was available, or -1 when there was no HTTP answer.
                mMarksError.setValue(errorCode);
            }
        });
    }

    public LiveData<MarksResponse> getMarks() {
        return mMarks;
    }

    public LiveData<Integer> getMarksError() {
        return mMarksError;
    }

    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    @Override
    protected void onCleared() {
        // Cancelling makes Retrofit end the call through onFailure with isCanceled true, and the
        // repository stays silent in that case.
        mMarksRepository.cancelMarksCall();
    }
}
