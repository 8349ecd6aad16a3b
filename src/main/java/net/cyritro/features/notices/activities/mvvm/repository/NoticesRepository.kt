package net.cyritro.features.notices.activities.mvvm.repository

import net.cyritro.base.repository.BaseRepository
import net.cyritro.network.requests.NoticeSendRequest
import net.cyritro.network.responses.TokensResponse
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Repositorio de incidencias: lee las categorías de la experiencia y envía la incidencia
 */
class NoticesRepository : BaseRepository() {

    /**
     * Llamadas en curso, para poder cancelarlas al salir de la pantalla
     */
    private var mNoticeCall: Call<TokensResponse>? = null
    private var mContentInfoCall: Call<String>? = null

    interface NoticesListener {
        fun onNoticeSent(response: TokensResponse?)
        fun onNoticeError(error: Int)
    }

    interface NoticesContentInfoListener {
        fun onContentInfoReceived(contentInfo: String?)
        fun onContentInfoError(error: Int)
    }

    /**
     * Envía la incidencia al servidor
     */
    fun sendNotice(request: NoticeSendRequest, listener: NoticesListener) {
        mNoticeCall = getAPICrueNetwork().sendNotice(request)
        mNoticeCall?.enqueue(NoticesSendCallback(listener))
    }

    /**
     * Pide la información de la experiencia (JSON con las categorías de incidencias)
     *
     * @param keyName clave de la experiencia
     * @param destinyType tipo de destino de la experiencia
     * @param id id de la experiencia
     */
    fun getNoticesContentInfo(keyName: String?, destinyType: String?, id: Int,
                              listener: NoticesContentInfoListener) {
        mContentInfoCall = getAPICrueNetwork().getContentInfo(keyName, destinyType, id,
            AppCrueCryptedPrefs.getInstance().lastStoredToken)
        mContentInfoCall?.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Solo un 200 con cuerpo cuenta como éxito
                if (response.code() == 200 && response.body() != null) {
                    listener.onContentInfoReceived(response.body())
                } else {
                    listener.onContentInfoError(response.code())
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                AppLog.e(TAG, "getNoticesContentInfo: ${t.message}")
                // -1 marca un fallo sin código HTTP
                if (!call.isCanceled) listener.onContentInfoError(-1)
            }
        })
    }

    /**
     * Cancela las llamadas en curso
     */
    fun cancelNoticeCall() {
        mNoticeCall?.cancel()
        mContentInfoCall?.cancel()
    }

    companion object {
        const val TAG = "NoticesRepository"
    }
}
