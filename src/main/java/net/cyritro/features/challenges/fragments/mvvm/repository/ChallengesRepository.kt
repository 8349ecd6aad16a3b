package net.cyritro.features.challenges.fragments.mvvm.repository

import android.util.Base64
import com.google.gson.Gson
import java.io.File
import net.cyritro.AppCrueApplication
import net.cyritro.base.repository.BaseRepository
import net.cyritro.db.DatabaseManager
import net.cyritro.di.factories.RepositoryFactoryEvolution
import net.cyritro.global.models.Challenge
import net.cyritro.network.managers.RequestManager
import net.cyritro.network.requests.ChallengeAnswerRequest.ChallengeResponseAttributes
import net.cyritro.network.responses.ChallengesResponse
import net.cyritro.network.responses.TokensResponse
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Gets the challenges (list, widget and detail) from the API and sends the user's answers
 */
class ChallengesRepository : BaseRepository() {

    /**
     * Calls in flight, cancelled together by cancelChallenges
     */
    private var mChallengesCall: Call<ChallengesResponse>? = null
    private var mChallengeCall: Call<Challenge>? = null
    private var mAnswerCall: Call<TokensResponse>? = null

    private val mGson = Gson()

    interface ChallengesListener {
        fun onChallengesCacheRead(challengesCached: ChallengesResponse?)
        fun onChallengesReceived(challenges: ChallengesResponse?)
        fun onChallengesError(code: Int?)
    }

    interface ChallengesDetailListener {
        fun onChallengeReceived(challenge: Challenge?)
        fun onChallengeError(errorCode: Int?)
    }

    interface ChallengesAnswerListener {
        fun onAnswerReceived(code: Int?)
        fun onAnswerError(errorCode: Int?)
    }

    /**
     * Requests one page of challenges. With a pagination controller its page is sent and moved to
     * the next page on success; a page shorter than asked marks the list as complete. When the
     * database asks to force the cache (a detail showing its related challenges), the cached
     * answer for the same page is handed instead of calling the API.
     */
    fun getChallenges(pages: PaginationController?, listener: ChallengesListener) {
        val dbManager = AppCrueApplication.getAppInstance().dbManager
        val cacheKey = "${pages?.page}|${pages?.rowsPerPage}"
        if (dbManager.forceCache) {
            // The flag is for the next load only
            dbManager.forceCache = false
            val cached = readCachedChallenges(dbManager, cacheKey)
            if (cached != null) {
                pages?.let { controller ->
                    if ((cached.getMChallengesList()?.size ?: 0) < controller.rowsPerPage) {
                        controller.setFullFilled(true)
                    } else {
                        controller.nextPage()
                    }
                }
                listener.onChallengesCacheRead(cached)
                return
            }
        }

        val request = RequestManager.getInstance().challengesRequest
        pages?.let {
            request.page = it.page
            request.perPage = it.rowsPerPage
        }
        mChallengesCall = getAPICrueNetwork().getChallenges(request)
        mChallengesCall?.enqueue(object : Callback<ChallengesResponse> {
            override fun onResponse(call: Call<ChallengesResponse>, response: Response<ChallengesResponse>) {
                val body = response.body()
                // Only a 200 with a body counts as success.
                if (response.code() == 200 && body != null) {
                    saveToken(body.accessToken)
                    dbManager.saveCachedContent(DatabaseManager.CACHE_CHALLENGES, cacheKey, mGson.toJson(body))
                    pages?.let { controller ->
                        if ((body.getMChallengesList()?.size ?: 0) < controller.rowsPerPage) {
                            controller.setFullFilled(true)
                        } else {
                            controller.nextPage()
                        }
                    }
                    listener.onChallengesReceived(body)
                } else {
                    listener.onChallengesError(response.code())
                }
                onRequestFinished()
            }

            override fun onFailure(call: Call<ChallengesResponse>, t: Throwable) {
                AppLog.e(TAG, "getChallenges: ${t.message}")
                // -1 marks a failure with no HTTP status.
                if (!call.isCanceled) listener.onChallengesError(-1)
                onRequestFinished()
            }
        })
    }

    /**
     * Requests one challenge, as a push notification names it by id
     */
    fun getChallengeById(challengeId: Int, listener: ChallengesDetailListener) {
        mChallengeCall = getAPICrueNetwork().getChallengeById(challengeId,
            AppCrueCryptedPrefs.getInstance().lastStoredToken)
        mChallengeCall?.enqueue(object : Callback<Challenge> {
            override fun onResponse(call: Call<Challenge>, response: Response<Challenge>) {
                val body = response.body()
                if (response.code() == 200 && body != null) {
                    listener.onChallengeReceived(body)
                } else {
                    listener.onChallengeError(response.code())
                }
                onRequestFinished()
            }

            override fun onFailure(call: Call<Challenge>, t: Throwable) {
                AppLog.e(TAG, "getChallengeById: ${t.message}")
                if (!call.isCanceled) listener.onChallengeError(-1)
                onRequestFinished()
            }
        })
    }

    /**
     * Sends the answer to a challenge. A photo goes as the path the screen set, which is replaced
     * here by the Base64 text of the file.
     */
    fun postChallengeAnswer(challengeId: Int, answer: ChallengeResponseAttributes, listener: ChallengesAnswerListener) {
        answer.photo?.let { photo ->
            val path = photo.mFileData
            val file = path?.let { File(it) }
            if (file != null && file.isFile) {
                photo.mFileData = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            }
        }
        val request = RequestManager.getInstance().challengeAnswerRequest
        request.attributes = answer

        mAnswerCall = getAPICrueNetwork().postChallengeAnswer(challengeId, request)
        mAnswerCall?.enqueue(object : Callback<TokensResponse> {
            override fun onResponse(call: Call<TokensResponse>, response: Response<TokensResponse>) {
                if (response.code() == 200) {
                    saveToken(response.body()?.accessToken)
                    listener.onAnswerReceived(response.code())
                } else {
                    listener.onAnswerError(response.code())
                }
                onRequestFinished()
            }

            override fun onFailure(call: Call<TokensResponse>, t: Throwable) {
                AppLog.e(TAG, "postChallengeAnswer: ${t.message}")
                if (!call.isCanceled) listener.onAnswerError(-1)
                onRequestFinished()
            }
        })
    }

    /**
     * Cancels every call in flight, so no answer reaches a screen that left
     */
    fun cancelChallenges() {
        mChallengesCall?.cancel()
        mChallengeCall?.cancel()
        mAnswerCall?.cancel()
    }

    private fun readCachedChallenges(dbManager: DatabaseManager, cacheKey: String): ChallengesResponse? {
        val json = dbManager.getCachedContent(DatabaseManager.CACHE_CHALLENGES, cacheKey) ?: return null
        return try {
            mGson.fromJson(json, ChallengesResponse::class.java)
        } catch (e: Exception) {
            AppLog.e(TAG, "readCachedChallenges: ${e.message}")
            null
        }
    }

    /**
     * The answers carry a renewed backend token for the next calls
     */
    private fun saveToken(token: String?) {
        if (!token.isNullOrEmpty()) {
            AppCrueCryptedPrefs.getInstance().saveBackendToken(token)
        }
    }

    companion object {
        const val TAG = "ChallengesRepository"

        /**
         * Factory that hands out the repositories
         */
        @JvmStatic
        fun getInstance(): RepositoryFactoryEvolution = RepositoryFactoryEvolution.getInstance()
    }
}
