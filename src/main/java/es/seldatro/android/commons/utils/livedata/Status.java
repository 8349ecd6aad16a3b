package es.seldatro.android.commons.utils.livedata;

/** State of a Resource: waiting for an answer, answered, or failed. */
public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
