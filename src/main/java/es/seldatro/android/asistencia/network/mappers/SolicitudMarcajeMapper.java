/*
 * Copies a SolicitudMarcaje field by field into the sign-up body: code, registration type and
 * date, all unchanged.
 */
package es.seldatro.android.asistencia.network.mappers;

import es.seldatro.android.asistencia.modelo.SolicitudMarcaje;
import es.seldatro.android.asistencia.network.objects.MarcajeNetwork;

public class SolicitudMarcajeMapper {

    private SolicitudMarcajeMapper() {
    }

    public static MarcajeNetwork convertirAMarcajeBackend(SolicitudMarcaje solicitud) {
        return new MarcajeNetwork(solicitud.getCodigo(), solicitud.getTipoRegistro(), solicitud.getFecha());
    }
}
