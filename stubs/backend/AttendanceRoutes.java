/* Part of the backend stand-in (see BackendServer): the services of attendance module. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The attendance service: the user's role and the general settings (attendance.json), the
 * activities (topics) and events of the data file plus those organizers create here, and the
 * attendees' sign-ups, checked against the event's code and refused once the event is closed.
 * Calls carry the user's access token as "Authorization: Bearer <token>".
 */
class AttendanceRoutes implements BackendServer.Routes {

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final BackendServer mServer;
    private final SecureRandom mRandom = new SecureRandom();
    // Topics and events created by organizers, kept while the server runs
    private final List<JsonObject> mTopics = new CopyOnWriteArrayList<>();
    private final List<JsonObject> mEvents = new CopyOnWriteArrayList<>();
    // Sign-ups by event id: each the user, how the code was entered and when
    private final Map<String, List<JsonObject>> mSignUps = new ConcurrentHashMap<>();
    // App version each user registered as a member with
    private final Map<String, String> mMembers = new ConcurrentHashMap<>();

    AttendanceRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if (!path.startsWith("attendance/")) {
            return false;
        }
        String user = user(exchange);
        if (user == null) {
            BackendServer.send(exchange, 401, BackendServer.error(401, "Session expired"));
            return true;
        }
        JsonObject data = mServer.read("attendance.json").getAsJsonObject();
        boolean post = "POST".equals(exchange.getRequestMethod());
        if (path.equals("attendance/params")) {
            BackendServer.send(exchange, 200, data.get("params"));
        } else if (path.equals("attendance/members") && post) {
            mMembers.put(user, String.valueOf(BackendServer.string(BackendServer.body(exchange), "appVersion")));
            JsonObject answer = new JsonObject();
            answer.addProperty("role", role(data, user));
            BackendServer.send(exchange, 200, answer);
        } else if (path.equals("attendance/topics") && post) {
            addTopic(exchange, data, user);
        } else if (path.equals("attendance/events") && post) {
            openEvent(exchange, data, user);
        } else if (path.equals("attendance/events")) {
            JsonObject event = find(events(data), "code", String.valueOf(query.get("code")).toUpperCase());
            if (event == null) {
                BackendServer.send(exchange, 404, BackendServer.error(404, "Código de asistencia no válido"));
            } else {
                BackendServer.send(exchange, 200, answer(data, event));
            }
        } else if (path.matches("attendance/events/[^/]+/signups") && post) {
            signUp(exchange, data, user, path.split("/")[2]);
        } else {
            return false;
        }
        return true;
    }

    private String user(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        JsonObject request = new JsonObject();
        request.addProperty("accessToken", header.substring("Bearer ".length()));
        return mServer.username(request);
    }

    private static String role(JsonObject data, String user) {
        JsonObject roles = data.getAsJsonObject("roles");
        return roles.has(user) ? roles.get(user).getAsString() : "ATTENDEE";
    }

    private void addTopic(HttpExchange exchange, JsonObject data, String user) throws IOException {
        String name = BackendServer.string(BackendServer.body(exchange), "name");
        if (!"ORGANIZER".equals(role(data, user))) {
            BackendServer.send(exchange, 403, BackendServer.error(403, "Solo los organizadores crean actividades"));
            return;
        }
        if (name == null || name.isBlank()) {
            BackendServer.send(exchange, 400, BackendServer.error(400, "La actividad necesita un nombre"));
            return;
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("id", newId("T", topics(data)));
        topic.addProperty("name", name.trim());
        topic.addProperty("owner", user);
        mTopics.add(topic);
        BackendServer.send(exchange, 200, topic);
    }

    private void openEvent(HttpExchange exchange, JsonObject data, String user) throws IOException {
        JsonObject request = BackendServer.body(exchange);
        JsonObject topic = find(topics(data), "id", String.valueOf(BackendServer.string(request, "topicId")));
        if (!"ORGANIZER".equals(role(data, user))) {
            BackendServer.send(exchange, 403, BackendServer.error(403, "Solo los organizadores abren eventos"));
            return;
        }
        if (topic == null) {
            BackendServer.send(exchange, 404, BackendServer.error(404, "Actividad desconocida"));
            return;
        }
        List<JsonObject> events = events(data);
        String code;
        do {
            StringBuilder chars = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                chars.append(CODE_CHARS.charAt(mRandom.nextInt(CODE_CHARS.length())));
            }
            code = chars.toString();
        } while (find(events, "code", code) != null);
        JsonObject event = new JsonObject();
        event.addProperty("id", newId("E", events));
        event.addProperty("code", code);
        event.addProperty("topicId", topic.get("id").getAsString());
        event.addProperty("startDate", request.has("startDate") ? request.get("startDate").getAsLong()
                : System.currentTimeMillis());
        event.addProperty("organizer", user);
        mEvents.add(event);
        BackendServer.send(exchange, 200, answer(data, event));
    }

    private void signUp(HttpExchange exchange, JsonObject data, String user, String eventId) throws IOException {
        JsonObject request = BackendServer.body(exchange);
        JsonObject event = find(events(data), "id", eventId);
        if (event == null || !event.get("code").getAsString().equals(BackendServer.string(request, "code"))) {
            BackendServer.send(exchange, 404, BackendServer.error(404, "Código de asistencia no válido"));
            return;
        }
        if (event.has("endDate") && !event.get("endDate").isJsonNull()) {
            BackendServer.send(exchange, 409, BackendServer.error(409, "El evento ya ha sido cerrado"));
            return;
        }
        JsonObject signUp = new JsonObject();
        signUp.addProperty("user", user);
        signUp.addProperty("registrationType", BackendServer.string(request, "registrationType"));
        signUp.addProperty("date", request.has("date") ? request.get("date").getAsLong() : System.currentTimeMillis());
        mSignUps.computeIfAbsent(eventId, id -> new CopyOnWriteArrayList<>()).add(signUp);
        BackendServer.send(exchange, 200, answer(data, event));
    }

    /** The event as the app reads it, with its topic's name. */
    private JsonObject answer(JsonObject data, JsonObject event) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"id", "code", "topicId", "startDate", "endDate"}) {
            if (event.has(key)) {
                answer.add(key, event.get(key));
            }
        }
        JsonObject topic = find(topics(data), "id", event.get("topicId").getAsString());
        answer.addProperty("topicName", topic != null ? topic.get("name").getAsString() : null);
        return answer;
    }

    private List<JsonObject> topics(JsonObject data) {
        return with(data.getAsJsonArray("topics"), mTopics);
    }

    private List<JsonObject> events(JsonObject data) {
        return with(data.getAsJsonArray("events"), mEvents);
    }

    private static List<JsonObject> with(JsonArray fromFile, List<JsonObject> created) {
        List<JsonObject> all = new CopyOnWriteArrayList<>();
        for (JsonElement item : fromFile) {
            all.add(item.getAsJsonObject());
        }
        all.addAll(created);
        return all;
    }

    /** A new id: the prefix and the first number, counting on from the items' count, that no item has. */
    private static String newId(String prefix, List<JsonObject> items) {
        int number = items.size() + 1;
        while (find(items, "id", prefix + number) != null) {
            number++;
        }
        return prefix + number;
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        for (JsonObject item : items) {
            if (item.has(key) && item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }
}
