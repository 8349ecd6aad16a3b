/*
 * Holds one event's backend data plus the user's role in it as an immutable EventInfo.
 * EventInfoMapper builds it from an AttendanceEvent with a role the caller picks, and
 * Repositorio.guardarNuevaAsistenciaAlumno reads its id, topic, role and start date to store an
 * attendance.
 */
package es.seldatro.android.asistencia.modelo;

import androidx.annotation.Nullable;

/** An event as the backend gives it, with the part the user takes in it. */
public class EventInfoBase implements EventInfo {

    private final String mEventId;
    private final Topic mTopic;
    private final String mCodigo;
    private final long mFechaInicioEvento;
    /**
     * Null while the event is open; the getter returns it as it is, so callers must check it
     * before unboxing to a long.
     */
    @Nullable
    private final Long mFechaFinEvento;
    private final TipoUsuario mTipoUsuario;

    public EventInfoBase(String eventId, Topic topic, String codigo, long fechaInicioEvento,
                         @Nullable Long fechaFinEvento, TipoUsuario tipoUsuario) {
        mEventId = eventId;
        mTopic = topic;
        mCodigo = codigo;
        mFechaInicioEvento = fechaInicioEvento;
        mFechaFinEvento = fechaFinEvento;
        mTipoUsuario = tipoUsuario;
    }

    @Override
    public String getEventId() {
        return mEventId;
    }

    @Override
    public Topic getTopic() {
        return mTopic;
    }

    @Override
    public String getCodigo() {
        return mCodigo;
    }

    @Override
    public long getFechaInicioEvento() {
        return mFechaInicioEvento;
    }

    @Nullable
    @Override
    public Long getFechaFinEvento() {
        return mFechaFinEvento;
    }

    @Override
    public TipoUsuario getTipoUsuario() {
        return mTipoUsuario;
    }
}
