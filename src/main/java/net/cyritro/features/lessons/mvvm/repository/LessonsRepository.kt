package net.cyritro.features.lessons.mvvm.repository

import net.cyritro.AppCrueApplication
import net.cyritro.base.repository.BaseRepository
import net.cyritro.network.managers.RequestManager
import net.cyritro.network.responses.LessonsInfoResponse
import net.cyritro.utils.logs.AppLog
import retrofit2.Call
import java.net.HttpURLConnection

/**
 * Fetches the academic tab (subjects and widgets). LessonsInfoCallback reports the answer.
 */
class LessonsRepository : BaseRepository() {

    interface LessonsInfoListener {
        fun onLessonsInfoReceived(response: LessonsInfoResponse)
        fun onLessonsInfoError(code: Int, message: String)
    }

    /** The request in flight, kept so the screen can cancel it when it leaves. */
    private var mCall: Call<LessonsInfoResponse>? = null

    init {
        // Dependencies come from the application component; without it the app restarts.
        val app = AppCrueApplication.getAppInstance()
        val component = app.appComponent
        if (component != null) {
            component.injectDeps(this)
        } else {
            AppLog.e(TAG, "Error AppComponent is null")
            app.restartApp()
        }
    }

    fun getLessonsInfo(listener: LessonsInfoListener) {
        val request = RequestManager.getInstance().lessonsInfoRequest
        // Without a token no call is made, and the 401 path logs the user out.
        if (request.accessToken.isNullOrEmpty()) {
            listener.onLessonsInfoError(HttpURLConnection.HTTP_UNAUTHORIZED, "Token is NULL")
            return
        }
        try {
            mCall = getAPICrueNetwork().getLessonsInfo(request).also {
                it.enqueue(LessonsInfoCallback(listener, this))
            }
        } catch (e: Exception) {
            AppLog.e(TAG, "getLessonsInfo: " + e.message)
            listener.onLessonsInfoError(-1, "Error : ${e.message}")
        }
    }

    /**
     * The answer has arrived, so there is no call left to cancel.
     */
    fun clearPendingNotifications() {
        mCall = null
        onRequestFinished()
    }

    fun cancelLessonsCall() {
        mCall?.cancel()
        mCall = null
    }

    companion object {
        const val TAG = "LessonsRepository"
    }
}
