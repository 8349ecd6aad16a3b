package net.cyritro.network.requests;

/**
 * Body of the university token service. Only the common fields.
 */
public class TokensUnivRequest extends BaseRequest {

    public TokensUnivRequest() {
        super();
    }

    public TokensUnivRequest(String accessToken) {
        super(accessToken);
    }
}
