/*
 * Serves survey lists and survey details to the UI as LiveData Resources by pairing a network call
 * from SurveyServiceApi with a Room-style cache in SurveyDao and SurveyDetailDao, each wrapped in
 * a NetworkBoundResource. The list cache holds one SurveyResponse, rewritten whole on each update,
 * while the detail DAO holds per-survey details plus a set of SurveyIds whose answers were stored
 * locally. saveResponses writes that set and the startedLocal flags, and getSurveys reads the set
 * back to restore startedLocal after a fresh download. saveResponses and wrongProfessorSurvey both
 * rely on a cached SurveyResponse that getSurveys has stored earlier.
 */
package org.dratalia.mobile.survey.data.repository.survey

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.altevel.core.data.Resource
import com.altevel.core.data.api.ApiResponse
import com.altevel.core.data.repository.NetworkBoundResource
import com.altevel.core.util.AppExecutors
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.json.JSONObject
import org.dratalia.mobile.survey.data.api.SurveyServiceApi
import org.dratalia.mobile.survey.data.db.SurveyDao
import org.dratalia.mobile.survey.data.db.SurveyDetailDao
import org.dratalia.mobile.survey.data.model.ErrorResponse
import org.dratalia.mobile.survey.data.model.Responses
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.data.model.SurveyDetail
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse
import org.dratalia.mobile.survey.data.model.SurveyId
import org.dratalia.mobile.survey.data.model.SurveyResponse

/**
 * Surveys Repository.
 */
