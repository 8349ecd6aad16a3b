package org.dratalia.mobile.survey.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.altevel.core.util.AppExecutors;

import org.dratalia.mobile.survey.data.model.SurveyResponse;

/**
 * Reads and writes the cached survey list, kept as one row. findAll's LiveData is read on the
 * disk executor and posts again after every write, so NetworkBoundResource and the list on
 * screen see the rows just saved. Written in Java so getSurveyResponse() can return null without
 * making its Kotlin callers unwrap it: the repository checks it where the list may be missing.
 */
public class SurveyDao {

    // The single row the list is kept in.
    private static final long ROW_ID = 0L;

    private final SurveyDatabase mDatabase;
    private final AppExecutors mAppExecutors;
    private final SurveyConverter mConverter = new SurveyConverter();
    private final MutableLiveData<SurveyResponse> mSurveys = new MutableLiveData<>();

    public SurveyDao(SurveyDatabase database, AppExecutors appExecutors) {
        mDatabase = database;
        mAppExecutors = appExecutors;
    }

    /**
     * The cached list, or null when nothing is cached.
     */
    public LiveData<SurveyResponse> findAll() {
        mAppExecutors.diskIO().execute(this::refresh);
        return mSurveys;
    }

    /**
     * The cached list now, or null when nothing is cached. Must run off the main thread.
     */
    public SurveyResponse getSurveyResponse() {
        return load();
    }

    /**
     * Replaces the cached list with this one. Must run off the main thread.
     */
    public void insert(SurveyResponse surveyResponse) {
        ContentValues values = new ContentValues();
        values.put(SurveyDatabase.COLUMN_ID, ROW_ID);
        values.put(SurveyDatabase.COLUMN_ERROR, surveyResponse.getError());
        values.put(SurveyDatabase.COLUMN_MSG_ERROR, surveyResponse.getMsgError());
        values.put(SurveyDatabase.COLUMN_PROFESSOR_SURVEYS,
                mConverter.fromSurveys(surveyResponse.getProfessorSurveys()));
        values.put(SurveyDatabase.COLUMN_PLAN_SURVEYS,
                mConverter.fromSurveys(surveyResponse.getPlanSurveys()));
        values.put(SurveyDatabase.COLUMN_COURSE_SURVEYS,
                mConverter.fromSurveys(surveyResponse.getCourseSurveys()));
        mDatabase.getWritableDatabase().insertWithOnConflict(SurveyDatabase.TABLE_SURVEY_RESPONSE,
                null, values, SQLiteDatabase.CONFLICT_REPLACE);
        refresh();
    }

    /**
     * Forgets the cached list. Must run off the main thread.
     */
    public void removeAll() {
        mDatabase.getWritableDatabase().delete(SurveyDatabase.TABLE_SURVEY_RESPONSE, null, null);
        refresh();
    }

    private void refresh() {
        mSurveys.postValue(load());
    }

    private SurveyResponse load() {
        try (Cursor cursor = mDatabase.getReadableDatabase().query(
                SurveyDatabase.TABLE_SURVEY_RESPONSE, null, SurveyDatabase.COLUMN_ID + " = ?",
                new String[]{String.valueOf(ROW_ID)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new SurveyResponse(
                    cursor.getInt(cursor.getColumnIndexOrThrow(SurveyDatabase.COLUMN_ERROR)),
                    cursor.getString(cursor.getColumnIndexOrThrow(SurveyDatabase.COLUMN_MSG_ERROR)),
                    mConverter.toSurveys(cursor.getString(
                            cursor.getColumnIndexOrThrow(SurveyDatabase.COLUMN_PROFESSOR_SURVEYS))),
                    mConverter.toSurveys(cursor.getString(
                            cursor.getColumnIndexOrThrow(SurveyDatabase.COLUMN_PLAN_SURVEYS))),
                    mConverter.toSurveys(cursor.getString(
                            cursor.getColumnIndexOrThrow(SurveyDatabase.COLUMN_COURSE_SURVEYS))));
        }
    }
}
