package org.dratalia.mobile.samov.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One subject's qualification. The texts shown on the detail screen are built from the raw
 * fields; it is Parcelable so it can travel as the "qualification" navigation argument.
 */
class Qualification(
    @SerializedName("codigoCalificacion") var qualificationCode: String? = null,
    @SerializedName("asignatura") var course: String? = null,
    @SerializedName("provisional") var provisional: Boolean = false,
    @SerializedName("superada") var approved: Boolean = false,
    @SerializedName("anioAcademico") var academicYearNum: Int = 0,
    @SerializedName("convocatoria") var convocatory: String? = null,
    @SerializedName("calificacion") var qualification: String? = null,
    @SerializedName("nota") var mark: String? = null,
    @SerializedName("fechaCalificacion") var qualificationDate: String? = null,
    @SerializedName("fechaRevision") var revisionDate: String? = null,
    @SerializedName("horaRevision") var revisionHour: String? = null,
    @SerializedName("lugarRevision") var revisionPlace: String? = null,
    @SerializedName("creditos") var credits: String? = null,
    @SerializedName("tipoAsignatura") var courseType: String? = null
) : Parcelable {

    /** Set by the list adapter on a group's last row to hide its divider; not part of the data. */
    @Transient
    var isLast: Boolean = false

    /** e.g. 2023 gives "2023-2024". */
    val academicYear: String
        get() = "$academicYearNum-${academicYearNum + 1}"

    val convocatoryDetail: String?
        get() = convocatory

    /** e.g. "Notable (7.5)", or just the grade when there is no number. */
    val qualificationWithMark: String?
        get() = if (mark.isNullOrEmpty()) qualification else "${qualification ?: ""} ($mark)".trim()

    /** e.g. "6 - Obligatoria". */
    val creditsCourseType: String
        get() = listOfNotNull(credits, courseType).filter { it.isNotEmpty() }.joinToString(" - ")

    val revisionDateHour: String
        get() = listOfNotNull(revisionDate, revisionHour).filter { it.isNotEmpty() }.joinToString(" ")

    /** Start of the revision day in milliseconds (dd/MM/yyyy), 0 when it can't be read. */
    val timeRevision: Long
        get() = try {
            SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(revisionDate ?: "")?.time ?: 0L
        } catch (e: Exception) {
            0L
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qualificationCode)
        parcel.writeString(course)
        parcel.writeInt(if (provisional) 1 else 0)
        parcel.writeInt(if (approved) 1 else 0)
        parcel.writeInt(academicYearNum)
        parcel.writeString(convocatory)
        parcel.writeString(qualification)
        parcel.writeString(mark)
        parcel.writeString(qualificationDate)
        parcel.writeString(revisionDate)
        parcel.writeString(revisionHour)
        parcel.writeString(revisionPlace)
        parcel.writeString(credits)
        parcel.writeString(courseType)
        parcel.writeInt(if (isLast) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        private const val DATE_FORMAT = "dd/MM/yyyy"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Qualification> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): Qualification = Qualification(
                parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1,
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            ).apply { isLast = parcel.readInt() == 1 }

            override fun newArray(size: Int): Array<Qualification?> = arrayOfNulls(size)
        }
    }
}
