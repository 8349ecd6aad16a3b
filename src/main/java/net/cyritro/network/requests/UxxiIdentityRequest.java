package net.cyritro.network.requests;

/**
 * Body of the university identity service. Only the common fields.
 */
public class UxxiIdentityRequest extends BaseRequest {

    public UxxiIdentityRequest() {
        super();
    }

    public UxxiIdentityRequest(String accessToken) {
        super(accessToken);
    }
}
