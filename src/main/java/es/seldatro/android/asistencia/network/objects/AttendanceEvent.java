package es.seldatro.android.asistencia.network.objects;

import com.google.gson.annotations.SerializedName;

/** An event as the attendance backend answers it; endDate is null while it is open. */
public class AttendanceEvent {

    @SerializedName("id")
    public String id;
    @SerializedName("code")
    public String code;
    @SerializedName("topicId")
    public String topicId;
    @SerializedName("topicName")
    public String topicName;
    @SerializedName("startDate")
    public long startDate;
    @SerializedName("endDate")
    public Long endDate;
}
