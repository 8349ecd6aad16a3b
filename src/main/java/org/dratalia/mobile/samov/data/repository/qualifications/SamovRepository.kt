package org.dratalia.mobile.samov.data.repository.qualifications

import androidx.lifecycle.LiveData

import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting

import javax.inject.Inject

import org.dratalia.mobile.samov.data.api.SamovServiceApi
import org.dratalia.mobile.samov.data.db.SamovDao
import org.dratalia.mobile.samov.data.models.QualificationResponse

/**
 * Qualifications repository.
 */
@OpenForTesting
class SamovRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val samovServiceApi: SamovServiceApi,
    private val samovDao: SamovDao
) {

    /**
     * Gets the user's degrees with their qualifications. The cached ones come first, as loading,
     * and every call asks the server again: marks change, and the view model decides when to ask.
     */
    fun getQualifications(): LiveData<Resource<QualificationResponse>> {
        return object : NetworkBoundResource<QualificationResponse, QualificationResponse>(appExecutors) {

            override fun saveCallResult(response: QualificationResponse) {
                // A response with an error code is not saved, so the cache keeps the last good
                // degrees and shows them; with nothing cached, the response and its msgError are
                // what the screen gets.
                if (response.error == 0) {
                    samovDao.insertAll(response.results ?: emptyList())
                }
            }

            override fun shouldFetch(data: QualificationResponse?): Boolean = true

            override fun createCall(): LiveData<ApiResponse<QualificationResponse>> {
                return samovServiceApi.getQualifications()
            }

            override fun loadFromDb(): LiveData<QualificationResponse> {
                return samovDao.findAll()
            }
        }.asLiveData()
    }
}
