package es.seldatro.android.asistencia.interactor;

import es.seldatro.android.asistencia.repositorio.Repositorio;

/** A job of the module on its repository: takes a request Q and gives R. */
public abstract class UseCase<R, Q> {

    protected final Repositorio repositorio;

    protected UseCase(Repositorio repositorio) {
        this.repositorio = repositorio;
    }

    public abstract R execute(Q request);
}
