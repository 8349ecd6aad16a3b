package es.seldatro.android.asistencia.network.task;

import es.seldatro.android.asistencia.network.objects.GeneralParamsBackend;
import es.seldatro.android.commons.network.objects.ErrorResponse;

/** The GetParams request of ClienteBackendAsistencia, answered on the main thread. */
public interface IGetParamsTask {

    interface Listener {
        void onGetCompleted(GeneralParamsBackend response);

        void onGetError(ErrorResponse error);
    }
}
