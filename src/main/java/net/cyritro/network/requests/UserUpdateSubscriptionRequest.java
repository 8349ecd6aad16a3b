/*
 * Carries a single category change on top of BaseRequest's common fields: the category id and the
 * wanted subscribed state, both set through setters after the token is passed in.
 */
package net.cyritro.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the service that subscribes or unsubscribes the user to a category.
 */
public class UserUpdateSubscriptionRequest extends BaseRequest {

    @SerializedName("categoryId")
    private Integer mCategoryId;
    /**
     * Boxed Boolean, so an unset value stays null rather than defaulting to false.
     */
    @SerializedName("subscribed")
    private Boolean mSubscribed;

    public UserUpdateSubscriptionRequest(String accessToken) {
        super(accessToken);
    }

    public Integer getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.mCategoryId = categoryId;
    }

    public Boolean getSubscribed() {
        return mSubscribed;
    }

    public void setSubscribed(Boolean subscribed) {
        this.mSubscribed = subscribed;
    }
}
