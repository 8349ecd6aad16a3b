/*
 * Holds the attendee's state for every screen of one activity, turning the results of the
 * interactors and the backend client into Resource values. solicitarConfig publishes the role
 * through the configuration observable, and verificarCodigoAsistencia fills mEventoEnCurso.
 * establecerTipoRegistroEnEvento records how the code was entered. registrarAsistencia reads both
 * of these to build the sign-up request, so it relies on a code check having succeeded first.
 */
package es.seldatro.android.asistencia.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import es.seldatro.android.asistencia.interactor.EnviarAsistenciaAlBackend;
import es.seldatro.android.asistencia.interactor.SolicitarConfigBackend;
import es.seldatro.android.asistencia.modelo.EventInfo;
import es.seldatro.android.asistencia.modelo.EventInfoBase;
import es.seldatro.android.asistencia.modelo.GeneralParams;
import es.seldatro.android.asistencia.modelo.SolicitudMarcaje;
import es.seldatro.android.asistencia.modelo.TipoUsuario;
import es.seldatro.android.asistencia.network.mappers.EventInfoMapper;
import es.seldatro.android.asistencia.network.objects.AttendanceEvent;
import es.seldatro.android.asistencia.network.task.IGetEventTask;
import es.seldatro.android.asistencia.repositorio.Repositorio;
import es.seldatro.android.commons.network.objects.ErrorResponse;
import es.seldatro.android.commons.utils.livedata.Resource;

/**
 * The attendee's side of the module, shared by its screens: the user's role and the settings,
 * the event whose code was checked, and the sign-up to it.
 */
public class AsistenciaAutoViewModel extends ViewModel {

    /** How the attendee entered the event's code. */
    public enum TipoRegistroEnEvento {
        EVENTO_REGISTRO_CON_CODIGO,
        EVENTO_REGISTRO_CON_QR
    }

    private final Repositorio mRepositorio;
    private final SolicitarConfigBackend mSolicitarConfig;
    private final EnviarAsistenciaAlBackend mEnviarAsistencia;
    /**
     * The screens read its last value directly, as the confirmation screen does when it is built.
     */
    private final MutableLiveData<Resource<EventInfoBase>> mEventoEnCurso = new MutableLiveData<>();
    /**
     * Typed code unless a screen sets otherwise. The value in force when registrarAsistencia runs
     * is the one whose name is sent.
     */
    private TipoRegistroEnEvento mTipoRegistro = TipoRegistroEnEvento.EVENTO_REGISTRO_CON_CODIGO;

    public AsistenciaAutoViewModel(Repositorio repositorio) {
        mRepositorio = repositorio;
        mSolicitarConfig = new SolicitarConfigBackend(repositorio);
        mEnviarAsistencia = new EnviarAsistenciaAlBackend(repositorio);
    }

    /** Asks the backend for the user's role and the settings, which are saved on the device. */
    public void solicitarConfig() {
        // The interactor is given no input, so null is passed.
        mSolicitarConfig.execute(null);
    }

    public LiveData<Resource<String>> getConfigObservable() {
        return mSolicitarConfig.getConfigObservable();
    }

    /**
     * False until settings are stored, so the camera option stays off until the settings request
     * has succeeded.
     */
    public boolean esCapturaCodigoConCamaraHabilitada() {
        GeneralParams config = mRepositorio.obtenerConfigGeneral();
        return config != null && config.isCapturaCodigoConCamara();
    }

    public LiveData<Resource<EventInfoBase>> getEventoEnCursoObservable() {
        return mEventoEnCurso;
    }

    /** Asks the backend for the event of the code; the answer comes through the observable. */
    public void verificarCodigoAsistencia(String codigo) {
        // LOADING is published first so observers can show progress before the answer comes.
        mEventoEnCurso.setValue(Resource.loading(null));
        // The listener is set on the repository's client before the request, so this request's
        // answer reaches this view model.
        mRepositorio.getClienteBackend().setGetEventTaskListener(new IGetEventTask.Listener() {
            @Override
            public void onGetEventCompleted(AttendanceEvent event) {
                mEventoEnCurso.setValue(Resource.success(
                        EventInfoMapper.convertirEventoDeBackend(event, TipoUsuario.USUARIO_ASISTENTE)));
            }

            @Override
            public void onGetEventError(ErrorResponse error) {
                // Message and code together, for example message "Not found" with code 404 gives
                // "Not found (404)".
                mEventoEnCurso.setValue(Resource.error(error.getMensajeCompleto(), null));
            }
        });
        mRepositorio.getClienteBackend().doGetEventAsync(codigo);
    }

    public void establecerTipoRegistroEnEvento(TipoRegistroEnEvento tipoRegistro) {
        mTipoRegistro = tipoRegistro;
    }

    /** Signs the attendee up to the checked event; with guardar, the attendance is kept on the device. */
    public void registrarAsistencia(boolean guardar) {
        EventInfoBase evento = mEventoEnCurso.getValue().data;
        // The timestamp is the moment the user confirms, in milliseconds since the epoch.
        SolicitudMarcaje solicitud = new SolicitudMarcaje(evento.getCodigo(), mTipoRegistro.name(),
                System.currentTimeMillis());
        if (guardar) {
            mEnviarAsistencia.registrarYGuardarAsistencia(evento.getEventId(), solicitud,
                    TipoUsuario.USUARIO_ASISTENTE);
        } else {
            mEnviarAsistencia.registrarAsistenciaDeAsistente(evento.getEventId(), solicitud);
        }
    }

    public LiveData<Resource<EventInfo>> getRegistroObservable() {
        return mEnviarAsistencia.obtenerRegistroObservable();
    }

    @Override
    protected void onCleared() {
        // Detaches the listener from the client, so answers that arrive later are not delivered to
        // a cleared view model.
        mRepositorio.getClienteBackend().setGetEventTaskListener(null);
        super.onCleared();
    }
}
