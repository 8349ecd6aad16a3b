/*
 * Runs two chained backend calls and reports the user's role once the general configuration is
 * stored. execute publishes loading and starts an add-member request. When that completes, the
 * returned role is kept in mRolUsuario and a get-params request follows. The params reply is
 * converted, saved in the repository on a background thread, and only then is the role posted as
 * success. An error in either step publishes an error state and ends the chain.
 */
package es.seldatro.android.asistencia.interactor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.seldatro.android.asistencia.modelo.GeneralParams;
import es.seldatro.android.asistencia.network.ClienteBackendAsistencia;
import es.seldatro.android.asistencia.network.mappers.ConversorBackendParams;
import es.seldatro.android.asistencia.network.objects.AddMemberResponse;
import es.seldatro.android.asistencia.network.objects.GeneralParamsBackend;
import es.seldatro.android.asistencia.network.task.IAddMemberTask;
import es.seldatro.android.asistencia.network.task.IGetParamsTask;
import es.seldatro.android.asistencia.repositorio.Repositorio;
import es.seldatro.android.commons.network.objects.ErrorResponse;
import es.seldatro.android.commons.utils.livedata.Resource;

import org.jetbrains.annotations.Nullable;

public class SolicitarConfigBackend extends UseCase<Void, Void> {

    /**
     * On success the payload is the role string, not the params; it is null if the add-member
     * reply was null.
     */
    private final MutableLiveData<Resource<String>> mConfig;
    private final ClienteBackendAsistencia mClienteBackend;
    /**
     * Written on the add-member callback and read on the save thread, carrying the role from the
     * first step to the final success value.
     */
    private String mRolUsuario;

    @Override
    public Void execute(Void x) {
        mConfig.setValue(Resource.loading(null));
        solicitarRolUsuarioAlBackend();
        return null;
    }

    public SolicitarConfigBackend(Repositorio repositorio) {
        super(repositorio);
        mClienteBackend = repositorio.getClienteBackend();
        mConfig = new MutableLiveData<>();
    }

    private IAddMemberTask.Listener crearAddMemberTaskListener() {
        return new IAddMemberTask.Listener() {

                   @Override
                   public void onAddMemberCompleted(@Nullable AddMemberResponse response) {
                       // A null response still moves on to the params request, and the role keeps
                       // its previous value (null on a first run).
                       if (response != null) {
                           mRolUsuario = response.getRole();
                       }

                       // This is the only place the second request starts, so params are never
                       // requested when add-member fails.
                       solicitarConfigAlBackend();
                   }

                   @Override
                   public void onAddMemberError(@Nullable ErrorResponse error) {
                       // A null error still produces an error state, using a fixed generic message
                       // instead of the full message.
                       if (error != null) {
                           mConfig.setValue(Resource.error(error.getMensajeCompleto(), null));
                       }
                       else {
                           mConfig.setValue(Resource.error("Error desconocido", null));
                       }
                   }
               };
    }

    private IGetParamsTask.Listener crearGetParamsTaskLister() {
        return new IGetParamsTask.Listener() {
            @Override
            public void onGetCompleted(GeneralParamsBackend response) {
                GeneralParams configGeneral = ConversorBackendParams.convertirDeBackend(response);

                // The params are stored before anything is published, so success means the
                // configuration is already in the repository.
                guardarConfigGeneralAsync(configGeneral);
            }

            @Override
            public void onGetError(@NonNull ErrorResponse error) {
                mConfig.setValue(Resource.error(error.getMensajeCompleto(), null));
            }
        };
    }

    private void guardarConfigGeneralAsync(GeneralParams generalParams) {
        new Thread(
                () -> guardarConfigYPublicar(generalParams)
        ).start();
    }

    private void guardarConfigYPublicar(GeneralParams generalParams) {
        repositorio.guardarConfigGeneral(generalParams);
        // postValue is used because this runs on the worker thread.
        mConfig.postValue(Resource.success(mRolUsuario));
    }

    private void solicitarConfigAlBackend() {
        mClienteBackend.setGetParamsTaskListener(crearGetParamsTaskLister());
        mClienteBackend.doGetParamsAsync();
    }

    private void solicitarRolUsuarioAlBackend() {
        // The listener is set before the request starts so its callbacks come back to this
        // instance and continue the chain.
        mClienteBackend.setAddMemberTaskListener(crearAddMemberTaskListener());
        mClienteBackend.doAddMemberAsync("1.23.1");
    }

    public LiveData<Resource<String>> getConfigObservable() {
        return mConfig;
    }
}
