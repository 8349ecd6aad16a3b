package es.seldatro.android.asistencia.network.objects;

import com.google.gson.annotations.SerializedName;

/** An activity of the user as the attendance backend answers it. */
public class MemberTopic {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
