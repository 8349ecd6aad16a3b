package org.dratalia.mobile.survey.data.repository.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.ErrorResponse
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.data.model.SurveyDetail

/**
 * Sends a survey's answers. Once the server takes them, the answers saved on the device are
 * dropped (the server holds them now); a finished survey also leaves the cached list and its
 * cached questions, as the server no longer lists it.
 */
class SendSurveyResource(
    private val finished: Boolean,
    private val surveyRepository: SurveyRepository,
    private val surveyDetail: SurveyDetail,
    appExecutors: AppExecutors
) : NetworkBoundResource<ErrorResponse, ErrorResponse>(appExecutors) {

    override fun isDataFromNetworkCorrect(data: ErrorResponse?): Boolean {
        return true
    }

    /**
     * There is nothing cached to show, but a source that emits once is given all the same: the
     * base class asks for the call from its own constructor when there is no source, before the
     * fields above are set, and with a source it asks only once this is observed.
     */
    override fun loadFromDb(): LiveData<ErrorResponse>? {
        return MutableLiveData<ErrorResponse>(null)
    }

    override fun shouldFetch(data: ErrorResponse?): Boolean {
        return true
    }

    override fun createCall(): LiveData<ApiResponse<ErrorResponse>> {
        return surveyRepository.surveyServiceApi.sendSurvey(finished, surveyDetail)
    }

    override fun saveCallResult(response: ErrorResponse) {
        val surveyId = surveyDetail.surveyId
        if (response.error == 0 && surveyId != null) {
            surveyRepository.surveyDetailDao.removeSaved(surveyRepository.getSurveyId(surveyId))
            if (finished) {
                surveyRepository.surveyDetailDao.remove(surveyId)
                val surveyResponse = surveyRepository.surveyDao.getSurveyResponse()
                if (surveyResponse != null) {
                    surveyResponse.professorSurveys = withoutSurvey(surveyResponse.professorSurveys, surveyId)
                    surveyResponse.planSurveys = withoutSurvey(surveyResponse.planSurveys, surveyId)
                    surveyResponse.courseSurveys = withoutSurvey(surveyResponse.courseSurveys, surveyId)
                    surveyRepository.surveyDao.insert(surveyResponse)
                }
            }
        }
    }

    private fun withoutSurvey(surveys: List<Survey>, surveyId: Map<String, Long>): List<Survey> =
        surveys.filter { it.surveyId != surveyId }
}
