/*
 * SamovDao calls both methods directly when it writes and reads the qualifications column, and
 * each call builds a fresh Gson.
 */
package org.dratalia.mobile.samov.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.dratalia.mobile.samov.data.models.Qualification

/**
 * Room keeps a degree's qualifications as one JSON text column.
 */
class QualificationConverter {

    @TypeConverter
    fun fromQualifications(qualifications: List<Qualification>?): String =
        Gson().toJson(qualifications ?: emptyList<Qualification>())

    @TypeConverter
    fun toQualifications(json: String?): List<Qualification> {
        // Null or empty text reads as no qualifications, just as fromQualifications writes a null
        // list as "[]".
        if (json.isNullOrEmpty()) return emptyList()
        val type = object : TypeToken<List<Qualification>>() {}.type
        return Gson().fromJson(json, type)
    }
}
