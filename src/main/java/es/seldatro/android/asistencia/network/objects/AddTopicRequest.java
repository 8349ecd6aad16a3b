package es.seldatro.android.asistencia.network.objects;

import com.google.gson.annotations.SerializedName;

/** Body of the request that creates an activity. */
public class AddTopicRequest {

    @SerializedName("name")
    public final String name;

    public AddTopicRequest(String name) {
        this.name = name;
    }
}
