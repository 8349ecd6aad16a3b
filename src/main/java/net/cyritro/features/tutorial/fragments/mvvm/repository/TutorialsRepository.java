package net.cyritro.features.tutorial.fragments.mvvm.repository;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;

import net.cyritro.base.repository.BaseRepository;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.requests.TutorialsRequest;
import net.cyritro.network.responses.TutorialsResponse;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the tutorials the university offers on home and stores the backend token returned with
 * them.
 */
public class TutorialsRepository extends BaseRepository {

    public static final String TAG = "TutorialsRepository";

    public interface TutorialsListener {
        void onTutorialsReceived(TutorialsResponse response);

        void onTutorialsError(Integer errorCode);
    }

    /**
     * Holds only the latest request, so cancelTutorialsCall reaches that one.
     */
    private Call<TutorialsResponse> mCall;

    public void getTutorials(@NonNull TutorialsListener listener) {
        TutorialsRequest request = RequestManager.getInstance().getTutorialsRequest();

        // Without a token no call is made, and the 401 path logs the user out.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            listener.onTutorialsError(HttpURLConnection.HTTP_UNAUTHORIZED);
            return;
        }

        try {
            mCall = getAPICrueNetwork().getTutorials(request);
            mCall.enqueue(new Callback<TutorialsResponse>() {
                @Override
                public void onResponse(@NonNull Call<TutorialsResponse> call, @NonNull Response<TutorialsResponse> response) {
                    TutorialsResponse body = response.body();
                    if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                        AppCrueCryptedPrefs.getInstance().saveBackendToken(body.getAccessToken());
                        // Home shows the first tutorial, so an empty list is reported as no content.
                        if (body.getTutorials() != null && !body.getTutorials().isEmpty()) {
                            listener.onTutorialsReceived(body);
                        } else {
                            listener.onTutorialsError(HttpURLConnection.HTTP_NO_CONTENT);
                        }
                    } else {
                        listener.onTutorialsError(response.code());
                    }
                    onRequestFinished();
                }

                @Override
                public void onFailure(@NonNull Call<TutorialsResponse> call, @NonNull Throwable t) {
                    onRequestFinished();
                    // A cancelled call comes from the screen leaving, so nothing is reported.
                    if (!call.isCanceled()) {
                        AppLog.e(TAG, "getTutorials: " + t.getMessage());
                        // -1 marks an error with no HTTP status.
                        listener.onTutorialsError(-1);
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "getTutorials: " + e.getMessage());
            listener.onTutorialsError(-1);
        }
    }
}
