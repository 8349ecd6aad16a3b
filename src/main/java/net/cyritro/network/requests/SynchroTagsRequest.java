package net.cyritro.network.requests;

/**
 * Body of the push tags synchronisation service. Only the common fields.
 */
public class SynchroTagsRequest extends BaseRequest {

    public SynchroTagsRequest() {
        super();
    }

    public SynchroTagsRequest(String accessToken) {
        super(accessToken);
    }
}
