package net.cyritro.network.requests;

/**
 * Body of the user notifications services. Only the common fields.
 */
public class UserNotificationsRequest extends BaseRequest {

    public UserNotificationsRequest() {
        super();
    }

    public UserNotificationsRequest(String accessToken) {
        super(accessToken);
    }
}
