/*
 * Holds the request body for sending a notice from a widget, built by setters after the token is
 * passed in and serialized by Gson through the SerializedName keys. The nested NoticeMessage is
 * filled first and then attached with setMessage, so it goes out as a JSON object under "message"
 * next to the widget id, the locale and the common fields from BaseRequest.
 */
package net.cyritro.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the notice (incident report) service.
 */
public class NoticeSendRequest extends BaseRequest {

    /**
     * The notice itself: category, text, optional place and optional photo.
     */
    public static class NoticeMessage {
        @SerializedName("type")
        private String mType;
        @SerializedName("description")
        private String mDescription;
        /**
         * Latitude and longitude are kept as strings rather than numbers, so they go out as JSON
         * strings; like the place description, they stay null unless set.
         */
        @SerializedName("locationLat")
        private String mLocationLat;
        @SerializedName("locationLong")
        private String mLocationLong;
        @SerializedName("locationDescription")
        private String mLocationDescription;
        /**
         * The photo travels as a plain string under "image" and stays null unless setImage is
         * called.
         */
        @SerializedName("image")
        private String mImage;

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            this.mType = type;
        }

        public String getDescription() {
            return mDescription;
        }

        public void setDescription(String description) {
            this.mDescription = description;
        }

        public String getLocationLat() {
            return mLocationLat;
        }

        public void setLocationLat(String locationLat) {
            this.mLocationLat = locationLat;
        }

        public String getLocationLong() {
            return mLocationLong;
        }

        public void setLocationLong(String locationLong) {
            this.mLocationLong = locationLong;
        }

        public String getLocationDescription() {
            return mLocationDescription;
        }

        public void setLocationDescription(String locationDescription) {
            this.mLocationDescription = locationDescription;
        }

        public String getImage() {
            return mImage;
        }

        public void setImage(String image) {
            this.mImage = image;
        }
    }

    // Id of the notices widget the notice is sent from
    @SerializedName("widgetId")
    private Integer mWidgetId;
    @SerializedName("locale")
    private String mLocale;
    /**
     * This is a nested object, so a caller must build and fill a NoticeMessage before attaching it
     * here.
     */
    @SerializedName("message")
    private NoticeMessage mMessage;

    /**
     * Only the token is set here; the widget id, the locale and the message all start null until
     * their setters run.
     */
    public NoticeSendRequest(String accessToken) {
        super(accessToken);
    }

    public Integer getWidgetId() {
        return mWidgetId;
    }

    public void setWidgetId(Integer widgetId) {
        this.mWidgetId = widgetId;
    }

    public String getLocale() {
        return mLocale;
    }

    public void setLocale(String locale) {
        this.mLocale = locale;
    }

    public NoticeMessage getMessage() {
        return mMessage;
    }

    public void setMessage(NoticeMessage message) {
        this.mMessage = message;
    }
}
