/*
 * Sends an attendance mark for an event to the backend and publishes the resulting event info
 * through one LiveData. Both entry points publish loading, map the SolicitudMarcaje to a
 * MarcajeNetwork, set a sign-up listener on the backend client and call doSignUpAsync with the
 * event id. registrarAsistenciaDeAsistente maps the reply as an attendee and only publishes it.
 * registrarYGuardarAsistencia maps it with the caller's user type, publishes it, and then stores
 * it as a new student attendance on a background thread. In either path an error is published with
 * its full message, and the storing step is skipped.
 */
package es.seldatro.android.asistencia.interactor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.seldatro.android.asistencia.modelo.EventInfo;
import es.seldatro.android.asistencia.modelo.SolicitudMarcaje;
import es.seldatro.android.asistencia.modelo.TipoUsuario;
import es.seldatro.android.asistencia.network.ClienteBackendAsistencia;
import es.seldatro.android.asistencia.network.mappers.EventInfoMapper;
import es.seldatro.android.asistencia.network.mappers.SolicitudMarcajeMapper;
import es.seldatro.android.asistencia.network.objects.AttendanceEvent;
import es.seldatro.android.asistencia.network.objects.MarcajeNetwork;
import es.seldatro.android.asistencia.network.task.ISignUpTask;
import es.seldatro.android.asistencia.repositorio.Repositorio;
import es.seldatro.android.commons.network.objects.ErrorResponse;
import es.seldatro.android.commons.utils.livedata.Resource;

public class EnviarAsistenciaAlBackend {

    private final ClienteBackendAsistencia mClienteBackend;
    /**
     * Shared by both entry points: loading, then success with the mapped event or error with a
     * null payload.
     */
    private final MutableLiveData<Resource<EventInfo>> mRegAsistencia;
    public final Repositorio repositorio;

    public EnviarAsistenciaAlBackend(Repositorio repositorio1) {
        repositorio = repositorio1;
        mClienteBackend = repositorio.getClienteBackend();
        mRegAsistencia = new MutableLiveData<>();
    }

    /**
     * Publish-only listener: the user type is fixed to attendee and nothing is written to the
     * repository.
     */
    private ISignUpTask.Listener crearSignUpListener() {
        return new ISignUpTask.Listener() {

                   @Override
                   public void onSignUpCompleted(AttendanceEvent netEvent) {
                       EventInfo infoEvento = EventInfoMapper.convertirEventoDeBackend(netEvent,
                                                                                       TipoUsuario.USUARIO_ASISTENTE);

                       mRegAsistencia.setValue(Resource.success(infoEvento));
                   }

                   @Override
                   public void onSignUpError(@NonNull ErrorResponse error) {
                       mRegAsistencia.postValue(Resource.error(error.getMensajeCompleto(), null));
                   }
               };
    }

    /**
     * Same callbacks as crearSignUpListener, except the user type comes from the caller and a
     * successful reply is also stored.
     */
    private ISignUpTask.Listener crearSignUpListenerConAsistencia(TipoUsuario
                                                                          tipoUsuario) {
        return new ISignUpTask.Listener() {

            @Override
            public void onSignUpCompleted(AttendanceEvent netEvent) {
                EventInfo infoEvento = EventInfoMapper.convertirEventoDeBackend(netEvent,
                                                                                tipoUsuario);

                // Success is published before the save thread starts, so observers cannot assume
                // the attendance is already in the repository.
                mRegAsistencia.setValue(Resource.success(infoEvento));
                guardarAsistenciaAsync(infoEvento);
            }

            @Override
            public void onSignUpError(@NonNull ErrorResponse error) {
                mRegAsistencia.postValue(Resource.error(error.getMensajeCompleto(), null));
            }
        };
    }

    private void enviarRegistroAlBackend(String eventId, SolicitudMarcaje request) {
        MarcajeNetwork requestBackend = SolicitudMarcajeMapper.convertirAMarcajeBackend(request);
        // A new listener is set before each request so this reply is handled by the publish-only
        // variant.
        mClienteBackend.setSignUpTaskListener(crearSignUpListener());
        mClienteBackend.doSignUpAsync(eventId, requestBackend);
    }

    private void enviarRegistroAlBackendYGuardar(String eventId, SolicitudMarcaje request,
                                                 TipoUsuario tipoUsuario) {
        MarcajeNetwork requestBackend = SolicitudMarcajeMapper.convertirAMarcajeBackend(request);
        // Here the storing listener is installed instead, carrying the caller's user type into the
        // mapping.
        mClienteBackend.setSignUpTaskListener(crearSignUpListenerConAsistencia(tipoUsuario));
        mClienteBackend.doSignUpAsync(eventId, requestBackend);
    }

    private void guardarAsistenciaAsync(EventInfo eventInfo) {
        // A new thread per save; nothing about the save's result is published, so observers only
        // see the backend outcome.
        new Thread(
                () -> guardarAsistenciaEnBD(eventInfo)
        ).start();
    }

    private void guardarAsistenciaEnBD(EventInfo eventInfo) {
        repositorio.guardarNuevaAsistenciaAlumno(eventInfo);
    }

    public LiveData<Resource<EventInfo>> obtenerRegistroObservable() {
        return mRegAsistencia;
    }

    /**
     * Must be called on the main thread because of setValue; eventId goes to the backend unchanged
     * alongside the mapped body.
     */
    public void registrarAsistenciaDeAsistente(String eventId, SolicitudMarcaje request) {
        mRegAsistencia.setValue(Resource.loading(null));
        enviarRegistroAlBackend(eventId, request);
    }

    /**
     * tipoUsuario decides how the reply is mapped, and that mapped EventInfo is both published and
     * stored.
     */
    public void registrarYGuardarAsistencia(String eventId, SolicitudMarcaje request,
                                            TipoUsuario tipoUsuario) {
        mRegAsistencia.setValue(Resource.loading(null));
        enviarRegistroAlBackendYGuardar(eventId, request, tipoUsuario);
    }
}
