package es.seldatro.android.asistencia.network.task;

import es.seldatro.android.asistencia.network.objects.AttendanceEvent;
import es.seldatro.android.commons.network.objects.ErrorResponse;

/** The GetEvent request of ClienteBackendAsistencia, answered on the main thread. */
public interface IGetEventTask {

    interface Listener {
        void onGetEventCompleted(AttendanceEvent event);

        void onGetEventError(ErrorResponse error);
    }
}
