/*
 * The body doSignUpAsync posts. Gson writes its three fields under the code, registrationType and
 * date keys named in the annotations, with the date as a JSON number.
 */
package es.seldatro.android.asistencia.network.objects;

import com.google.gson.annotations.SerializedName;

/** Body of an attendee's sign-up to an event. */
public class MarcajeNetwork {

    @SerializedName("code")
    public final String code;
    @SerializedName("registrationType")
    public final String registrationType;
    @SerializedName("date")
    public final long date;

    public MarcajeNetwork(String code, String registrationType, long date) {
        this.code = code;
        this.registrationType = registrationType;
        this.date = date;
    }
}
