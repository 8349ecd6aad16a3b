package org.dratalia.mobile.samov.data.api

import androidx.lifecycle.LiveData

import com.altevel.core.data.api.ApiResponse

import org.dratalia.mobile.samov.data.models.QualificationResponse

import retrofit2.http.GET

/**
 * The SIGMA marks API, relative to the module's base URL. The user goes in the headers that
 * ServiceGenerator adds.
 */
interface SamovServiceApi {

    @GET("samov/calificaciones")
    fun getQualifications(): LiveData<ApiResponse<QualificationResponse>>
}
