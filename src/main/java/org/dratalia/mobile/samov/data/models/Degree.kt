/*
 * Describes one study plan, filled from JSON by Gson under its serialized key names and kept as a
 * Room entity.
 */
package org.dratalia.mobile.samov.data.models

import androidx.room.Entity
import androidx.room.TypeConverters

import com.google.gson.annotations.SerializedName

import org.dratalia.mobile.samov.data.db.QualificationConverter

/**
 * planDescription is the only primary key, so two degrees with the same plan description share one
 * row.
 */
@Entity(
    primaryKeys = ["planDescription"]
)
/**
 * Room cannot keep a List column directly, so qualifications goes through QualificationConverter.
 */
data class Degree(
    @SerializedName("planDescripcion") var planDescription: String,
    @SerializedName("centroDescripcion") var centerDescription: String,
    @SerializedName("estudioDescripcion") var studyDescription: String,
    @SerializedName("creditosSuperados") var exceededCredits: Float,
    @SerializedName("creditosTotalesPlan") var totalCredits: Float,
    @SerializedName("calificaciones") @TypeConverters(QualificationConverter::class) var qualifications: List<Qualification>
)
