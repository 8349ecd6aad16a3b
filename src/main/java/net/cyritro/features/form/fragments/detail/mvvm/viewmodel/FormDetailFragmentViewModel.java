package net.cyritro.features.form.fragments.detail.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.cyritro.features.form.fragments.detail.mvvm.repository.FormDetailRepository;
import net.cyritro.network.requests.PostFormRequest;
import net.cyritro.network.responses.TokensResponse;

/**
 * Sending of a form. Each postFormItem call answers on a LiveData of its own, so a screen only
 * sees the result of its own send; Retrofit answers on the main thread.
 */
public class FormDetailFragmentViewModel extends ViewModel {

    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();
    // Mutable for the screens, which clear an error once they have shown it.
    private final MutableLiveData<Integer> mError = new MutableLiveData<>();
    private final FormDetailRepository mFormDetailRepository = new FormDetailRepository();

    public LiveData<TokensResponse> postFormItem(int contentId, PostFormRequest request) {
        final MutableLiveData<TokensResponse> postForm = new MutableLiveData<>();
        mLoading.setValue(true);
        mFormDetailRepository.postFormItem(contentId, request, new FormDetailRepository.FormDetailListener() {
            @Override
            public void onFormSent(TokensResponse response) {
                mLoading.setValue(false);
                postForm.setValue(response);
            }

            @Override
            public void onFormError(Integer errorCode) {
                mLoading.setValue(false);
                mError.setValue(errorCode);
            }
        });
        return postForm;
    }

    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    public MutableLiveData<Integer> getError() {
        return mError;
    }

    public FormDetailRepository getFormDetailRepository() {
        return mFormDetailRepository;
    }
}
