package org.dratalia.mobile.survey.data.model

/**
 * One choice of a scale: value is what is sent, label what it means (e.g. "5", "Totally agree").
 * selected marks the choice of the question on screen.
 */
data class Response(
    val value: String,
    val label: String?,
    var selected: Boolean = false
)
