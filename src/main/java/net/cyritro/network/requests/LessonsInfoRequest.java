package net.cyritro.network.requests;

/**
 * Body of the lessons (subjects and widgets) service. Only the common fields.
 */
public class LessonsInfoRequest extends BaseRequest {

    public LessonsInfoRequest() {
        super();
    }

    public LessonsInfoRequest(String accessToken) {
        super(accessToken);
    }
}
