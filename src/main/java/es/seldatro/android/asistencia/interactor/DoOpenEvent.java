/*
 * Opens an attendance event on the backend as its organizer and publishes the event info as
 * LiveData. crearNuevoEvento publishes loading, maps the AperturaEvento into a network request,
 * and sets a listener holding a new RegistroAsistencia built from the event's record before
 * calling doOpenEventAsync. On success, the backend event is mapped with the organizer user type
 * and its id is written into that record. The record is saved through DoSaveSignUpToDB on a
 * background thread and the event is published as success. An error is published with its full
 * message.
 */
package es.seldatro.android.asistencia.interactor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.seldatro.android.asistencia.modelo.AperturaEvento;
import es.seldatro.android.asistencia.modelo.EventInfo;
import es.seldatro.android.asistencia.modelo.EventInfoBase;
import es.seldatro.android.asistencia.modelo.RegistroAsistencia;
import es.seldatro.android.asistencia.modelo.TipoUsuario;
import es.seldatro.android.asistencia.network.ClienteBackendAsistencia;
import es.seldatro.android.asistencia.network.mappers.EventInfoMapper;
import es.seldatro.android.asistencia.network.mappers.OpenEventRequestMapper;
import es.seldatro.android.asistencia.network.objects.AttendanceEvent;
import es.seldatro.android.asistencia.network.objects.OpenEventRequestNetwork;
import es.seldatro.android.asistencia.network.task.IOpenEventTask;
import es.seldatro.android.asistencia.repositorio.Repositorio;
import es.seldatro.android.commons.network.objects.ErrorResponse;
import es.seldatro.android.commons.utils.livedata.Resource;

public class DoOpenEvent {

    /**
     * Observers see loading, then success with the opened event or error with a null payload.
     */
    private final MutableLiveData<Resource<EventInfo>> mEventoAsistencia;
    private final ClienteBackendAsistencia mClienteBackend;
    public final Repositorio repositorio;

    public DoOpenEvent(Repositorio repositorio1) {
        repositorio = repositorio1;
        mClienteBackend = repositorio.getClienteBackend();
        mEventoAsistencia = new MutableLiveData<>();
    }

    private IOpenEventTask.Listener crearOpenEventListener(RegistroAsistencia registroAsistencia) {
        return new IOpenEventTask.Listener() {

            private final RegistroAsistencia asistencia;

            {
                // A new record is built from the caller's one when the listener is created, so the
                // event id below is set on this object rather than on the caller's.
                asistencia = new RegistroAsistencia(registroAsistencia);
            }

            @Override
            public void onOpenEventCompleted(AttendanceEvent netEvent) {
                EventInfoBase infoEvento = EventInfoMapper.convertirEventoDeBackend(netEvent,
                                                                                    TipoUsuario.USUARIO_ORGANIZADOR);

                // The backend-assigned id links the stored attendance record to the event, so it
                // must be set before the save starts.
                asistencia.setEventId(infoEvento.getEventId());
                // The save runs on its own thread, so the success published on the next line can
                // reach observers before the record is in the database.
                guardarAsistenciaAsync(asistencia);
                mEventoAsistencia.setValue(Resource.success(infoEvento));
            }

            @Override
            public void onOpenEventError(@NonNull ErrorResponse error) {
                mEventoAsistencia.postValue(Resource.error(error.getMensajeCompleto(), null));
            }
        };
    }

    private void enviarOpenEventAlBackend(AperturaEvento aperturaEvento) {
        OpenEventRequestNetwork request = OpenEventRequestMapper.convertirABackend(aperturaEvento);
        mClienteBackend.setOpenEventTaskListener(crearOpenEventListener(aperturaEvento.getRegistroAsistencia()));
        mClienteBackend.doOpenEventAsync(request);
    }

    private void guardarAsistenciaAsync(RegistroAsistencia asistencia) {
        new Thread(
                () -> guardarAsistenciaEnBD(asistencia)
        ).start();
    }

    private void guardarAsistenciaEnBD(RegistroAsistencia asistencia) {
        // Storing goes through a new DoSaveSignUpToDB use case per save, sharing this repository.
        new DoSaveSignUpToDB(repositorio).execute(asistencia);
    }

    /**
     * Entry point; it uses setValue, so it must be called on the main thread.
     */
    public void crearNuevoEvento(AperturaEvento aperturaEvento) {
        mEventoAsistencia.setValue(Resource.loading(null));
        enviarOpenEventAlBackend(aperturaEvento);
    }

    public LiveData<Resource<EventInfo>> obtenerEventoObservable() {
        return mEventoAsistencia;
    }
}
