package es.seldatro.android.asistencia.interactor;

import es.seldatro.android.asistencia.modelo.RegistroAsistencia;
import es.seldatro.android.asistencia.repositorio.Repositorio;

/** Keeps an attendance on the device; it writes the database, so it runs off the main thread. */
public class DoSaveSignUpToDB extends UseCase<Void, RegistroAsistencia> {

    public DoSaveSignUpToDB(Repositorio repositorio) {
        super(repositorio);
    }

    @Override
    public Void execute(RegistroAsistencia registro) {
        repositorio.guardarRegistroAsistencia(registro);
        return null;
    }
}
