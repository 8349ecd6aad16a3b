/*
 * Maps the backend settings to GeneralParams, carrying only the camera-capture flag; Gson leaves a
 * missing JSON field false.
 */
package es.seldatro.android.asistencia.network.mappers;

import es.seldatro.android.asistencia.modelo.GeneralParams;
import es.seldatro.android.asistencia.network.objects.GeneralParamsBackend;

public class ConversorBackendParams {

    private ConversorBackendParams() {
    }

    public static GeneralParams convertirDeBackend(GeneralParamsBackend params) {
        return new GeneralParams(params.cameraCodeCapture);
    }
}
