/*
 * Sends scanned QR text for the logged-in user to a backend endpoint and reports the outcome
 * through a QRCodeListener. sendQRCode first rejects empty text or a missing user. It then fills a
 * QRCodeRequest, enqueues the Retrofit call asynchronously and keeps it in mCall so
 * cancelQRCodeCall can stop it. A 200 reply yields the optional message field of the JSON body,
 * other codes are parsed as an ApiError or fall back to a generic error, and network failures
 * report code -1. Every failure path except a parsed ApiError also shows a toast.
 */
package net.cyritro.features.qreader.activities.mvvm.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import net.cyritro.R;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.global.models.ApiError;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.requests.QRCodeRequest;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRCodeRepository extends BaseRepository {
    public static final String TAG = "QRCodeRepository";
    /**
     * Holds the most recently enqueued call. Each sendQRCode replaces it, so cancelQRCodeCall
     * reaches only the latest request, and nothing clears it when a call completes.
     */
    private Call<String> mCall;

    public interface QRCodeListener {
        void onApiError(ApiError apiError);

        void onError(String str, Integer num);

        void onSuccess(String str, Integer num);
    }

    /**
     * Shape of a successful JSON body. Only message is read by sendQRCode.
     */
    public static class QResponse {
        @SerializedName("accessToken")
        public String accessToken;
        @SerializedName("message")
        public String message;
    }

    public static QRCodeRepository newInstance() {
        return new QRCodeRepository();
    }

    /**
     * Turns a non-200 response into a listener callback. With no error body it reports the generic
     * error text and the HTTP code. Otherwise it parses the body as an ApiError and calls
     * onApiError, falling back to the generic error if reading or parsing throws. Example: a 500
     * with a parseable body gives onApiError and no toast, while a 500 with an unparseable body
     * gives a toast and onError(generic text, 500).
     */
    private void checkResponseErrorBody(Context context, Response<String> response, QRCodeListener qRCodeListener) {
        if (response.errorBody() == null || StringUtils.isEmptyOrNull(response.errorBody().toString())) {
            NavigationManager.showCustomToast(context, context.getString(R.string.OTHER_ERROR), 1);
            qRCodeListener.onError(context.getString(R.string.OTHER_ERROR), Integer.valueOf(response.code()));
            return;
        }
        try {
            // string() consumes the OkHttp response body, so it can be read only once and must
            // remain the single read of this error body.
            qRCodeListener.onApiError(new Gson().fromJson(response.errorBody().string(), ApiError.class));
        } catch (Exception e) {
            AppLog.e(TAG, "checkResponseErrorBody: " + e.getMessage());
            NavigationManager.showCustomToast(context, context.getString(R.string.OTHER_ERROR), 1);
            qRCodeListener.onError(context.getString(R.string.OTHER_ERROR), Integer.valueOf(response.code()));
        }
    }

    // Reports an error when there is no QR data or no logged-in user; returns true in that case
    private boolean checkQRPublicPart(UserInfoDataModel userInfoDataModel, Context context, String str, QRCodeListener qRCodeListener) {
        // Only an exactly empty string matches, so text of spaces is still sent. The 422 passed to
        // onError marks this local rejection, made before any request is built.
        if ("".equalsIgnoreCase(str) || userInfoDataModel.getUserInfo() == null) {
            AppLog.e(TAG, "sendQRCode:  Trying to scan QR with no user data present... ¿Are you in public part?");
            NavigationManager.showCustomToast(context, context.getString(R.string.QR_NO_DATA), 1);
            qRCodeListener.onError("no data", Integer.valueOf(422));
            return true;
        }
        return false;
    }

    /**
     * Cancelling an enqueued Retrofit call normally ends in onFailure, so the listener can still
     * receive onError with code -1.
     */
    public void cancelQRCodeCall() {
        if (this.mCall != null) {
            this.mCall.cancel();
            this.mCall = null;
        }
    }

    public void sendQRCode(Context context, String str, int i, @NonNull QRCodeListener qRCodeListener) {
        UserInfoDataModel instance = UserInfoDataModel.getInstance();
        if (checkQRPublicPart(instance, context, str, qRCodeListener)) {
            return;
        }
        QRCodeRequest qRCodeRequest = RequestManager.getInstance().getQRCodeRequest();
        // Fills the request with the current user info, the QR text and the integer i before it is
        // posted.
        qRCodeRequest.FullFillRequest(instance.getUserInfo(), str, i);
        this.mCall = getAPICrueNetwork().postQRCode(qRCodeRequest);
        this.mCall.enqueue(new Callback<String>() {
            // Only logs, and runs after checkResponseErrorBody, so the listener has already been
            // notified. A 404 gets its own log line, while any other non-200 code logs the whole
            // response.
            private void checkNotFoundError(Response<String> response) {
                if (response.code() == 404) {
                    AppLog.e(QRCodeRepository.TAG, "No se encontró el recurso solicitado en el servicio web: HTTP-" + response.code());
                } else {
                    AppLog.e(QRCodeRepository.TAG, "Error onResponse: " + response);
                }
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                AppLog.d(QRCodeRepository.TAG, "onResponse code: " + response.code());
                // Only 200 counts as success, so other 2xx codes such as 201 take the error path.
                if (response.code() == 200) {
                    // Stays empty when the body or its message field is empty, so onSuccess can
                    // receive an empty string together with code 200.
                    String str = "";
                    if (!StringUtils.isEmptyOrNull(response.body())) {
                        QResponse qResponse = new Gson().fromJson(response.body(), QResponse.class);
                        if (!StringUtils.isEmptyOrNull(qResponse.message)) {
                            str = qResponse.message;
                        }
                    }
                    qRCodeListener.onSuccess(str, Integer.valueOf(response.code()));
                } else {
                    QRCodeRepository.this.checkResponseErrorBody(context, response, qRCodeListener);
                    checkNotFoundError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable th) {
                AppLog.d(QRCodeRepository.TAG, "onFailure: " + th.getMessage());
                NavigationManager.showCustomToast(context, context.getString(R.string.OTHER_ERROR), 1);
                // -1 marks a failure with no HTTP response, unlike the HTTP codes passed on the
                // other paths. The message passed here is the throwable's own text, not the
                // localized generic error.
                qRCodeListener.onError(th.getMessage(), Integer.valueOf(-1));
            }
        });
    }
}
