package org.dratalia.mobile.survey.data.api

import androidx.lifecycle.LiveData

import com.altevel.core.data.api.ApiResponse

import org.dratalia.mobile.survey.data.model.ErrorResponse
import org.dratalia.mobile.survey.data.model.SurveyDetail
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse
import org.dratalia.mobile.survey.data.model.SurveyResponse
import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The SIGMA surveys API, relative to the module's base URL. The user goes in the headers that
 * ServiceGenerator adds. A JSONObject argument goes as its JSON text (Retrofit writes query and
 * form values with toString()).
 */
interface SurveyServiceApi {

    @GET("encuestas")
    fun getSurveys(): LiveData<ApiResponse<SurveyResponse>>

    @GET("encuestas/{questionaryCc}")
    fun getSurveyDetail(
        @Path("questionaryCc") questionaryCc: Long,
        @Query("surveyId") surveyId: JSONObject
    ): LiveData<ApiResponse<SurveyDetailResponse>>

    @FormUrlEncoded
    @POST("encuestas/profesorErroneo")
    fun wrongProfessorSurvey(@Field("survey") survey: JSONObject): LiveData<ApiResponse<ErrorResponse>>

    /**
     * finished false keeps the answers on the server as a survey started there; true hands it in.
     */
    @POST("encuestas/enviar")
    fun sendSurvey(
        @Query("finished") finished: Boolean,
        @Body survey: SurveyDetail
    ): LiveData<ApiResponse<ErrorResponse>>
}
