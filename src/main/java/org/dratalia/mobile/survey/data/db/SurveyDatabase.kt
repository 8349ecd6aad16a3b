package org.dratalia.mobile.survey.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The surveys module's local database: the last survey list downloaded (one row), the questions
 * of each survey opened with the answers saved on the device, and the ids of the surveys that
 * have saved answers. One instance per process.
 */
class SurveyDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_SURVEY_RESPONSE (" +
                    "$COLUMN_ID INTEGER NOT NULL PRIMARY KEY, " +
                    "$COLUMN_ERROR INTEGER NOT NULL, " +
                    "$COLUMN_MSG_ERROR TEXT, " +
                    "$COLUMN_PROFESSOR_SURVEYS TEXT NOT NULL, " +
                    "$COLUMN_PLAN_SURVEYS TEXT NOT NULL, " +
                    "$COLUMN_COURSE_SURVEYS TEXT NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE $TABLE_SURVEY_DETAIL_RESPONSE (" +
                    "$COLUMN_SURVEY_ID TEXT NOT NULL PRIMARY KEY, " +
                    "$COLUMN_ERROR INTEGER NOT NULL, " +
                    "$COLUMN_MSG_ERROR TEXT, " +
                    "$COLUMN_SURVEY TEXT NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE $TABLE_SURVEY_ID (" +
                    SURVEY_ID_COLUMNS.joinToString(", ") { "$it TEXT NOT NULL" } +
                    ", PRIMARY KEY (" + SURVEY_ID_COLUMNS.joinToString(", ") + "))"
        )
    }

    /**
     * The list and the questions are a cache of the server's answers, so an upgrade starts
     * empty.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_SURVEY_RESPONSE")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_SURVEY_DETAIL_RESPONSE")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_SURVEY_ID")
        onCreate(db)
    }

    companion object {
        private const val DATABASE_NAME = "survey.db"
        private const val DATABASE_VERSION = 1

        // Named as the entities and their fields.
        const val TABLE_SURVEY_RESPONSE = "SurveyResponse"
        const val TABLE_SURVEY_DETAIL_RESPONSE = "SurveyDetailResponse"
        const val TABLE_SURVEY_ID = "SurveyId"
        const val COLUMN_ID = "id"
        const val COLUMN_ERROR = "error"
        const val COLUMN_MSG_ERROR = "msgError"
        const val COLUMN_PROFESSOR_SURVEYS = "professorSurveys"
        const val COLUMN_PLAN_SURVEYS = "planSurveys"
        const val COLUMN_COURSE_SURVEYS = "courseSurveys"
        const val COLUMN_SURVEY_ID = "surveyId"
        const val COLUMN_SURVEY = "survey"

        /** The columns of SurveyId, in the order of its constructor. */
        val SURVEY_ID_COLUMNS = arrayOf(
            "qgruEqId", "ggruCentro", "qgruCentro", "qgruEtapa", "qgruDniiId", "centroAlu",
            "planAlu", "grplPlan", "qgruGAsignatura", "qgruGTipgrup", "qgruGCentro",
            "qgruGSemestre", "qgruGCodgrup"
        )

        @Volatile
        private var INSTANCE: SurveyDatabase? = null

        fun getInstance(context: Context): SurveyDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: SurveyDatabase(context).also { INSTANCE = it }
            }
    }
}
