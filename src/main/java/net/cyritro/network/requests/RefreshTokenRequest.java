package net.cyritro.network.requests;

/**
 * Body of the session token renewal service. Only the common fields.
 */
public class RefreshTokenRequest extends BaseRequest {

    public RefreshTokenRequest() {
        super();
    }

    public RefreshTokenRequest(String accessToken) {
        super(accessToken);
    }
}
