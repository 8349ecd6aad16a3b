// Stands in for com.twincoders.twinpush.sdk.notifications.PushNotification of the TwinPush
// Android SDK, which Maven Central does not serve.
package com.twincoders.twinpush.sdk.notifications;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One push as the app receives it: it travels in intents as a Serializable extra, is kept in
 * the SDK's inbox and is written out with Gson.
 */
public class PushNotification implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String title;
    private final String message;
    // Milliseconds, so the inbox file holds a plain number.
    private final long date;
    private final String richURL;
    private final ArrayList<String> tags;
    private final HashMap<String, String> customProperties;

    public PushNotification(String id, String title, String message, Date date, String richURL,
                            List<String> tags, Map<String, String> customProperties) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.date = date != null ? date.getTime() : System.currentTimeMillis();
        this.richURL = richURL;
        this.tags = tags != null ? new ArrayList<>(tags) : new ArrayList<>();
        this.customProperties = customProperties != null ? new HashMap<>(customProperties) : new HashMap<>();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Date getDate() {
        return new Date(date);
    }

    /**
     * The web page the push links to, or null.
     */
    public String getRichURL() {
        return richURL;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * The app's own keys sent with the push (target, target_id, url_image...).
     */
    public Map<String, String> getCustomProperties() {
        return customProperties;
    }
}
