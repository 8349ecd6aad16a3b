package net.cyritro.network.requests;

/**
 * Body of the marks service. Only the common fields.
 */
public class MarksRequest extends BaseRequest {

    public MarksRequest() {
        super();
    }

    public MarksRequest(String accessToken) {
        super(accessToken);
    }
}
