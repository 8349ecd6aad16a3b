package net.cyritro.network.requests;

/**
 * Body of the card onboarding last step. Only the common fields.
 */
public class OnboardFinishRequest extends BaseRequest {

    public OnboardFinishRequest() {
        super();
    }

    public OnboardFinishRequest(String accessToken) {
        super(accessToken);
    }
}
