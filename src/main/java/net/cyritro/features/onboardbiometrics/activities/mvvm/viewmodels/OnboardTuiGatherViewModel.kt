/*
 * Sends the onboarding gather request and maps its callback onto three LiveData values: loading,
 * error text and the response itself. A non-null response has its access token saved before it is
 * posted to the returned holder. A null response or an ApiError sets mError instead. mLoading goes
 * true at the start and false in both callbacks. Values are set with setValue, so the repository
 * has to call back on the main thread.
 */
package net.cyritro.features.onboardbiometrics.activities.mvvm.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import net.cyritro.features.onboardbiometrics.repository.OnboardRepository
import net.cyritro.global.models.ApiError
import net.cyritro.network.requests.OnboardGatherRequest
import net.cyritro.network.responses.OnboardGatherResponse
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

import org.bouncycastle.jcajce.provider.digest.a_2

class OnboardTuiGatherViewModel : ViewModel() {

    private val mOnboardGatherData = MutableLiveData<OnboardGatherResponse?>()
    val mLoading = MutableLiveData<Boolean>()
    val mError = MutableLiveData<String>()

    private val onboardRepository = a_2.c(
        OnboardRepository::class.java,
        "getInstance().getReposit\u2026ory::class.java\n        )"
    ) as OnboardRepository

    /**
     * request may be null and is passed to the repository as it is.
     */
    fun getOnboardGather(request: OnboardGatherRequest?): MutableLiveData<OnboardGatherResponse?> {
        mLoading.value = true

        onboardRepository.getOnboardGather(object : OnboardRepository.OnboardInterface {
            override fun onSuccess(ogr: OnboardGatherResponse?) {
                if (ogr != null) {
                    AppCrueCryptedPrefs.getInstance().saveBackendToken(ogr.accessToken)
                    mOnboardGatherData.value = ogr
                } else {
                    mError.value = "OnboardGatherResponse is NULL"
                }

                // On success, loading turns false only after the data or error is set, so
                // observers get the result before mLoading changes.
                mLoading.value = false
            }

            override fun onError(error: ApiError?) {
                mLoading.value = false
                if (error != null) {
                    mError.value = error.message
                } else {
                    // Used when onError receives no ApiError.
                    mError.value = "Error al procesar peticion"
                }
            }
        }, request)

        return mOnboardGatherData
    }

}
