package net.cyritro.network.requests;

/**
 * Body of the card onboarding step that gathers the user data. Only the common fields.
 */
public class OnboardGatherRequest extends BaseRequest {

    public OnboardGatherRequest() {
        super();
    }

    public OnboardGatherRequest(String accessToken) {
        super(accessToken);
    }
}
