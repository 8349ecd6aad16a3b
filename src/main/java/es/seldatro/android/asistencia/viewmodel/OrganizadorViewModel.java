/*
 * Gives the organizer's screen two interactors on the shared repository, one that creates
 * activities and one that opens events, whose observables carry each request's state back. The
 * activity list is read directly from the repository rather than through an observable, so callers
 * reload it themselves after a creation.
 */
package es.seldatro.android.asistencia.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import es.seldatro.android.asistencia.interactor.CrearNuevaActividad;
import es.seldatro.android.asistencia.interactor.DoOpenEvent;
import es.seldatro.android.asistencia.modelo.AperturaEvento;
import es.seldatro.android.asistencia.modelo.EventInfo;
import es.seldatro.android.asistencia.modelo.Topic;
import es.seldatro.android.asistencia.repositorio.Repositorio;
import es.seldatro.android.commons.utils.livedata.Resource;

/** The organizer's side of the module: new activities and the events opened for them. */
public class OrganizadorViewModel extends ViewModel {

    private final Repositorio mRepositorio;
    private final CrearNuevaActividad mCrearActividad;
    private final DoOpenEvent mAbrirEvento;

    public OrganizadorViewModel(Repositorio repositorio) {
        mRepositorio = repositorio;
        mCrearActividad = new CrearNuevaActividad(repositorio);
        mAbrirEvento = new DoOpenEvent(repositorio);
    }

    public void crearActividad(String nombre) {
        // Only the name is supplied, and the other field is left null for a new activity.
        mCrearActividad.execute(new Topic(null, nombre));
    }

    public LiveData<Resource<Topic>> getActividadObservable() {
        return mCrearActividad.obtenerActividadObservable();
    }

    /** The organizer's activities kept on the device, the newest first. */
    public List<Topic> obtenerActividades() {
        return mRepositorio.obtenerActividades();
    }

    public void abrirEvento(Topic actividad) {
        // The opening time is the moment of the call, in epoch milliseconds.
        mAbrirEvento.crearNuevoEvento(new AperturaEvento(actividad, System.currentTimeMillis()));
    }

    public LiveData<Resource<EventInfo>> getEventoObservable() {
        return mAbrirEvento.obtenerEventoObservable();
    }
}
