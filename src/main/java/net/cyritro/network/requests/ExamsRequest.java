package net.cyritro.network.requests;

/**
 * Body of the exams service. Only the common fields.
 */
public class ExamsRequest extends BaseRequest {

    public ExamsRequest() {
        super();
    }

    public ExamsRequest(String accessToken) {
        super(accessToken);
    }
}
