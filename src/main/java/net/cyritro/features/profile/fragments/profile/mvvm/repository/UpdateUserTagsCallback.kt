/*
 * Retrofit callback that turns the tag-sync request's outcome into a call on a
 * ProfileSyncListener, which receives exactly one call per outcome: onProfileUpdated or
 * onProfileError.
 */
package net.cyritro.features.profile.fragments.profile.mvvm.repository

import net.cyritro.network.responses.SyncTagsResponse
import net.cyritro.utils.logs.AppLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateUserTagsCallback(private val listener : ProfileRepository.ProfileSyncListener) : Callback<SyncTagsResponse> {

    override fun onFailure(call: Call<SyncTagsResponse>, t: Throwable) {
        AppLog.e("ProfileRepository", "updateUserTagsProfile: Failed network -> ${t.message}")
        // -1 marks a network failure, where no HTTP status exists.
        listener.onProfileError(-1)
    }

    override fun onResponse(call: Call<SyncTagsResponse>, response: Response<SyncTagsResponse>) {
        val statusCode = response.code()
        val syncTagsResponse = response.body()
        // Only a 200 with a body succeeds. A 201 or 204, or a 200 with an empty body, passes that
        // status code to onProfileError.
        if (statusCode == 200 && syncTagsResponse != null) {
            AppLog.i("ProfileRepository", "updateUserTagsProfile: Success")
            listener.onProfileUpdated(syncTagsResponse)
        } else {
            AppLog.w("ProfileRepository", "updateUserTagsProfile: Error(${response.code()})")
            listener.onProfileError(response.code())
        }
    }

}
