package org.dratalia.mobile.survey.data.model

/**
 * The questions of one survey. surveyId is the id the detail was asked with, stored with it so
 * the cached copy can be found again.
 */
data class SurveyDetailResponse(
    var error: Int,
    var msgError: String?,
    var surveyId: Map<String, Long>,
    var survey: SurveyDetail
)
