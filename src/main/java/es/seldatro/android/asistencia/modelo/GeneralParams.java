package es.seldatro.android.asistencia.modelo;

/** The module's general settings from the backend. */
public class GeneralParams {

    private final boolean mCapturaCodigoConCamara;

    public GeneralParams(boolean capturaCodigoConCamara) {
        mCapturaCodigoConCamara = capturaCodigoConCamara;
    }

    /** Whether attendees may read the code from a QR with the camera. */
    public boolean isCapturaCodigoConCamara() {
        return mCapturaCodigoConCamara;
    }
}
