package net.cyritro.network.requests;

/**
 * Body of the subscription categories service. Only the common fields.
 */
public class UserSubscriptionsRequest extends BaseRequest {

    public UserSubscriptionsRequest() {
        super();
    }

    public UserSubscriptionsRequest(String accessToken) {
        super(accessToken);
    }
}
