package es.seldatro.android.asistencia.viewmodel;

import androidx.annotation.Nullable;

/** A code read from a QR, handed out once: later reads of the same event give null. */
public class EventoCodigoLeido {

    private final String mContenido;
    private boolean mProcesado;

    public EventoCodigoLeido(String contenido) {
        mContenido = contenido;
    }

    @Nullable
    public String getContenidoSiEventoNoProcesado() {
        if (mProcesado) {
            return null;
        }
        mProcesado = true;
        return mContenido;
    }
}
