/* Part of the backend stand-in (see BackendServer): the services of notices. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The complaint boxes of notices.json (widgets by id, with their categories): the categories a
 * form shows, and the notices users send, kept in memory by user with their photo and location.
 */
class NoticeRoutes implements BackendServer.Routes {

    private static final String FILE = "notices.json";

    private final BackendServer mServer;
    // Notices sent by each user, oldest first
    private final Map<String, JsonArray> mSent = new ConcurrentHashMap<>();

    NoticeRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if ("contentInfo".equals(path) && "complaintSystem".equals(query.get("destinyType"))) {
            categories(exchange, query.get("id"));
            return true;
        }
        if (!"notices".equals(path)) {
            return false;
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            send(exchange, BackendServer.body(exchange));
        } else {
            // The notices the user of the header's token has sent
            JsonObject request = new JsonObject();
            request.addProperty("accessToken", exchange.getRequestHeaders().getFirst("accessToken"));
            String username = mServer.username(request);
            JsonObject answer = new JsonObject();
            answer.add("notices", username == null ? new JsonArray() : mSent.getOrDefault(username, new JsonArray()));
            BackendServer.send(exchange, username == null ? 401 : 200, username == null ? BackendServer.error(401, "Session expired") : answer);
        }
        return true;
    }

    /** The widget's categories, as the raw JSON the form parses. */
    private void categories(HttpExchange exchange, String id) throws IOException {
        JsonObject widgets = mServer.read(FILE).getAsJsonObject().getAsJsonObject("widgets");
        if (!widgets.has(id)) {
            BackendServer.send(exchange, 404, BackendServer.error(404, "No complaint box " + id));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", widgets.getAsJsonObject(id).get("categories"));
        BackendServer.send(exchange, 200, answer);
    }

    /**
     * Checks and stores a notice: a known box, a category and a description, and a location of
     * two numbers or none. The photo is named by its path on the device, which on this machine the
     * server reads to keep a copy, as an upload would give it.
     */
    private void send(HttpExchange exchange, JsonObject request) throws IOException {
        String username = mServer.signedIn(exchange, request);
        if (username == null) {
            return;
        }
        JsonObject widgets = mServer.read(FILE).getAsJsonObject().getAsJsonObject("widgets");
        JsonObject message = request.has("message") && request.get("message").isJsonObject()
                ? request.getAsJsonObject("message") : new JsonObject();
        String error = null;
        if (!request.has("widgetId") || !widgets.has(request.get("widgetId").getAsString())) {
            error = "Unknown complaint box";
        } else if (isBlank(BackendServer.string(message, "type")) || isBlank(BackendServer.string(message, "description"))) {
            error = "The category and the description are required";
        } else if (isBlank(BackendServer.string(message, "locationLat")) != isBlank(BackendServer.string(message, "locationLong"))
                || !isBlank(BackendServer.string(message, "locationLat")) && !isCoordinate(message)) {
            error = "The location is not valid";
        }
        if (error != null) {
            BackendServer.send(exchange, 400, BackendServer.error(400, error));
            return;
        }
        JsonObject notice = message.deepCopy();
        notice.addProperty("widgetId", request.get("widgetId").getAsInt());
        notice.addProperty("locale", BackendServer.string(request, "locale"));
        String image = BackendServer.string(message, "image");
        if (!isBlank(image)) {
            try {
                notice.addProperty("photo", Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(image))));
            } catch (IOException e) {
                BackendServer.send(exchange, 500, BackendServer.error(500, "Could not store the photo"));
                return;
            }
        }
        mSent.computeIfAbsent(username, name -> new JsonArray()).add(notice);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", mServer.issueToken(username));
        BackendServer.send(exchange, 200, answer);
    }

    private static boolean isCoordinate(JsonObject message) {
        try {
            double lat = Double.parseDouble(BackendServer.string(message, "locationLat"));
            double lng = Double.parseDouble(BackendServer.string(message, "locationLong"));
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
