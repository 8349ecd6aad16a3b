package net.cyritro.network.requests;

/**
 * Body of the disclaimers texts service. Only the common fields.
 */
public class DisclaimerRequest extends BaseRequest {

    public DisclaimerRequest() {
        super();
    }

    public DisclaimerRequest(String accessToken) {
        super(accessToken);
    }
}
