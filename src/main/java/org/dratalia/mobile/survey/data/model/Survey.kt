package org.dratalia.mobile.survey.data.model

/**
 * A pending survey of the list. surveyId holds the SIGMA keys that identify it (see
 * SurveyRepository.getSurveyId) and is sent back to ask for its questions. startedInWeb comes
 * from the server; startedLocal is set here when answers are saved on the device.
 */
data class Survey(
    val surveyId: Map<String, Long>,
    val questionaryCc: Long,
    val questionaryId: String?,
    val title: String?,
    val subtitle1: String?,
    val subtitle2: String?,
    val startedInWeb: Boolean,
    var startedLocal: Boolean
)
