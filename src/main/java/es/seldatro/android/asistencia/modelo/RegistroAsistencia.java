/*
 * Holds one attendance as kept on the device. Topic, role and date are fixed at construction, but
 * the event id stays settable because AperturaEvento builds the record with none.
 */
package es.seldatro.android.asistencia.modelo;

/** A user's attendance at an event, as kept on the device. */
public class RegistroAsistencia {

    /**
     * Null until setEventId is called; Repositorio stores whatever it holds, null included.
     */
    private String mEventId;
    private final Topic mTopic;
    private final TipoUsuario mTipoUsuario;
    private final long mFecha;

    public RegistroAsistencia(Topic topic, TipoUsuario tipoUsuario, long fecha) {
        mTopic = topic;
        mTipoUsuario = tipoUsuario;
        mFecha = fecha;
    }

    /**
     * Copies all four fields, including the event id as it stands at the moment of copying.
     */
    public RegistroAsistencia(RegistroAsistencia otro) {
        mEventId = otro.mEventId;
        mTopic = otro.mTopic;
        mTipoUsuario = otro.mTipoUsuario;
        mFecha = otro.mFecha;
    }

    public String getEventId() {
        return mEventId;
    }

    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    public Topic getTopic() {
        return mTopic;
    }

    public TipoUsuario getTipoUsuario() {
        return mTipoUsuario;
    }

    public long getFecha() {
        return mFecha;
    }
}
