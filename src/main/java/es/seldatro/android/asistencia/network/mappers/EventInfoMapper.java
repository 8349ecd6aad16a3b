/*
 * Builds an EventInfoBase from an AttendanceEvent: topic id and name become a Topic and the dates
 * pass through unchanged. The role comes from the caller, since the backend object carries none.
 */
package es.seldatro.android.asistencia.network.mappers;

import es.seldatro.android.asistencia.modelo.EventInfoBase;
import es.seldatro.android.asistencia.modelo.TipoUsuario;
import es.seldatro.android.asistencia.modelo.Topic;
import es.seldatro.android.asistencia.network.objects.AttendanceEvent;

public class EventInfoMapper {

    private EventInfoMapper() {
    }

    public static EventInfoBase convertirEventoDeBackend(AttendanceEvent event, TipoUsuario tipoUsuario) {
        return new EventInfoBase(event.id, new Topic(event.topicId, event.topicName), event.code,
                event.startDate, event.endDate, tipoUsuario);
    }
}
