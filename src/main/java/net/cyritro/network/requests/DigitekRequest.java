package net.cyritro.network.requests;

/**
 * Body of the digital identity (Digitek) service. Only the common fields.
 */
public class DigitekRequest extends BaseRequest {

    public DigitekRequest() {
        super();
    }

    public DigitekRequest(String accessToken) {
        super(accessToken);
    }
}
