/*
 * Handles the Retrofit reply to the lessons info request. A 200 with a body saves the body's
 * access token as the backend token and then passes the body to the listener. A missing body, any
 * other status or a transport failure reports an error code and message instead. Every path clears
 * the repository's pending notifications.
 */
package net.cyritro.features.lessons.mvvm.repository

import net.cyritro.network.responses.LessonsInfoResponse
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LessonsInfoCallback(private val listener: LessonsRepository.LessonsInfoListener,
                          private val repository: LessonsRepository) : Callback<LessonsInfoResponse> {


    override fun onResponse(call: Call<LessonsInfoResponse>, response: Response<LessonsInfoResponse>) {
        when (response.code()) {
            200 -> {
                response.body()?.let {
                    AppCrueCryptedPrefs.getInstance().saveBackendToken(it.accessToken)
                    listener.onLessonsInfoReceived(it)
                } ?: listener.onLessonsInfoError(response.code(), "Error response null")
            }
            else -> {
                call.cancel()
                listener.onLessonsInfoError(response.code(), "Error http${response.code()}")
            }
        }
        repository.clearPendingNotifications()
    }

    override fun onFailure(call: Call<LessonsInfoResponse>, t: Throwable) {
        repository.clearPendingNotifications()
        // No HTTP response exists on this path, so -1 is passed as the code.
        listener.onLessonsInfoError(-1, "Error : ${t.message}")
    }
}
