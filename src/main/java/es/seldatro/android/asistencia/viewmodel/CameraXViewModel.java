package es.seldatro.android.asistencia.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Hands the text of the QR read on the camera screen to the screen that asked for it. */
public class CameraXViewModel extends ViewModel {

    private final MutableLiveData<EventoCodigoLeido> mCodigoQRLeido = new MutableLiveData<>();

    public LiveData<EventoCodigoLeido> getCodigoQRLeidoObservable() {
        return mCodigoQRLeido;
    }

    public void codigoQRLeido(String contenido) {
        mCodigoQRLeido.setValue(new EventoCodigoLeido(contenido));
    }
}
