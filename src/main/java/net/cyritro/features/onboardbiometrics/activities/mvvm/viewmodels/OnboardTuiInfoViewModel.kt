/*
 * Loads onboarding info through the repository with no request argument and publishes the outcome
 * as LiveData. A non-null response has its access token saved and then becomes the value of the
 * returned holder. A null response or an ApiError becomes a message in mError. mLoading is true
 * from the call until either callback runs. Repeated calls return the same holder, which keeps
 * only the newest response.
 */
package net.cyritro.features.onboardbiometrics.activities.mvvm.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import net.cyritro.features.onboardbiometrics.repository.OnboardRepository
import net.cyritro.global.models.ApiError
import net.cyritro.network.responses.OnboardInfoResponse
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

import org.bouncycastle.jcajce.provider.digest.a_2

class OnboardTuiInfoViewModel : ViewModel() {

    private val mOnboardInfoData = MutableLiveData<OnboardInfoResponse?>()
    /**
     * These two are var, so the LiveData objects themselves can be reassigned; observers stay on
     * the object they registered with.
     */
    var mLoading = MutableLiveData<Boolean>()
    var mError = MutableLiveData<String>()

    private val onboardRepository = a_2.c(
        OnboardRepository::class.java,
        "getInstance().getReposit\u2026ory::class.java\n        )"
    ) as OnboardRepository

    fun getOnboardInfo(): MutableLiveData<OnboardInfoResponse?> {
        mLoading.value = true

        onboardRepository.getOnboardInfo(object : OnboardRepository.OnboardInterface {
            override fun onSuccess(oir: OnboardInfoResponse?) {
                if (oir != null) {
                    AppCrueCryptedPrefs.getInstance().saveBackendToken(oir.accessToken)
                    mOnboardInfoData.value = oir
                } else {
                    // A null success is reported only through mError; the data holder keeps its
                    // previous value.
                    mError.value = "OnboardInfoResponse is NULL"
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
        })

        return mOnboardInfoData
    }

}
