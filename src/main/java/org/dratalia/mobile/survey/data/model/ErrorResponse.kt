package org.dratalia.mobile.survey.data.model

/**
 * The answer of the calls that only report an outcome (sending a survey, reporting a wrong
 * professor): error 0 means done; any other value comes with msgError.
 */
data class ErrorResponse(
    var error: Int,
    var msgError: String?
)
