package org.dratalia.mobile.survey.data.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.altevel.core.util.AppExecutors

import org.dratalia.mobile.survey.data.db.SurveyDatabase.Companion.COLUMN_ERROR
import org.dratalia.mobile.survey.data.db.SurveyDatabase.Companion.COLUMN_MSG_ERROR
import org.dratalia.mobile.survey.data.db.SurveyDatabase.Companion.COLUMN_SURVEY
import org.dratalia.mobile.survey.data.db.SurveyDatabase.Companion.COLUMN_SURVEY_ID
import org.dratalia.mobile.survey.data.db.SurveyDatabase.Companion.SURVEY_ID_COLUMNS
import org.dratalia.mobile.survey.data.db.SurveyDatabase.Companion.TABLE_SURVEY_DETAIL_RESPONSE
import org.dratalia.mobile.survey.data.db.SurveyDatabase.Companion.TABLE_SURVEY_ID
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse
import org.dratalia.mobile.survey.data.model.SurveyId

/**
 * Reads and writes the cached questions of each survey, by its id map, and the set of surveys
 * with answers saved on the device. A survey's LiveData is read on the disk executor and posts
 * again when that survey is written. Every method but findById must run off the main thread.
 */
class SurveyDetailDao(
    private val database: SurveyDatabase,
    private val appExecutors: AppExecutors
) {
    private val mConverter = SurveyConverter()
    private val mDetails = HashMap<String, MutableLiveData<SurveyDetailResponse>>()

    /**
     * The surveys whose answers are saved on the device.
     */
    fun getSurveysSaved(): List<SurveyId> {
        val saved = mutableListOf<SurveyId>()
        database.readableDatabase.query(TABLE_SURVEY_ID, SURVEY_ID_COLUMNS, null, null, null, null, null)
            .use { cursor ->
                while (cursor.moveToNext()) {
                    val v = SURVEY_ID_COLUMNS.map { cursor.getString(cursor.getColumnIndexOrThrow(it)) }
                    saved.add(SurveyId(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9],
                        v[10], v[11], v[12]))
                }
            }
        return saved
    }

    /**
     * The cached questions of the survey, or null when they were never downloaded.
     */
    fun findById(surveyId: Map<String, Long>): LiveData<SurveyDetailResponse> {
        val key = mConverter.fromSurveyId(surveyId)
        val liveData = synchronized(mDetails) {
            mDetails.getOrPut(key) { MutableLiveData() }
        }
        appExecutors.diskIO().execute { liveData.postValue(load(key)) }
        return liveData
    }

    fun getSurveyDetail(surveyId: Map<String, Long>): SurveyDetailResponse? =
        load(mConverter.fromSurveyId(surveyId))

    /**
     * Stores the questions under response.surveyId, replacing an earlier copy.
     */
    fun insert(response: SurveyDetailResponse) {
        val key = mConverter.fromSurveyId(response.surveyId)
        val values = ContentValues().apply {
            put(COLUMN_SURVEY_ID, key)
            put(COLUMN_ERROR, response.error)
            put(COLUMN_MSG_ERROR, response.msgError)
            put(COLUMN_SURVEY, mConverter.fromSurveyDetail(response.survey))
        }
        database.writableDatabase.insertWithOnConflict(
            TABLE_SURVEY_DETAIL_RESPONSE, null, values, SQLiteDatabase.CONFLICT_REPLACE
        )
        refresh(key)
    }

    /**
     * Forgets the questions of a survey that was handed in.
     */
    fun remove(surveyId: Map<String, Long>) {
        val key = mConverter.fromSurveyId(surveyId)
        database.writableDatabase.delete(TABLE_SURVEY_DETAIL_RESPONSE, "$COLUMN_SURVEY_ID = ?", arrayOf(key))
        refresh(key)
    }

    fun insertSavedInLocal(surveyId: SurveyId) {
        val values = ContentValues()
        SURVEY_ID_COLUMNS.zip(surveyIdValues(surveyId)).forEach { (column, value) -> values.put(column, value) }
        database.writableDatabase.insertWithOnConflict(
            TABLE_SURVEY_ID, null, values, SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    fun removeSaved(surveyId: SurveyId) {
        database.writableDatabase.delete(
            TABLE_SURVEY_ID,
            SURVEY_ID_COLUMNS.joinToString(" AND ") { "$it = ?" },
            surveyIdValues(surveyId)
        )
    }

    /**
     * Forgets every survey's questions and saved answers, e.g. when another user opens the module.
     */
    fun removeAll() {
        database.writableDatabase.delete(TABLE_SURVEY_DETAIL_RESPONSE, null, null)
        database.writableDatabase.delete(TABLE_SURVEY_ID, null, null)
        synchronized(mDetails) { mDetails.values.toList() }.forEach { it.postValue(null) }
    }

    private fun refresh(key: String) {
        val liveData = synchronized(mDetails) { mDetails[key] } ?: return
        liveData.postValue(load(key))
    }

    private fun load(key: String): SurveyDetailResponse? {
        database.readableDatabase.query(
            TABLE_SURVEY_DETAIL_RESPONSE, null, "$COLUMN_SURVEY_ID = ?", arrayOf(key),
            null, null, null
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            return SurveyDetailResponse(
                cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ERROR)),
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MSG_ERROR)),
                mConverter.toSurveyId(key),
                mConverter.toSurveyDetail(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SURVEY)))
            )
        }
    }

    // In the order of SURVEY_ID_COLUMNS.
    private fun surveyIdValues(surveyId: SurveyId): Array<String> = with(surveyId) {
        arrayOf(
            qgruEqId, ggruCentro, qgruCentro, qgruEtapa, qgruDniiId, centroAlu, planAlu,
            grplPlan, qgruGAsignatura, qgruGTipgrup, qgruGCentro, qgruGSemestre, qgruGCodgrup
        )
    }
}
