package net.cyritro.network.requests;

/**
 * Body of the challenges list service. Only the common fields.
 */
public class ChallengesRequest extends BaseRequest {

    public ChallengesRequest() {
        super();
    }

    public ChallengesRequest(String accessToken) {
        super(accessToken);
    }
}
