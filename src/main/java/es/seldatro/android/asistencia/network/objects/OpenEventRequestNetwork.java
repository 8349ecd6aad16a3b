package es.seldatro.android.asistencia.network.objects;

import com.google.gson.annotations.SerializedName;

/** Body of the request that opens an event of an activity. */
public class OpenEventRequestNetwork {

    @SerializedName("topicId")
    public final String topicId;
    @SerializedName("startDate")
    public final long startDate;

    public OpenEventRequestNetwork(String topicId, long startDate) {
        this.topicId = topicId;
        this.startDate = startDate;
    }
}
