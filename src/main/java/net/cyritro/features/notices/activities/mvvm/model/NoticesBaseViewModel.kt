package net.cyritro.features.notices.activities.mvvm.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.cyritro.features.notices.activities.mvvm.repository.NoticesRepository

/**
 * ViewModel de la información de la experiencia de incidencias (sus categorías)
 */
class NoticesBaseViewModel : ViewModel() {

    val noticeRepository = NoticesRepository()

    /**
     * Código de error de la última petición
     */
    val error = MutableLiveData<Int?>()

    /**
     * Pide la información de la experiencia; el LiveData devuelto recibe el JSON cuando llega
     */
    fun getContentInfo(keyName: String?, destinyType: String?, id: Int): LiveData<String?> {
        val contentData = MutableLiveData<String?>()
        noticeRepository.getNoticesContentInfo(keyName, destinyType, id,
            object : NoticesRepository.NoticesContentInfoListener {
                override fun onContentInfoReceived(contentInfo: String?) {
                    contentData.value = contentInfo
                }

                override fun onContentInfoError(error: Int) {
                    this@NoticesBaseViewModel.error.value = error
                }
            })
        return contentData
    }
}
