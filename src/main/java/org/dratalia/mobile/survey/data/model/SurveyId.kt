package org.dratalia.mobile.survey.data.model

/**
 * A survey's SIGMA keys as text, one field per key of Survey.surveyId: the row kept for each
 * survey with answers saved on the device.
 */
data class SurveyId(
    val qgruEqId: String,
    val ggruCentro: String,
    val qgruCentro: String,
    val qgruEtapa: String,
    val qgruDniiId: String,
    val centroAlu: String,
    val planAlu: String,
    val grplPlan: String,
    val qgruGAsignatura: String,
    val qgruGTipgrup: String,
    val qgruGCentro: String,
    val qgruGSemestre: String,
    val qgruGCodgrup: String
)
