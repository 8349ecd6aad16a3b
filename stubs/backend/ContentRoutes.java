/* Part of the backend stand-in (see BackendServer): the services of web content, lists, forms, contact, social and profile. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ContentRoutes implements BackendServer.Routes {

    /** The destiny types whose content this part serves (the others' contents are theirs). */
    private static final Set<String> DESTINY_TYPES = Set.of("navList", "navText", "simpleText", "forms", "form", "contact", "social");

    private static final String DATA = "content.json";

    private final BackendServer mServer;

    /** The messages sent through each form, by user and form id, kept while the server runs. */
    private final Map<String, Map<String, JsonArray>> mSentForms = new HashMap<>();

    ContentRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        String[] parts = path.split("/");
        if (path.equals("contentInfo") && DESTINY_TYPES.contains(query.get("destinyType"))) {
            contentInfo(exchange, query.get("id"), query);
            return true;
        }
        if (parts.length == 2 && parts[0].equals("forms") && exchange.getRequestMethod().equals("POST")) {
            postForm(exchange, parts[1], BackendServer.body(exchange));
            return true;
        }
        if (parts.length == 3 && parts[0].equals("forms") && parts[2].equals("sent")) {
            String username = userOfHeader(exchange);
            JsonArray sent = username == null ? null : mSentForms.getOrDefault(username, Map.of()).get(parts[1]);
            BackendServer.send(exchange, username == null ? 401 : 200, username == null
                    ? BackendServer.error(401, "Session expired") : sent != null ? sent : new JsonArray());
            return true;
        }
        if (path.equals("synchroTags")) {
            synchroTags(exchange, BackendServer.body(exchange));
            return true;
        }
        if (parts.length == 2 && parts[0].equals("web")) {
            webPage(exchange, parts[1]);
            return true;
        }
        return false;
    }

    /** The content of a widget by id, when its destiny type and key name are the ones asked for. */
    private void contentInfo(HttpExchange exchange, String id, Map<String, String> query) throws IOException {
        if (userOfHeader(exchange) == null) {
            BackendServer.send(exchange, 401, BackendServer.error(401, "Session expired"));
            return;
        }
        JsonObject contents = mServer.read(DATA).getAsJsonObject().getAsJsonObject("contents");
        JsonObject entry = id != null && contents.has(id) ? contents.getAsJsonObject(id) : null;
        if (entry == null || !query.get("destinyType").equals(BackendServer.string(entry, "destinyType"))
                || (query.get("keyName") != null && !query.get("keyName").isEmpty()
                    && !query.get("keyName").equals(BackendServer.string(entry, "keyName")))) {
            BackendServer.send(exchange, 404, BackendServer.error(404, "No content " + id));
            return;
        }
        String locale = exchange.getRequestHeaders().getFirst("Accept-Language");
        BackendServer.send(exchange, 200, absoluteUrls(BackendServer.localized(entry.get("content"), locale),
                "http://" + exchange.getRequestHeaders().getFirst("Host")));
    }

    /** Stores the message sent through a form of the data, for the user of the token. */
    private void postForm(HttpExchange exchange, String formId, JsonObject request) throws IOException {
        String username = mServer.signedIn(exchange, request);
        if (username == null) {
            return;
        }
        if (!formIds().contains(formId)) {
            BackendServer.send(exchange, 404, BackendServer.error(404, "No form " + formId));
            return;
        }
        JsonObject message = request.has("message") && request.get("message").isJsonObject()
                ? request.getAsJsonObject("message") : null;
        String text = message == null ? null : BackendServer.string(message, "message");
        if (text == null || text.trim().isEmpty()) {
            BackendServer.send(exchange, 422, BackendServer.error(422, "Empty message"));
            return;
        }
        mSentForms.computeIfAbsent(username, u -> new HashMap<>()).computeIfAbsent(formId, f -> new JsonArray()).add(message);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", mServer.issueToken(username));
        BackendServer.send(exchange, 200, answer);
    }

    /** The push tags of the user's profile, with a new access token. */
    private void synchroTags(HttpExchange exchange, JsonObject request) throws IOException {
        String username = mServer.signedIn(exchange, request);
        if (username == null) {
            return;
        }
        JsonObject tags = mServer.read(DATA).getAsJsonObject().getAsJsonObject("tags");
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", mServer.issueToken(username));
        answer.add("twinpushProperties", tags.has(username) ? tags.get(username) : new JsonObject());
        BackendServer.send(exchange, 200, answer);
    }

    /**
     * A web page of the data. A private page needs the university token, as a bearer header, a
     * posted token or a token in the url, and answers 401 without it.
     */
    private void webPage(HttpExchange exchange, String name) throws IOException {
        JsonObject pages = mServer.read(DATA).getAsJsonObject().getAsJsonObject("pages");
        if (!pages.has(name)) {
            BackendServer.sendHtml(exchange, 404, "<h1>No page " + name + "</h1>");
            return;
        }
        JsonObject page = pages.getAsJsonObject(name);
        String bearer = exchange.getRequestHeaders().getFirst("Authorization");
        String posted = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String token = bearer != null && bearer.startsWith("Bearer ") ? bearer.substring(7).trim()
                : BackendServer.parseQuery(posted).getOrDefault("token",
                        BackendServer.parseQuery(exchange.getRequestURI().getRawQuery()).get("token"));
        if (page.has("signed") && page.get("signed").getAsBoolean() && !signed(BackendServer.parseQuery(posted))) {
            BackendServer.sendHtml(exchange, 401, "<h1>Firma no válida</h1>");
            return;
        }
        if (page.has("private") && page.get("private").getAsBoolean() && (token == null || token.isEmpty())) {
            BackendServer.sendHtml(exchange, 401, "<h1>Sesión caducada</h1>");
            return;
        }
        BackendServer.sendHtml(exchange, 200, "<h1>" + BackendServer.string(page, "title") + "</h1><p>"
                + BackendServer.string(page, "body") + "</p>");
    }

    /**
     * A signed post carries auth, the hex HMAC-SHA1 of its timestamp and user id under the
     * blackboard key of an app's config.
     */
    private boolean signed(Map<String, String> post) throws IOException {
        String auth = post.get("auth");
        if (auth == null || post.get("timestamp") == null || post.get("userId") == null) {
            return false;
        }
        for (Map.Entry<String, JsonElement> app : mServer.read("appInfo.json").getAsJsonObject().entrySet()) {
            String key = BackendServer.string(app.getValue().getAsJsonObject(), "blackboardKey");
            if (key != null && !key.isEmpty() && auth.equals(hmacSha1(key, post.get("timestamp") + post.get("userId")))) {
                return true;
            }
        }
        return false;
    }

    private static String hmacSha1(String key, String content) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(content.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }

    private List<String> formIds() throws IOException {
        List<String> ids = new java.util.ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : mServer.read(DATA).getAsJsonObject().getAsJsonObject("contents").entrySet()) {
            JsonObject content = entry.getValue().getAsJsonObject().getAsJsonObject("content");
            if (content.has("content") && content.get("content").isJsonArray()) {
                for (JsonElement form : content.getAsJsonArray("content")) {
                    ids.add(BackendServer.string(form.getAsJsonObject(), "id"));
                }
            }
        }
        return ids;
    }

    private String userOfHeader(HttpExchange exchange) {
        JsonObject request = new JsonObject();
        request.addProperty("accessToken", exchange.getRequestHeaders().getFirst("accessToken"));
        return mServer.username(request);
    }

    /** Links of the data given from the server's root ("/web/...") point at this server. */
    private static JsonElement absoluteUrls(JsonElement element, String root) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (entry.getKey().equals("url") && entry.getValue().isJsonPrimitive()
                        && entry.getValue().getAsString().startsWith("/")) {
                    entry.setValue(new com.google.gson.JsonPrimitive(root + entry.getValue().getAsString()));
                } else {
                    absoluteUrls(entry.getValue(), root);
                }
            }
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> absoluteUrls(item, root));
        }
        return element;
    }
}
