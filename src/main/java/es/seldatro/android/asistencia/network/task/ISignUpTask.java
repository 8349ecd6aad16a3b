package es.seldatro.android.asistencia.network.task;

import es.seldatro.android.asistencia.network.objects.AttendanceEvent;
import es.seldatro.android.commons.network.objects.ErrorResponse;

/** The SignUp request of ClienteBackendAsistencia, answered on the main thread. */
public interface ISignUpTask {

    interface Listener {
        void onSignUpCompleted(AttendanceEvent event);

        void onSignUpError(ErrorResponse error);
    }
}
