/*
 * Handles the Retrofit result of an identity request and reports it to a
 * DigitekRepository.DigitekListener. An HTTP 200 stores the returned access token and passes the
 * body on. Any other status, or a transport failure, is reported through onQrCodeError.
 */
package net.cyritro.features.digitek.activities.mvvm.repository

import com.google.gson.Gson

import java.net.HttpURLConnection

import net.bytebuddy.a_2
import net.cyritro.global.models.ApiError
import net.cyritro.network.responses.DigitekResponse
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetIdentityCallback : Callback<DigitekResponse> {

    private var listener: DigitekRepository.DigitekListener

    constructor(listener: DigitekRepository.DigitekListener) {
        this.listener = listener
    }

    override fun onFailure(call: Call<DigitekResponse>, t: Throwable) {
        // Transport failures carry no HTTP status, so they are reported with code -1 and empty
        // error fields.
        listener.onQrCodeError(-1, t.message, "", "")
    }

    override fun onResponse(call: Call<DigitekResponse>, response: Response<DigitekResponse>) {
        // Only exactly 200 counts as success, so 201 or 204 take the error path. The token is
        // saved before the listener runs, and a null body is still passed to onQrCodeReceived.
        if(response.code() == HttpURLConnection.HTTP_OK.toInt()) {
            val digitekResponse: DigitekResponse? = response.body()

            digitekResponse?.let {
                val appCrueCryptedPrefs = AppCrueCryptedPrefs.getInstance()
                appCrueCryptedPrefs.saveBackendToken(it.accessToken);
            }

            listener.onQrCodeReceived(digitekResponse)
        } else {
            call.cancel()
            // The listener always hears about the error. The error and message fields are sent as
            // empty strings when no error body exists or it does not parse.
            var apiError: ApiError? = null
            if (response.errorBody() != null) {
                try {
                    apiError = Gson().fromJson(response.errorBody()?.string(), ApiError::class.java)
                } catch (e: Exception) {
                    a_2.y("onResponse: ", e.message, "DigitekRepository")
                }
            }
            listener.onQrCodeError(response.code(), response.message(), apiError?.error ?: "", apiError?.message ?: "")
        }
    }
}
