/*
 * Creates a new activity (Topic) on the backend and reports the outcome through a LiveData.
 * execute publishes loading, maps the Topic to an AddTopicRequest, sets a fresh listener on the
 * backend client and starts the async call. On success, the returned MemberTopic is converted back
 * to a Topic, stored in the repository on a background thread, and then posted as success. A
 * backend error is posted as an error carrying the full message.
 */
package es.seldatro.android.asistencia.interactor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.seldatro.android.asistencia.modelo.Topic;
import es.seldatro.android.asistencia.network.ClienteBackendAsistencia;
import es.seldatro.android.asistencia.network.mappers.AddTopicRequestMapper;
import es.seldatro.android.asistencia.network.mappers.ConversorBackend;
import es.seldatro.android.asistencia.network.objects.AddTopicRequest;
import es.seldatro.android.asistencia.network.objects.MemberTopic;
import es.seldatro.android.asistencia.network.task.IAddTopicTask;
import es.seldatro.android.asistencia.repositorio.Repositorio;
import es.seldatro.android.commons.network.objects.ErrorResponse;
import es.seldatro.android.commons.utils.livedata.Resource;

import java.util.ArrayList;
import java.util.List;

public class CrearNuevaActividad extends UseCase<Void, Topic> {

    /**
     * Goes from loading to either success with the stored Topic or error with a null payload.
     */
    private final MutableLiveData<Resource<Topic>> mNuevoTopic;
    private final ClienteBackendAsistencia mClienteBackend;

    @Override
    public Void execute(Topic request) {
        // setValue must run on the main thread, so execute has to be called from it; observers see
        // loading before the request starts.
        mNuevoTopic.setValue(Resource.loading(null));
        enviarNuevaActividadAlBackend(request);
        return null;
    }

    public CrearNuevaActividad(Repositorio repositorio) {
        super(repositorio);
        mClienteBackend = repositorio.getClienteBackend();
        mNuevoTopic = new MutableLiveData<>();
    }

    private IAddTopicTask.Listener crearAddTopicListener() {
        return new IAddTopicTask.Listener() {
            @Override
            public void onAddTopicCompleted(MemberTopic topic) {
                // The Topic that gets stored and published is built from the backend reply, not
                // from the caller's request, so it carries whatever the backend filled in.
                Topic nuevaActividad = ConversorBackend.convertirActividadBackend(topic);
                guardarActividadAsync(nuevaActividad);
            }

            @Override
            public void onAddTopicError(ErrorResponse error) {
                mNuevoTopic.postValue(Resource.error(error.getMensajeCompleto(), null));
            }
        };
    }

    private void enviarNuevaActividadAlBackend(Topic request) {
        AddTopicRequest requestBackend = AddTopicRequestMapper.convertirABackend(request);
        // The listener is set before the request starts so the completion callbacks come back to
        // this instance.
        mClienteBackend.setAddTopicTaskListener(crearAddTopicListener());
        mClienteBackend.doAddTopicAsync(requestBackend);
    }

    /**
     * The repository write runs on a new plain thread, and success is published only after that
     * write returns.
     */
    private void guardarActividadAsync(Topic actividad) {
        new Thread(
                () -> guardarActividadEnRepositorio(actividad)
        ).start();
    }

    private void guardarActividadEnRepositorio(Topic actividad) {
        List<Topic> listaActividades = new ArrayList<>();
        listaActividades.add(actividad);
        repositorio.guardarActividades(listaActividades);
        // postValue is needed here because this runs on the worker thread, not the main thread.
        mNuevoTopic.postValue(Resource.success(actividad));
    }

    public LiveData<Resource<Topic>> obtenerActividadObservable() {
        return mNuevoTopic;
    }
}
