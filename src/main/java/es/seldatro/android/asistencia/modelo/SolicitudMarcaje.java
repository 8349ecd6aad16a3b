package es.seldatro.android.asistencia.modelo;

/** An attendee's sign-up: the event's code and how it was entered (typed or read from a QR). */
public class SolicitudMarcaje {

    private final String mCodigo;
    private final String mTipoRegistro;
    private final long mFecha;

    public SolicitudMarcaje(String codigo, String tipoRegistro, long fecha) {
        mCodigo = codigo;
        mTipoRegistro = tipoRegistro;
        mFecha = fecha;
    }

    public String getCodigo() {
        return mCodigo;
    }

    public String getTipoRegistro() {
        return mTipoRegistro;
    }

    public long getFecha() {
        return mFecha;
    }
}
