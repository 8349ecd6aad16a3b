package org.dratalia.mobile.survey.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.TreeMap
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.data.model.SurveyDetail

/**
 * The surveys' lists, a survey's questions and the id maps are kept as JSON text columns.
 */
class SurveyConverter {

    private val mGson = Gson()

    fun fromSurveys(surveys: List<Survey>?): String = mGson.toJson(surveys ?: emptyList<Survey>())

    fun toSurveys(json: String?): List<Survey> {
        if (json.isNullOrEmpty()) return emptyList()
        val type = object : TypeToken<List<Survey>>() {}.type
        return mGson.fromJson(json, type)
    }

    fun fromSurveyDetail(surveyDetail: SurveyDetail): String = mGson.toJson(surveyDetail)

    fun toSurveyDetail(json: String): SurveyDetail = mGson.fromJson(json, SurveyDetail::class.java)

    /**
     * The keys are sorted, so equal maps give the same text and one row.
     */
    fun fromSurveyId(surveyId: Map<String, Long>): String = mGson.toJson(TreeMap(surveyId))

    fun toSurveyId(json: String): Map<String, Long> {
        val type = object : TypeToken<Map<String, Long>>() {}.type
        return mGson.fromJson(json, type)
    }
}
