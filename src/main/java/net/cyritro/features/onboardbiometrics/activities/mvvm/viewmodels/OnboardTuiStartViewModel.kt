/*
 * Starts onboarding by asking the repository for the start response, with no request argument, and
 * exposes loading, error and result as LiveData. The success callback saves the response's access
 * token and posts the response, or sets mError when the response is null. The error callback uses
 * the ApiError's message, or a fixed fallback when there is none. mLoading stays true until one of
 * the callbacks finishes. setValue needs the main thread, so the callbacks must arrive there.
 */
package net.cyritro.features.onboardbiometrics.activities.mvvm.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import net.cyritro.features.onboardbiometrics.repository.OnboardRepository
import net.cyritro.global.models.ApiError
import net.cyritro.network.responses.OnboardStartResponse
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

import org.bouncycastle.jcajce.provider.digest.a_2

class OnboardTuiStartViewModel : ViewModel() {

    private val mOnboardStartData = MutableLiveData<OnboardStartResponse?>()
    val mLoading = MutableLiveData<Boolean>()
    val mError = MutableLiveData<String>()

    private val onboardRepository = a_2.c(
        OnboardRepository::class.java,
        "getInstance().getReposit\u2026ory::class.java\n        )"
    ) as OnboardRepository

    fun getOnboardStart(): MutableLiveData<OnboardStartResponse?> {
        mLoading.value = true

        onboardRepository.getOnboardStart(object : OnboardRepository.OnboardInterface {
            override fun onSuccess(osr: OnboardStartResponse?) {
                if (osr != null) {
                    AppCrueCryptedPrefs.getInstance().saveBackendToken(osr.accessToken)
                    mOnboardStartData.value = osr
                } else {
                    mError.value = "OnboardStartResponse is NULL"
                }

                // Set last, after the data or the error, so a result is already in place when
                // loading ends.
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
        })

        return mOnboardStartData
    }

}
