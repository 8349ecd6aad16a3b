/*
 * Builds the open-event body from an AperturaEvento: the topic's id, plus the date of its
 * organizer attendance record, sent as startDate.
 */
package es.seldatro.android.asistencia.network.mappers;

import es.seldatro.android.asistencia.modelo.AperturaEvento;
import es.seldatro.android.asistencia.network.objects.OpenEventRequestNetwork;

public class OpenEventRequestMapper {

    private OpenEventRequestMapper() {
    }

    public static OpenEventRequestNetwork convertirABackend(AperturaEvento apertura) {
        return new OpenEventRequestNetwork(apertura.getTopic().getId(),
                apertura.getRegistroAsistencia().getFecha());
    }
}
