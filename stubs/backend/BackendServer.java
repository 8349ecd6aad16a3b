/*
 * Stands in for the university backend the app talks to, which can't be had here: a small HTTP
 * server on 127.0.0.1 (the port a setting: the system property appcrue.backend.port, read by the
 * app's AppCrueSafeKeys too) that keeps its data in the JSON files under stubs/backend/data and
 * computes every answer from the request.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {

    public static final String PORT_PROPERTY = "appcrue.backend.port";

    private final HttpServer mServer;
    private final Path mDataDir;
    // Tokens issued by the login, and the user each belongs to
    private final Map<String, String> mTokens = new ConcurrentHashMap<>();
    // Sessions of the web sign-in page (its cookie and the token it hands back), and their user
    private final Map<String, String> mWebSessions = new ConcurrentHashMap<>();
    // Answers to disclaimers by user: the user-info field each answer sets, and its value
    private final Map<String, Map<String, Boolean>> mDisclaimerAnswers = new ConcurrentHashMap<>();
    // Reasons given with those answers by user: the answer's field with "Reason" added, and the text
    private final Map<String, Map<String, String>> mDisclaimerReasons = new ConcurrentHashMap<>();
    // Card photos by user, set when the TUI onboarding finishes: user info carries them as the avatar
    final Map<String, String> mCardPhotos = new ConcurrentHashMap<>();
    // The user-info field the answer to each disclaimer type sets (login_legal has none)
    private static final Map<String, String> DISCLAIMER_FIELDS = Map.of(
            "login_privacy", "loginPrivacyAccepted",
            "promotion_privacy", "promoPrivacyAccepted",
            "qr_privacy", "qrPrivacyAccepted",
            "commercial_message", "acceptCommercialMessage");

    // Requests in hand, and when the last one was answered
    private final AtomicInteger mBusy = new AtomicInteger();
    private volatile long mLastAnswer;
    // The bodies of the requests being answered (an exchange's attributes are its context's, shared)
    private static final Map<HttpExchange, JsonObject> BODIES = new WeakHashMap<>();
    // The services of the app's parts, each in its own file: the first that knows a path answers it
    private final List<Routes> mRoutes = List.of(new NewsRoutes(this),
            new NotificationRoutes(this), new PromotionRoutes(this), new NoticeRoutes(this),
            new CalendarRoutes(this), new ContentRoutes(this), new SettingsRoutes(this),
            new QrRoutes(this), new SigmaRoutes(this), new AttendanceRoutes(this),
            new AccessRoutes(this), new OnboardTuiRoutes(this));

    /** The services of one part of the app. */
    interface Routes {
        /** Answers the request if the path is one of this part's services; false if it isn't. */
        boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException;
    }

    public BackendServer(Path dataDir, int port) throws IOException {
        mDataDir = dataDir;
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
    }

    /** Starts the server from the data in stubs/backend/data and points the app at its port. */
    public static BackendServer start() throws IOException {
        return start(Paths.get("stubs", "backend", "data"));
    }

    /** Starts the server from the data in the given folder and points the app at its port. */
    public static BackendServer start(Path dataDir) throws IOException {
        BackendServer server = new BackendServer(dataDir, 0);
        server.mServer.start();
        System.setProperty(PORT_PROPERTY, String.valueOf(server.getPort()));
        return server;
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Paths.get("stubs", "backend", "data"),
                Integer.parseInt(System.getProperty(PORT_PROPERTY, "8080")));
        server.mServer.start();
        System.out.println("backend on 127.0.0.1:" + server.getPort());
    }

    /** Whether no request has been in hand for the given time (the client has had its answers). */
    public boolean isQuiet(long millis) {
        return mBusy.get() == 0 && System.currentTimeMillis() - mLastAnswer > millis;
    }

    private void handle(HttpExchange exchange) throws IOException {
        mBusy.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            mLastAnswer = System.currentTimeMillis();
            mBusy.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        try {
            switch (path) {
                case "appInfo":
                    JsonElement app = appInfo(query.get("appIdentifier"), query.get("locale"));
                    send(exchange, app != null ? 200 : 404,
                            app != null ? app : error(404, "Unknown app " + query.get("appIdentifier")));
                    break;
                case "login":
                    login(exchange, body(exchange));
                    break;
                case "login/external":
                    loginExternal(exchange, body(exchange));
                    break;
                case "userInfo":
                    userInfo(exchange, body(exchange));
                    break;
                case "refreshToken":
                    refreshToken(exchange, body(exchange));
                    break;
                case "disclaimers":
                    // The texts of every disclaimer, for a signed-in user
                    if (mTokens.containsKey(String.valueOf(string(body(exchange), "accessToken")))) {
                        send(exchange, 200, read("disclaimers.json"));
                    } else {
                        send(exchange, 401, error(401, "Session expired"));
                    }
                    break;
                case "disclaimers/user":
                    disclaimerAnswer(exchange, body(exchange));
                    break;
                case "publicInfo":
                    send(exchange, 200, localized(read("publicInfo.json"), query.get("locale")));
                    break;
                case "tutorials":
                    tutorials(exchange, body(exchange));
                    break;
                case "homeInfo":
                    homeInfo(exchange, body(exchange));
                    break;
                default:
                    // The web sign-in and sign-out pages of an app: login/<app id>, logout/<app id>
                    if (path.matches("log(in|out)/[^/]+")) {
                        webPage(exchange, path, query);
                        break;
                    }
                    for (Routes routes : mRoutes) {
                        if (routes.handle(path, query, exchange)) {
                            return;
                        }
                    }
                    send(exchange, 404, error(404, "Unknown service " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error(500, e.getMessage()));
        }
    }

    /** Checks the user and password against the user file and issues a token. */
    private void login(HttpExchange exchange, JsonObject request) throws IOException {
        String username = string(request, "username");
        JsonObject user = username == null ? null : user(username);
        if (user == null || !user.get("password").getAsString().equals(string(request, "password"))) {
            send(exchange, 401, error(401, "Wrong user or password"));
            return;
        }
        String token = UUID.randomUUID().toString();
        mTokens.put(token, username);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", token);
        send(exchange, 200, answer);
    }

    /** Swaps a token of the web sign-in for an access token of its user. */
    private void loginExternal(HttpExchange exchange, JsonObject request) throws IOException {
        String username = mWebSessions.get(String.valueOf(string(request, "externalToken")));
        if (username == null) {
            send(exchange, 401, error(401, "Session expired"));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", issueToken(username));
        send(exchange, 200, answer);
    }

    /**
     * The web sign-in of an app: a form posting user and password; a right pair starts a session
     * (a cookie) and redirects to the page with "token=" in its URL, where the app reads it. The
     * sign-out page ends the session of the cookie.
     */
    private void webPage(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String appId = path.substring(path.indexOf('/') + 1);
        if (!read("appInfo.json").getAsJsonObject().has(appId)) {
            sendHtml(exchange, 404, "Unknown app " + appId);
            return;
        }
        if (path.startsWith("logout/")) {
            String session = cookie(exchange, "session");
            if (session != null) {
                mWebSessions.remove(session);
            }
            exchange.getResponseHeaders().add("Set-Cookie", "session=; Path=/; Max-Age=0");
            sendHtml(exchange, 200, "<p>Signed out</p>");
            return;
        }
        String form = "<form method=\"post\" action=\"/" + path + "\">"
                + "<input name=\"user\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form>";
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> fields = parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject user = fields.get("user") == null ? null : user(fields.get("user"));
            if (user == null || !user.get("password").getAsString().equals(fields.get("password"))) {
                sendHtml(exchange, 401, "<p>Wrong user or password</p>" + form);
                return;
            }
            String session = UUID.randomUUID().toString();
            mWebSessions.put(session, fields.get("user"));
            exchange.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Path=/");
            exchange.getResponseHeaders().set("Location", "/" + path + "?token=" + session);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        if (query.containsKey("token") && mWebSessions.containsKey(query.get("token"))) {
            sendHtml(exchange, 200, "<p>Signed in</p>");
        } else {
            sendHtml(exchange, 200, form);
        }
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";\\s*")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    /** The profile of the token's user, without the password. */
    private void userInfo(HttpExchange exchange, JsonObject request) throws IOException {
        String username = signedIn(exchange, request);
        if (username == null) {
            return;
        }
        JsonObject user = user(username).deepCopy();
        mDisclaimerAnswers.getOrDefault(username, Map.of()).forEach(user::addProperty);
        mDisclaimerReasons.getOrDefault(username, Map.of()).forEach(user::addProperty);
        if (mCardPhotos.containsKey(username)) {
            user.addProperty("avatar", mCardPhotos.get(username));
        }
        user.remove("password");
        user.addProperty("accessToken", string(request, "accessToken"));
        // The token of the university's own services, as the token renewal issues it
        user.addProperty("universityToken", UUID.randomUUID().toString());
        send(exchange, 200, localized(user, string(request, "locale")));
    }

    /**
     * Records the user's answer to a disclaimer (its type, whether accepted and the reason given),
     * so later user info carries it, and answers with a new access token as the app expects.
     */
    private void disclaimerAnswer(HttpExchange exchange, JsonObject request) throws IOException {
        String username = signedIn(exchange, request);
        if (username == null) {
            return;
        }
        String field = DISCLAIMER_FIELDS.get(String.valueOf(string(request, "type")));
        if (field != null && request.has("accepted")) {
            mDisclaimerAnswers.computeIfAbsent(username, name -> new ConcurrentHashMap<>())
                    .put(field, request.get("accepted").getAsBoolean());
            if (string(request, "reason") != null) {
                mDisclaimerReasons.computeIfAbsent(username, name -> new ConcurrentHashMap<>())
                        .put(field + "Reason", string(request, "reason"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", issueToken(username));
        send(exchange, 200, answer);
    }

    /**
     * Renews the session of a known token: a new access token and university token for its user,
     * valid for an hour from now. The old token stays valid for the calls still carrying it.
     */
    private void refreshToken(HttpExchange exchange, JsonObject request) throws IOException {
        String username = signedIn(exchange, request);
        if (username == null) {
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", issueToken(username));
        answer.addProperty("universityToken", UUID.randomUUID().toString());
        answer.addProperty("expirationTokenTime", System.currentTimeMillis() / 1000 + 3600);
        send(exchange, 200, answer);
    }

    /** The home of the data file for a signed-in user, in the language asked for, with a new access token. */
    private void homeInfo(HttpExchange exchange, JsonObject request) throws IOException {
        String username = signedIn(exchange, request);
        if (username == null) {
            return;
        }
        JsonObject answer = localized(read("homeInfo.json"), string(request, "locale")).getAsJsonObject();
        answer.addProperty("accessToken", issueToken(username));
        send(exchange, 200, answer);
    }

    /** The tutorials of the data file for a signed-in user, in the language asked for, with a new access token. */
    private void tutorials(HttpExchange exchange, JsonObject request) throws IOException {
        String username = signedIn(exchange, request);
        if (username == null) {
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", issueToken(username));
        answer.add("tutorials", localized(read("tutorials.json"), string(request, "locale")));
        send(exchange, 200, answer);
    }

    /** A token for the user, as the login would issue it (for runs that start signed in). */
    public String issueToken(String username) {
        String token = UUID.randomUUID().toString();
        mTokens.put(token, username);
        return token;
    }

    /** The user of the request's access token; null, with a 401 answered, if the token is unknown. */
    String signedIn(HttpExchange exchange, JsonObject request) throws IOException {
        String username = username(request);
        if (username == null) {
            send(exchange, 401, error(401, "Session expired"));
        }
        return username;
    }

    /** The user of the request's access token; null if the token is unknown. */
    String username(JsonObject request) {
        return mTokens.get(String.valueOf(string(request, "accessToken")));
    }

    JsonObject user(String username) throws IOException {
        JsonObject users = read("users.json").getAsJsonObject();
        return users.has(username) ? users.getAsJsonObject(username) : null;
    }

    static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    /** The request's JSON body, read once: a part that leaves a request to another hands the body on. */
    static JsonObject body(HttpExchange exchange) throws IOException {
        synchronized (BODIES) {
            if (!BODIES.containsKey(exchange)) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                BODIES.put(exchange, text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject());
            }
            return BODIES.get(exchange);
        }
    }

    /** The app configuration of the app identifier asked for, in the language asked for; null if unknown. */
    private JsonElement appInfo(String appIdentifier, String locale) throws IOException {
        JsonObject apps = read("appInfo.json").getAsJsonObject();
        return appIdentifier != null && apps.has(appIdentifier) ? localized(apps.get(appIdentifier), locale) : null;
    }

    /**
     * Texts in the data are objects by language ({"es": "...", "en": "..."}): the answer carries
     * the one of the locale asked for, or the first one given.
     */
    static JsonElement localized(JsonElement element, String locale) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("_i18n")) {
                JsonObject texts = object.getAsJsonObject("_i18n");
                String lang = locale == null ? "" : locale.split("[-_]")[0];
                return texts.has(lang) ? texts.get(lang) : texts.entrySet().iterator().next().getValue();
            }
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                out.add(entry.getKey(), localized(entry.getValue(), locale));
            }
            return out;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                out.add(localized(item, locale));
            }
            return out;
        }
        return element;
    }

    JsonElement read(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(mDataDir.resolve(file)), StandardCharsets.UTF_8));
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("error", message);
        return error;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    static void sendHtml(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
