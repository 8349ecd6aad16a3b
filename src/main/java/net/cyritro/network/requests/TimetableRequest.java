package net.cyritro.network.requests;

/**
 * Body of the timetable service. Only the common fields.
 */
public class TimetableRequest extends BaseRequest {

    public TimetableRequest() {
        super();
    }

    public TimetableRequest(String accessToken) {
        super(accessToken);
    }
}
