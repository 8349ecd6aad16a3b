package es.seldatro.android.asistencia.network.task;

import es.seldatro.android.asistencia.network.objects.MemberTopic;
import es.seldatro.android.commons.network.objects.ErrorResponse;

/** The AddTopic request of ClienteBackendAsistencia, answered on the main thread. */
public interface IAddTopicTask {

    interface Listener {
        void onAddTopicCompleted(MemberTopic topic);

        void onAddTopicError(ErrorResponse error);
    }
}
