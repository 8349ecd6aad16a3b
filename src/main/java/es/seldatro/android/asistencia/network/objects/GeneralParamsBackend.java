package es.seldatro.android.asistencia.network.objects;

import com.google.gson.annotations.SerializedName;

/** The attendance service's general settings as the backend answers them. */
public class GeneralParamsBackend {

    @SerializedName("cameraCodeCapture")
    public boolean cameraCodeCapture;
}
