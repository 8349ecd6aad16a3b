package es.seldatro.android.asistencia.modelo;

/** An activity (subject, course) whose events take attendance. */
public class Topic {

    private final String mId;
    private final String mNombre;

    public Topic(String id, String nombre) {
        mId = id;
        mNombre = nombre;
    }

    public String getId() {
        return mId;
    }

    public String getNombre() {
        return mNombre;
    }
}
