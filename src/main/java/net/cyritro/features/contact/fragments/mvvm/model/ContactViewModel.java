package net.cyritro.features.contact.fragments.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.cyritro.base.repository.BaseRepository;

/**
 * Content of the contact screen: the server answers raw JSON that the screen parses. Each
 * getContentInfo call starts a new request; Retrofit answers on the main thread.
 */
public class ContactViewModel extends ViewModel {

    private final MutableLiveData<String> mContentInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();
    private final MutableLiveData<Integer> mError = new MutableLiveData<>();
    private final BaseRepository mBaseRepository = new BaseRepository();

    public LiveData<String> getContentInfo(String keyName, String destinyType, int id) {
        mLoading.setValue(true);
        // The last error is cleared, so a retry does not show it again before the answer.
        mError.setValue(null);
        mBaseRepository.getContentInfo(keyName, destinyType, id, new BaseRepository.ContentInfoListener() {
            @Override
            public void onContentInfoReceived(String response) {
                mLoading.setValue(false);
                mContentInfo.setValue(response);
            }

            @Override
            public void onContentInfoError(String errorMsg, Integer errorCode) {
                mLoading.setValue(false);
                mError.setValue(errorCode);
            }
        });
        return mContentInfo;
    }

    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    public LiveData<Integer> getError() {
        return mError;
    }

    public BaseRepository getBaseRepository() {
        return mBaseRepository;
    }
}
