/*
 * Handles a Retrofit notice-send result, saving the returned access token before notifying the
 * listener of success, or reporting an error code.
 */
package net.cyritro.features.notices.activities.mvvm.repository

import java.net.HttpURLConnection
import net.cyritro.network.responses.TokensResponse
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NoticesSendCallback(
    private val listener: NoticesRepository.NoticesListener
) : Callback<TokensResponse> {

    override fun onFailure(call: Call<TokensResponse>, t: Throwable) {
        // Passes the throwable's hash code, not an HTTP status, as the error code.
        listener.onNoticeError(t.hashCode())
    }

    override fun onResponse(
        call: Call<TokensResponse>,
        response: Response<TokensResponse>
    ) {
        // Any other status, such as 201 or 204, counts as an error.
        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
            val response = response.body()
            AppCrueCryptedPrefs.getInstance().saveBackendToken(response?.accessToken)
            listener.onNoticeSent(response)
        } else {
            listener.onNoticeError(response.code())
            call.cancel()
        }
    }
}
