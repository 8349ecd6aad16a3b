/*
 * Sends the onboarding finish request through the repository and turns its callback into LiveData
 * state. Each call first sets mLoading to true. On success, a non-null response has its access
 * token saved and is posted to the returned holder; a null response writes a message to mError
 * instead. onError also writes to mError, and both callbacks end with mLoading false. The holder
 * is a single field, so every call returns the same object and a later result replaces the earlier
 * one.
 */
package net.cyritro.features.onboardbiometrics.activities.mvvm.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import net.cyritro.features.onboardbiometrics.repository.OnboardRepository
import net.cyritro.global.models.ApiError
import net.cyritro.network.requests.OnboardFinishRequest
import net.cyritro.network.responses.OnboardFinishResponse
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

import org.bouncycastle.jcajce.provider.digest.a_2

class OnboardTuiFinishViewModel : ViewModel() {

    private val mOnboardFinishData = MutableLiveData<OnboardFinishResponse?>()
    val mLoading = MutableLiveData<Boolean>()
    /**
     * Keeps its last message; a later success does not clear it.
     */
    val mError = MutableLiveData<String>()

    /**
     * The result of a_2.c is cast, so any other type throws ClassCastException when the view model
     * is created.
     */
    private val onboardRepository = a_2.c(
        OnboardRepository::class.java,
        "getInstance().getReposit\u2026ory::class.java\n        )"
    ) as OnboardRepository

    fun getOnboardFinish(request: OnboardFinishRequest): MutableLiveData<OnboardFinishResponse?> {
        mLoading.value = true

        onboardRepository.getOnboardFinish(object : OnboardRepository.OnboardInterface {
            override fun onSuccess(ofr: OnboardFinishResponse?) {
                if (ofr != null) {
                    // Saving comes before posting, so an observer of the data already finds the
                    // new token stored.
                    AppCrueCryptedPrefs.getInstance().saveBackendToken(ofr.accessToken)
                    mOnboardFinishData.value = ofr
                } else {
                    mError.value = "OnboardFinishResponse is NULL"
                }

                mLoading.value = false
            }

            override fun onError(error: ApiError?) {
                mLoading.value = false
                if (error != null) {
                    mError.value = error.message
                } else {
                    mError.value = "Error al procesar peticion"
                }
            }
        }, request)

        return mOnboardFinishData
    }

}
