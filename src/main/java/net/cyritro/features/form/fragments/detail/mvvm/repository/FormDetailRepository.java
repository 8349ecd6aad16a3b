package net.cyritro.features.form.fragments.detail.mvvm.repository;

import androidx.annotation.NonNull;

import net.cyritro.base.repository.BaseRepository;
import net.cyritro.network.requests.PostFormRequest;
import net.cyritro.network.responses.TokensResponse;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a filled form to the backend, for the form with the given content id.
 */
public class FormDetailRepository extends BaseRepository {

    private static final String TAG = "FormDetailRepository";

    // The form call in flight, so a screen that closes can cancel it
    private Call<TokensResponse> mFormDetailCall;

    /**
     * Answer of postFormItem: the renewed tokens, or the error and its HTTP code.
     */
    public interface FormDetailListener {
        void onFormSent(TokensResponse response);

        void onFormError(Integer errorCode);
    }

    public void postFormItem(int contentId, PostFormRequest request, FormDetailListener listener) {
        mFormDetailCall = getAPICrueNetwork().postForm(contentId, request);
        mFormDetailCall.enqueue(new Callback<TokensResponse>() {
            @Override
            public void onResponse(@NonNull Call<TokensResponse> call, @NonNull Response<TokensResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The token is saved before the listener runs, so later calls already carry it.
                    AppCrueCryptedPrefs.getInstance().saveBackendToken(response.body().getAccessToken());
                    listener.onFormSent(response.body());
                } else {
                    listener.onFormError(response.code());
                }
                onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull Call<TokensResponse> call, @NonNull Throwable t) {
                AppLog.e(TAG, "postFormItem: " + t.getMessage());
                // A cancelled call was asked for by the screen: nobody waits for its answer.
                if (!call.isCanceled()) {
                    listener.onFormError(-1);
                }
                onRequestFinished();
            }
        });
    }

    public void cancelFormDetailCall() {
        if (mFormDetailCall != null) {
            mFormDetailCall.cancel();
        }
    }
}
