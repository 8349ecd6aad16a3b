/* Part of the backend stand-in (see BackendServer): the services of settings. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The newsletter categories of subscriptions.json and each user's subscriptions to them: the file
 * gives the ones a user starts with, the updates the user posts are kept in memory.
 */
class SettingsRoutes implements BackendServer.Routes {

    private final BackendServer mServer;
    // Keys of the categories each user is subscribed to, once the user's list was first read
    private final Map<String, Set<String>> mSubscribed = new ConcurrentHashMap<>();

    SettingsRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if (!path.equals("userSubscriptions") && !path.equals("userSubscriptions/update")) {
            return false;
        }
        JsonObject request = BackendServer.body(exchange);
        String username = mServer.signedIn(exchange, request);
        if (username == null) {
            return true;
        }
        JsonObject data = mServer.read("subscriptions.json").getAsJsonObject();
        Set<String> subscribed = subscribed(username, data);
        if (path.equals("userSubscriptions")) {
            // Every category, with whether this user takes it, and a new access token
            JsonArray categories = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("categories")) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                category.addProperty("acceptation", subscribed.contains(BackendServer.string(category, "key")));
                categories.add(category);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("accessToken", mServer.issueToken(username));
            answer.add("userSubscription", categories);
            BackendServer.send(exchange, 200, answer);
            return true;
        }
        // An update names a known category and whether the user takes it
        String key = BackendServer.string(request, "categoryId");
        if (key == null || !request.has("subscribed") || !categoryKeys(data).contains(key)) {
            BackendServer.send(exchange, 400, BackendServer.error(400, "Unknown category " + key));
            return true;
        }
        if (request.get("subscribed").getAsBoolean()) {
            subscribed.add(key);
        } else {
            subscribed.remove(key);
        }
        BackendServer.send(exchange, 200, new JsonPrimitive("OK"));
        return true;
    }

    /** The user's subscriptions: those of the file until the user changes them. */
    private Set<String> subscribed(String username, JsonObject data) {
        return mSubscribed.computeIfAbsent(username, name -> {
            Set<String> keys = ConcurrentHashMap.newKeySet();
            JsonObject users = data.getAsJsonObject("subscribed");
            if (users.has(name)) {
                users.getAsJsonArray(name).forEach(key -> keys.add(key.getAsString()));
            }
            return keys;
        });
    }

    private static Set<String> categoryKeys(JsonObject data) {
        Set<String> keys = new HashSet<>();
        data.getAsJsonArray("categories").forEach(c -> keys.add(BackendServer.string(c.getAsJsonObject(), "key")));
        return keys;
    }
}
