package net.cyritro.network.requests;

/**
 * Body of the TESA lock sign-in service. Only the common fields.
 */
public class TesaLoginRequest extends BaseRequest {

    public TesaLoginRequest() {
        super();
    }

    public TesaLoginRequest(String accessToken) {
        super(accessToken);
    }
}
