package es.seldatro.android.asistencia.network.task;

import es.seldatro.android.asistencia.network.objects.AttendanceEvent;
import es.seldatro.android.commons.network.objects.ErrorResponse;

/** The OpenEvent request of ClienteBackendAsistencia, answered on the main thread. */
public interface IOpenEventTask {

    interface Listener {
        void onOpenEventCompleted(AttendanceEvent event);

        void onOpenEventError(ErrorResponse error);
    }
}
