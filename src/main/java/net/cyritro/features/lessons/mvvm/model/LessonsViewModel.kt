package net.cyritro.features.lessons.mvvm.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.cyritro.features.lessons.mvvm.repository.LessonsRepository
import net.cyritro.network.responses.LessonsInfoResponse

/**
 * Reading lessonsInfo starts a new request, so each observe (first load or retry) refreshes the
 * tab. The repository answers on the main thread.
 */
class LessonsViewModel : ViewModel() {

    val lessonsRepository = LessonsRepository()

    private val mLessonsInfo = MutableLiveData<LessonsInfoResponse?>()
    private val mLessonsInfoError = MutableLiveData<Int?>()

    val lessonsInfo: LiveData<LessonsInfoResponse?>
        get() {
            // The last error is cleared, so a retry does not show it again before the answer.
            mLessonsInfoError.value = null
            lessonsRepository.getLessonsInfo(object : LessonsRepository.LessonsInfoListener {
                override fun onLessonsInfoReceived(response: LessonsInfoResponse) {
                    mLessonsInfo.value = response
                }

                override fun onLessonsInfoError(code: Int, message: String) {
                    mLessonsInfoError.value = code
                }
            })
            return mLessonsInfo
        }

    val lessonsInfoError: LiveData<Int?>
        get() = mLessonsInfoError
}
