package es.seldatro.android.asistencia.modelo;

/** An organizer's request to open an event of an activity, with the attendance it records. */
public class AperturaEvento {

    private final Topic mTopic;
    private final RegistroAsistencia mRegistroAsistencia;

    public AperturaEvento(Topic topic, long fecha) {
        mTopic = topic;
        mRegistroAsistencia = new RegistroAsistencia(topic, TipoUsuario.USUARIO_ORGANIZADOR, fecha);
    }

    public Topic getTopic() {
        return mTopic;
    }

    public RegistroAsistencia getRegistroAsistencia() {
        return mRegistroAsistencia;
    }
}
