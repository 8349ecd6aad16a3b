package es.seldatro.android.asistencia.network.objects;

import com.google.gson.annotations.SerializedName;

/** Answer to the member registration: the user's role in the attendance service. */
public class AddMemberResponse {

    @SerializedName("role")
    private String mRole;

    public String getRole() {
        return mRole;
    }
}
