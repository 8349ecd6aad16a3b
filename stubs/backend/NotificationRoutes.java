/* Part of the backend stand-in (see BackendServer): the services of notifications and push. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's personal and commercial notifications, from notifications.json (per user, each list
 * newest first by date): pages of either list, and one by its id, which marks it read.
 */
class NotificationRoutes implements BackendServer.Routes {

    private static final String FILE = "notifications.json";

    private final BackendServer mServer;
    // Notifications each user has opened, by list ("notifications" / "commercial") and id
    private final Map<String, Set<String>> mRead = new ConcurrentHashMap<>();

    NotificationRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        String[] parts = path.split("/");
        String list = "notifications".equals(parts[0]) ? "notifications"
                : "commercialNotifications".equals(parts[0]) ? "commercial" : null;
        if (list == null || parts.length > 2) {
            return false;
        }
        if (parts.length == 1) {
            page(exchange, BackendServer.body(exchange), list);
        } else {
            // The detail carries the token in a header
            JsonObject request = new JsonObject();
            request.addProperty("accessToken", exchange.getRequestHeaders().getFirst("accessToken"));
            byId(exchange, mServer.username(request), list, parts[1]);
        }
        return true;
    }

    private boolean isRead(String username, String list, int id) {
        return mRead.getOrDefault(username, Set.of()).contains(list + "/" + id);
    }

    /** The page asked for (page, perPage) of the list, with its pagination and a new access token. */
    private void page(HttpExchange exchange, JsonObject request, String list) throws IOException {
        String username = mServer.signedIn(exchange, request);
        if (username == null) {
            return;
        }
        List<JsonObject> items = items(username, list);
        int perPage = request.has("perPage") && request.get("perPage").getAsInt() > 0 ? request.get("perPage").getAsInt() : items.size();
        int page = request.has("page") && request.get("page").getAsInt() > 0 ? request.get("page").getAsInt() : 1;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) {
            JsonObject item = items.get(i).deepCopy();
            item.addProperty("read", isRead(username, list, item.get("id").getAsInt()));
            out.add(item);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("totalCount", items.size());
        pagination.add("nextPage", page * perPage < items.size() ? new JsonPrimitive(page + 1) : JsonNull.INSTANCE);
        pagination.add("prevPage", page > 1 ? new JsonPrimitive(page - 1) : JsonNull.INSTANCE);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", mServer.issueToken(username));
        answer.add("notifications", out);
        answer.add("pagination", pagination);
        BackendServer.send(exchange, 200, answer);
    }

    /** One notification of the user's list by its id; opening it marks it read. */
    private void byId(HttpExchange exchange, String username, String list, String id) throws IOException {
        if (username == null) {
            BackendServer.send(exchange, 401, BackendServer.error(401, "Session expired"));
            return;
        }
        for (JsonObject item : items(username, list)) {
            if (item.get("id").getAsString().equals(id)) {
                mRead.computeIfAbsent(username, name -> ConcurrentHashMap.newKeySet()).add(list + "/" + id);
                BackendServer.send(exchange, 200, item);
                return;
            }
        }
        BackendServer.send(exchange, 404, BackendServer.error(404, "No notification " + id));
    }

    /** The user's list, newest first. */
    private List<JsonObject> items(String username, String list) throws IOException {
        JsonObject users = mServer.read(FILE).getAsJsonObject();
        List<JsonObject> items = new ArrayList<>();
        if (users.has(username) && users.getAsJsonObject(username).has(list)) {
            for (JsonElement item : users.getAsJsonObject(username).getAsJsonArray(list)) {
                items.add(item.getAsJsonObject());
            }
        }
        items.sort(Comparator.comparingLong((JsonObject item) -> item.get("date").getAsLong()).reversed());
        return items;
    }
}
