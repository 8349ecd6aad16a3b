package net.cyritro.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the card onboarding step that sends the photo: the common fields and the photo, a
 * base64 JPEG.
 */
public class OnboardPhotoRequest extends BaseRequest {

    @SerializedName("photo")
    private String photo;

    public OnboardPhotoRequest() {
        super();
    }

    public OnboardPhotoRequest(String accessToken) {
        super(accessToken);
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