@OpenForTesting
class SurveyRepository @Inject constructor(private val appExecutors: AppExecutors,
                                           internal val surveyServiceApi: SurveyServiceApi,
                                           internal val surveyDao: SurveyDao,
                                           internal val surveyDetailDao: SurveyDetailDao) {

    /**
     * Gets all the surveys from server or db.
     *
     * @param force: force reading data from server.
     */
    fun getSurveys(force : Boolean) : LiveData<Resource<SurveyResponse>> {
        return object : NetworkBoundResource<SurveyResponse, SurveyResponse>(appExecutors) {
            /**
             * Accepts every network payload; success is judged later in saveCallResult by checking
             * that error is 0.
             */
            override fun isDataFromNetworkCorrect(data: SurveyResponse?): Boolean {
                return true
            }

            /**
             * Non-zero error codes leave the cache untouched. The server list has no notion of
             * local progress, so each survey whose id is in the saved set gets startedLocal set
             * before the list is stored.
             */
            override fun saveCallResult(response: SurveyResponse) {
                if (response.error == 0) {
                    val surveysSaved = surveyDetailDao.getSurveysSaved()
                    for (survey in response.professorSurveys) {
                        // The map id is converted with the same getSurveyId that saveResponses
                        // used when it filled the saved set, so both sides are built the same way
                        // before contains compares them.
                        val id = getSurveyId(survey.surveyId)
                        if (surveysSaved.contains(id)) {
                            survey.startedLocal = true
                        }
                    }
                    for (survey in response.planSurveys) {
                        val id = getSurveyId(survey.surveyId)
                        if (surveysSaved.contains(id)) {
                            survey.startedLocal = true
                        }
                    }
                    for (survey in response.courseSurveys) {
                        val id = getSurveyId(survey.surveyId)
                        if (surveysSaved.contains(id)) {
                            survey.startedLocal = true
                        }
                    }

                    // Clearing first leaves exactly one SurveyResponse in the table, which
                    // getSurveyResponse later reads as the current list.
                    surveyDao.removeAll()
                    surveyDao.insert(response)
                }
            }

            override fun shouldFetch(data: SurveyResponse?): Boolean {
                // With force false and a list already cached, only the database is used. A null
                // cache or force true triggers the server call.
                return data == null || force
            }

            override fun createCall(): LiveData<ApiResponse<SurveyResponse>> {
                return surveyServiceApi.getSurveys()
            }

            override fun loadFromDb(): LiveData<SurveyResponse>? {
                return surveyDao.findAll()
            }
        }.asLiveData()
    }

    /**
     * Gets a survey given a survey id.
     *
     * @param surveyId: survey identifier.
     * @param questionaryCc
     */
    fun getSurveyDetail(surveyId: Map<String, Long>, questionaryCc: Long) : LiveData<Resource<SurveyDetailResponse>> {
        return object : NetworkBoundResource<SurveyDetailResponse, SurveyDetailResponse>(appExecutors) {
            override fun isDataFromNetworkCorrect(data: SurveyDetailResponse?): Boolean {
                return true
            }

            override fun saveCallResult(response: SurveyDetailResponse) {
                if (response.error == 0) {
                    // The server reply is keyed with the caller's map so that findById(surveyId)
                    // can find it. responded is reset so that a fresh copy starts as unanswered.
                    response.surveyId = surveyId
                    response.survey.responded = false

                    surveyDetailDao.insert(response)
                }
            }

            override fun shouldFetch(data: SurveyDetailResponse?): Boolean {
                // Fetches when nothing is cached, when the cached detail has no survey, or when it
                // is not marked responded. Once saveResponses marks a detail responded, the server
                // is no longer asked, and the locally stored answers are kept.
                return !(data?.survey?.responded ?: false)
            }

            override fun createCall(): LiveData<ApiResponse<SurveyDetailResponse>> {
                // The id map is sent as a JSON object alongside questionaryCc.
                return surveyServiceApi.getSurveyDetail(questionaryCc, JSONObject(surveyId))
            }

            override fun loadFromDb(): LiveData<SurveyDetailResponse>? {
                return surveyDetailDao.findById(surveyId)
            }
        }.asLiveData()
    }

    /**
     * Gives the surveyId object from the generic mapped surveyId
     *
     * @param surveyIdMap: the surveyId as a map.
     * @return the given survey object.
     */
    fun getSurveyId(surveyIdMap: Map<String, Long>): SurveyId {
        // Calling toString on a missing Long yields the text "null" here and for most keys below.
        // Only ggruCentro and qgruCentro fall back to an empty string. For example, a map without
        // qgruEtapa produces the etapa value "null".
        val qgruEqId = surveyIdMap["qgruEqId"].toString()
        val ggruCentro = surveyIdMap["ggruCentro"]?.toString() ?: ""
        val qgruCentro = surveyIdMap["qgruCentro"]?.toString() ?: ""
        val qgruEtapa = surveyIdMap["qgruEtapa"].toString()
        val qgruDniiId = surveyIdMap["qgruDniiId"].toString()
        val centroAlu = surveyIdMap["centroAlu"].toString()
        val planAlu = surveyIdMap["planAlu"].toString()
        val grplPlan = surveyIdMap["grplPlan"].toString()
        val qgruGAsignatura = surveyIdMap["qgruGAsignatura"].toString()
        val qgruGTipgrup = surveyIdMap["qgruGTipgrup"].toString()
        val qgruGCentro = surveyIdMap["qgruGCentro"].toString()
        val qgruGSemestre = surveyIdMap["qgruGSemestre"].toString()
        val qgruGCodgrup = surveyIdMap["qgruGCodgrup"].toString()

        return SurveyId(qgruEqId, ggruCentro, qgruCentro, qgruEtapa, qgruDniiId, centroAlu, planAlu,
                grplPlan, qgruGAsignatura, qgruGTipgrup, qgruGCentro, qgruGSemestre, qgruGCodgrup)
    }

    /**
     * Save a questionary state.
     *
     * @param surveyId: the id of a survey
     * @param questions: questions of the survey
     */
    fun saveResponses(surveyId: Map<String, Long>, questions: List<Responses>) {
        // Both the cached detail and the cached list must exist. If either is null, nothing is
        // written and the call returns silently.
        val incompleteSurveyDetail: SurveyDetailResponse?
        incompleteSurveyDetail = this.surveyDetailDao.getSurveyDetail(surveyId)
        val surveyResponse = surveyDao.getSurveyResponse()

        if (incompleteSurveyDetail != null && surveyResponse != null) {
            val freeQuestions = ArrayList<Responses>()
            val testQuestions = ArrayList<Responses>()
            val conditionalQuestions = ArrayList<Responses>()
            // Any single answered question makes the whole survey count as started. For example,
            // with five questions and one answered, this flag becomes true.
            var hasAnyResponse = false
            for (question in questions) {
                //Si hay alguna pregunta contestada, la encuesta queda como respondida.
                hasAnyResponse = hasAnyResponse or question.isResponded

                // Questions flagged determine go into none of the three lists, so they are absent
                // from the stored detail afterwards.
                if (!question.determine) {
                    when {
                        // Si es una pregunta libre:
                        question.isFreeQuestion -> freeQuestions.add(question)

                        // Si es conditional question (Ya la pregunta determine la he ignorado del bucle con el !determine)
                        question.isConditionalQuestion -> conditionalQuestions.add(question)

                        // Si no es una libre ni conditional es una de "tipo test".
                        else -> testQuestions.add(question)
                    }
                }
            }

            // The new lists replace the old ones wholesale, so the order and content passed in
            // become the saved state.
            incompleteSurveyDetail.survey.freeQuestions = freeQuestions
            incompleteSurveyDetail.survey.testQuestions = testQuestions
            incompleteSurveyDetail.survey.conditionalQuestions = conditionalQuestions
            incompleteSurveyDetail.survey.responded = hasAnyResponse

            // Map equality picks the matching entry in each category, keeping the list's
            // startedLocal consistent with the detail's responded flag.
            for (survey in surveyResponse.courseSurveys){
                if(survey.surveyId == surveyId)
                    survey.startedLocal = hasAnyResponse
            }
            for (survey in surveyResponse.professorSurveys){
                if(survey.surveyId == surveyId)
                    survey.startedLocal = hasAnyResponse
            }
            for (survey in surveyResponse.planSurveys){
                if(survey.surveyId == surveyId)
                    survey.startedLocal = hasAnyResponse
            }

            // Keeps the saved set in step with the answers, so the next getSurveys download
            // restores startedLocal correctly. A survey with no answers is removed from the set.
            if (incompleteSurveyDetail.survey.responded) {
                surveyDetailDao.insertSavedInLocal(getSurveyId(surveyId))
            } else {
                surveyDetailDao.removeSaved(getSurveyId(surveyId))
            }

            // Writes back both cached objects after they were changed in memory above.
            this.surveyDao.insert(surveyResponse)
            this.surveyDetailDao.insert(incompleteSurveyDetail)
        }
    }

    /**
     * Sends a survey to the server.
     *
     * @param surveyDetail: the survey to be sent to the server.
     */
    fun sendSurvey(surveyDetail: SurveyDetail, finished: Boolean): LiveData<Resource<ErrorResponse>> {
        // Sending is delegated to SendSurveyResource, which receives this repository and the
        // finished flag unchanged.
        return SendSurveyResource(finished, this, surveyDetail, appExecutors).asLiveData()
    }

    /**
     * Send to server the wrong surveyCircumstance from a professor's survey.
     *
     * @param survey the survey that was responded in a wrong way.
     */
    fun wrongProfessorSurvey(survey: Survey): LiveData<Resource<ErrorResponse>> {
        return object : NetworkBoundResource<ErrorResponse, ErrorResponse>(appExecutors) {
            override fun isDataFromNetworkCorrect(data: ErrorResponse?): Boolean {
                return true
            }

            /**
             * There is no cached value to consult, so every call goes to the server.
             */
            public override fun shouldFetch(data: ErrorResponse?): Boolean {
                return true
            }

            /**
             * On success, the reported survey is filtered out of the cached professor list by
             * comparing id maps. For example, three professor surveys with one match leave two.
             * The list is then rewritten in full.
             */
            override fun saveCallResult(response: ErrorResponse) {
                if (response.error == 0) {
                    val surveyResponse = surveyDao.getSurveyResponse()
                    val updatedSurveys = ArrayList<Survey>()
                    for (professorSurvey in surveyResponse.professorSurveys) {
                        if (professorSurvey.surveyId != survey.surveyId) {
                            updatedSurveys.add(professorSurvey)
                        }
                    }

                    surveyResponse.professorSurveys = updatedSurveys
                    surveyDao.removeAll()
                    surveyDao.insert(surveyResponse)
                }
            }

            /**
             * Returns null because there is no local source for this result.
             */
            override fun loadFromDb(): LiveData<ErrorResponse>? {
                // No need
                return null
            }

            override fun createCall(): LiveData<ApiResponse<ErrorResponse>> {
                // The whole Survey object is serialized by Gson and re-parsed into a JSONObject
                // for the request body.
                return surveyServiceApi.wrongProfessorSurvey(JSONObject(Gson().toJson(survey)))
            }
        }.asLiveData()
    }
}
