/*
 * Sends an onboarding photo request through the repository and reports the result through
 * LiveData. mLoading is set to true before the call and back to false as the first step of either
 * callback. A non-null response has its access token saved and is posted to the returned holder.
 * Otherwise mError gets a message, taken from the ApiError when there is one. The same holder
 * object is returned on every call.
 */
package net.cyritro.features.onboardbiometrics.activities.mvvm.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import net.cyritro.features.onboardbiometrics.repository.OnboardRepository
import net.cyritro.global.models.ApiError
import net.cyritro.network.requests.OnboardPhotoRequest
import net.cyritro.network.responses.OnboardPhotoResponse
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

import org.bouncycastle.jcajce.provider.digest.a_2

class OnboardTuiPhotoViewModel : ViewModel() {

    private val mOnboardPhotoData = MutableLiveData<OnboardPhotoResponse?>()
    val mLoading = MutableLiveData<Boolean>()
    val mError = MutableLiveData<String>()

    private val onboardRepository = a_2.c(
        OnboardRepository::class.java,
        "getInstance().getReposit\u2026ory::class.java\n        )"
    ) as OnboardRepository

    fun postOnboardPhoto(request: OnboardPhotoRequest?): MutableLiveData<OnboardPhotoResponse?> {
        mLoading.value = true

        onboardRepository.postOnboardPhoto(object : OnboardRepository.OnboardInterface {
            override fun onSuccess(opr: OnboardPhotoResponse?) {
                // Here loading clears before the result is posted, so observers see mLoading false
                // just before the data or error arrives.
                mLoading.value = false
                if (opr != null) {
                    AppCrueCryptedPrefs.getInstance().saveBackendToken(opr.accessToken)
                    mOnboardPhotoData.value = opr
                } else {
                    mError.value = "OnboardPhotoResponse is NULL"
                }
            }

            override fun onError(error: ApiError?) {
                mLoading.value = false
                if (error != null) {
                    mError.value = error.message
                } else {
                    // Fallback text when the error callback receives null.
                    mError.value = "Error al procesar peticion"
                }
            }
        }, request)

        return mOnboardPhotoData
    }

}
