package org.dratalia.mobile.samov.data.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.altevel.core.util.AppExecutors

import org.dratalia.mobile.samov.data.db.SamovDatabase.Companion.COLUMN_CENTER_DESCRIPTION
import org.dratalia.mobile.samov.data.db.SamovDatabase.Companion.COLUMN_EXCEEDED_CREDITS
import org.dratalia.mobile.samov.data.db.SamovDatabase.Companion.COLUMN_PLAN_DESCRIPTION
import org.dratalia.mobile.samov.data.db.SamovDatabase.Companion.COLUMN_QUALIFICATIONS
import org.dratalia.mobile.samov.data.db.SamovDatabase.Companion.COLUMN_STUDY_DESCRIPTION
import org.dratalia.mobile.samov.data.db.SamovDatabase.Companion.COLUMN_TOTAL_CREDITS
import org.dratalia.mobile.samov.data.db.SamovDatabase.Companion.TABLE_DEGREE
import org.dratalia.mobile.samov.data.models.Degree
import org.dratalia.mobile.samov.data.models.QualificationResponse

/**
 * Reads and writes the cached degrees. findAll's LiveData is read on the disk executor and
 * posts again after every write, so NetworkBoundResource sees the rows it just saved.
 */
class SamovDao(
    private val database: SamovDatabase,
    private val appExecutors: AppExecutors
) {
    private val mConverter = QualificationConverter()
    private val mDegrees = MutableLiveData<QualificationResponse>()

    /**
     * The cached degrees as a successful response, or null when nothing is cached.
     */
    fun findAll(): LiveData<QualificationResponse> {
        appExecutors.diskIO().execute { refresh() }
        return mDegrees
    }

    /**
     * Replaces the cached degrees with these. Must run off the main thread.
     */
    fun insertAll(degrees: List<Degree>) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            db.delete(TABLE_DEGREE, null, null)
            for (degree in degrees) {
                val values = ContentValues().apply {
                    put(COLUMN_PLAN_DESCRIPTION, degree.planDescription)
                    put(COLUMN_CENTER_DESCRIPTION, degree.centerDescription)
                    put(COLUMN_STUDY_DESCRIPTION, degree.studyDescription)
                    put(COLUMN_EXCEEDED_CREDITS, degree.exceededCredits)
                    put(COLUMN_TOTAL_CREDITS, degree.totalCredits)
                    put(COLUMN_QUALIFICATIONS, mConverter.fromQualifications(degree.qualifications))
                }
                // Keyed by plan, as the entity: a repeated plan keeps the last one.
                db.insertWithOnConflict(TABLE_DEGREE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        refresh()
    }

    /**
     * Forgets the cached degrees, e.g. when another user opens the module.
     */
    fun removeAll() {
        database.writableDatabase.delete(TABLE_DEGREE, null, null)
        refresh()
    }

    private fun refresh() {
        mDegrees.postValue(load())
    }

    private fun load(): QualificationResponse? {
        val degrees = mutableListOf<Degree>()
        database.readableDatabase.query(
            TABLE_DEGREE, null, null, null, null, null, COLUMN_PLAN_DESCRIPTION
        ).use { cursor ->
            while (cursor.moveToNext()) {
                degrees.add(
                    Degree(
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PLAN_DESCRIPTION)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CENTER_DESCRIPTION)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STUDY_DESCRIPTION)),
                        cursor.getFloat(cursor.getColumnIndexOrThrow(COLUMN_EXCEEDED_CREDITS)),
                        cursor.getFloat(cursor.getColumnIndexOrThrow(COLUMN_TOTAL_CREDITS)),
                        mConverter.toQualifications(
                            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_QUALIFICATIONS))
                        )
                    )
                )
            }
        }
        return if (degrees.isEmpty()) null else QualificationResponse(0, null, degrees)
    }
}
