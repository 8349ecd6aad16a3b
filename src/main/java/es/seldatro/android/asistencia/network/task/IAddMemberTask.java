package es.seldatro.android.asistencia.network.task;

import es.seldatro.android.asistencia.network.objects.AddMemberResponse;
import es.seldatro.android.commons.network.objects.ErrorResponse;

/** The AddMember request of ClienteBackendAsistencia, answered on the main thread. */
public interface IAddMemberTask {

    interface Listener {
        void onAddMemberCompleted(AddMemberResponse response);

        void onAddMemberError(ErrorResponse error);
    }
}
