package net.cyritro.network.requests;

/**
 * Body of the user's courses service. Only the common fields.
 */
public class CoursesRequest extends BaseRequest {

    public CoursesRequest() {
        super();
    }

    public CoursesRequest(String accessToken) {
        super(accessToken);
    }
}
