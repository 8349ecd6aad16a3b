package org.dratalia.mobile.survey.data.model

/**
 * The pending surveys, by professor, by plan and by course. error 0 means the lists are filled;
 * any other value comes with msgError.
 */
data class SurveyResponse(
    var error: Int,
    var msgError: String?,
    var professorSurveys: List<Survey>,
    var planSurveys: List<Survey>,
    var courseSurveys: List<Survey>
)
