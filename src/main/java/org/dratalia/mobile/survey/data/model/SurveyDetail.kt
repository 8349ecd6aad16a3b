package org.dratalia.mobile.survey.data.model

/**
 * A survey's questions, with the answers given so far. Test and conditional questions are
 * answered with a value of the scale they name in scales; free questions with text. responded is
 * set when answers were saved on the device, so the saved copy is not replaced by the server's.
 * surveyId and questionaryCc say which survey is sent.
 */
data class SurveyDetail(
    var surveyId: Map<String, Long>?,
    var questionaryCc: Long,
    var freeQuestions: List<Responses>,
    var testQuestions: List<Responses>,
    var conditionalQuestions: List<Responses>,
    var scales: Map<String, ScaleMap>?,
    var responded: Boolean
)
