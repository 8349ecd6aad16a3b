package org.dratalia.mobile.samov.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The marks module's local database: the last degrees downloaded, one row per plan, shown while
 * a refresh runs or when the server can't be reached. One instance per process.
 */
class SamovDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_DEGREE (" +
                    "$COLUMN_PLAN_DESCRIPTION TEXT NOT NULL PRIMARY KEY, " +
                    "$COLUMN_CENTER_DESCRIPTION TEXT NOT NULL, " +
                    "$COLUMN_STUDY_DESCRIPTION TEXT NOT NULL, " +
                    "$COLUMN_EXCEEDED_CREDITS REAL NOT NULL, " +
                    "$COLUMN_TOTAL_CREDITS REAL NOT NULL, " +
                    "$COLUMN_QUALIFICATIONS TEXT NOT NULL)"
        )
    }

    /**
     * The rows are only a cache of the server's answer, so an upgrade starts empty.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_DEGREE")
        onCreate(db)
    }

    companion object {
        private const val DATABASE_NAME = "samov.db"
        private const val DATABASE_VERSION = 1

        // Named as the Degree entity and its fields.
        const val TABLE_DEGREE = "Degree"
        const val COLUMN_PLAN_DESCRIPTION = "planDescription"
        const val COLUMN_CENTER_DESCRIPTION = "centerDescription"
        const val COLUMN_STUDY_DESCRIPTION = "studyDescription"
        const val COLUMN_EXCEEDED_CREDITS = "exceededCredits"
        const val COLUMN_TOTAL_CREDITS = "totalCredits"
        const val COLUMN_QUALIFICATIONS = "qualifications"

        @Volatile
        private var INSTANCE: SamovDatabase? = null

        fun getInstance(context: Context): SamovDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: SamovDatabase(context).also { INSTANCE = it }
            }
    }
}
