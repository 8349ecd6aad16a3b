/*
 * Exposes the timetable, its error code and a loading flag to the timetable screen as LiveData.
 * getTimetable sets loading, clears the previous error and asks the repository. The listener then
 * turns loading off and fills either the timetable or the error. Callers observe getLoading and
 * getTimetableError alongside the returned LiveData, which is the same instance on every call.
 */
package net.cyritro.features.timetable.fragments.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.cyritro.features.timetable.fragments.mvvm.repository.TimetableRepository;
import net.cyritro.network.responses.TimetableResponse;

/**
 * Each getTimetable call starts a new request; the repository answers on the main thread.
 */
public class TimetableViewModel extends ViewModel {

    private final MutableLiveData<TimetableResponse> mTimetable = new MutableLiveData<>();
    private final MutableLiveData<Integer> mTimetableError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();
    private final TimetableRepository mTimetableRepository = TimetableRepository.newInstance();

    public LiveData<TimetableResponse> getTimetable() {
        mLoading.setValue(true);
        // The last error is cleared, so a retry does not show it again before the answer.
        mTimetableError.setValue(null);
        mTimetableRepository.getTimetable(new TimetableRepository.TimetableListener() {
            @Override
            public void onTimetableReceived(TimetableResponse response) {
                mLoading.setValue(false);
                mTimetable.setValue(response);
            }

            @Override
            public void onTimetableError(String errorMsg, Integer errorCode) {
                mLoading.setValue(false);
                mTimetableError.setValue(errorCode);
            }
        });
        // Returned at once, before any answer; the value arrives later through setValue.
        return mTimetable;
    }

    public LiveData<Integer> getTimetableError() {
        return mTimetableError;
    }

    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    public TimetableRepository getTimetableRepository() {
        return mTimetableRepository;
    }
}
