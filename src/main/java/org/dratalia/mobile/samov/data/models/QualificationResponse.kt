package org.dratalia.mobile.samov.data.models

import com.google.gson.annotations.SerializedName

/**
 * error 0 means results hold the degrees; any other value comes with msgError.
 */
data class QualificationResponse(
    @SerializedName("error") var error: Int,
    @SerializedName("msgError") var msgError: String?,
    @SerializedName("resultados") var results: List<Degree>?
)
