package net.cyritro.features.notices.activities.mvvm.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.cyritro.features.notices.activities.mvvm.repository.NoticesRepository
import net.cyritro.network.requests.NoticeSendRequest
import net.cyritro.network.responses.TokensResponse

/**
 * ViewModel del envío de incidencias
 */
class NoticesViewModel : ViewModel() {

    val noticeRepository = NoticesRepository()

    /**
     * Código de error del último envío
     */
    val error = MutableLiveData<Int?>()

    /**
     * Envía la incidencia; el LiveData devuelto recibe la respuesta cuando llega
     */
    fun sendNotice(request: NoticeSendRequest): LiveData<TokensResponse?> {
        val sentData = MutableLiveData<TokensResponse?>()
        noticeRepository.sendNotice(request, object : NoticesRepository.NoticesListener {
            override fun onNoticeSent(response: TokensResponse?) {
                sentData.value = response
            }

            override fun onNoticeError(error: Int) {
                this@NoticesViewModel.error.value = error
            }
        })
        return sentData
    }
}
