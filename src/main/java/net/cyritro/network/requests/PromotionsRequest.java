package net.cyritro.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the promotions services; groupBy picks the sets wanted ("widget", "superpromotion|highlighted").
 */
public class PromotionsRequest extends BaseRequest {

    @SerializedName("groupBy")
    private String mGroupBy;

    public PromotionsRequest(String accessToken) {
        super(accessToken);
    }

    public String getGroupBy() {
        return mGroupBy;
    }

    public void setGroupBy(String groupBy) {
        this.mGroupBy = groupBy;
    }
}
