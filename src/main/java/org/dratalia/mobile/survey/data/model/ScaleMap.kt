package org.dratalia.mobile.survey.data.model

/**
 * A scale the test and conditional questions are answered with, by the name they give in scale.
 */
data class ScaleMap(
    val responses: List<Response>
)
