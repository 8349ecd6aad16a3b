package net.cyritro.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the home info service; the locale picks the language of the widgets.
 */
public class HomeInfoRequest extends BaseRequest {

    @SerializedName("locale")
    private String mLocale;

    public HomeInfoRequest(String accessToken) {
        super(accessToken);
    }

    public String getLocale() {
        return mLocale;
    }

    public void setLocale(String locale) {
        this.mLocale = locale;
    }
}
