package net.cyritro.network.requests;

/**
 * Body of the tutorials service. Only the common fields.
 */
public class TutorialsRequest extends BaseRequest {

    public TutorialsRequest() {
        super();
    }

    public TutorialsRequest(String accessToken) {
        super(accessToken);
    }
}
