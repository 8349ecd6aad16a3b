package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.Widgets;
import net.cyritro.libuniversiacore.BaseItem;

/**
 * Answer of the home info service, filled from JSON through the SerializedName keys: the
 * dashboard widgets, the side-menu options and a renewed access token.
 */
public class HomeInfoResponse {

    /**
     * The token the backend issues with this answer; HomeRepository stores it for later calls.
     */
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("widgets")
    private Widgets widgets;
    /**
     * Server date of the widget set; HomeFragment compares it with the stored one to tell the user
     * the dashboard changed.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("secondaryOptions")
    private List<BaseItem> secondaryOptions;
    @SerializedName("needHelpWidget")
    private BaseItem needHelpWidget;

    public String getAccessToken() {
        return accessToken;
    }

    public Widgets getWidgets() {
        return widgets;
    }

    public String getDate() {
        return date;
    }

    public List<BaseItem> getSecondaryOptions() {
        return secondaryOptions;
    }

    /**
     * Null when the menu has no need-help entry; DuoMenuView then keeps that icon hidden.
     */
    public BaseItem getNeedHelpWidget() {
        return needHelpWidget;
    }
}
