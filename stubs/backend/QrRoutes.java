/* Part of the backend stand-in (see BackendServer): the services of QR reader and challenges. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * QR attendance codes and challenges, from qr.json. A read code is checked against the codes of
 * the data (and the class it belongs to); challenge answers are stored by user and scored against
 * the challenge's solution, and the user's challenges then show as taken part in, with the result.
 */
class QrRoutes implements BackendServer.Routes {

    private final BackendServer mServer;
    // Attendance recorded by user: the codes read
    private final Map<String, List<String>> mAttendance = new ConcurrentHashMap<>();
    // Answers by user and challenge id: the answer sent and its result
    private final Map<String, Map<String, JsonObject>> mAnswers = new ConcurrentHashMap<>();

    QrRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if (!path.equals("qrCode") && !path.equals("challenges") && !path.startsWith("challenges/")) {
            return false;
        }
        // The challenge of an id comes with the token in a header, the rest in the body
        JsonObject request = "GET".equals(exchange.getRequestMethod()) ? new JsonObject() : BackendServer.body(exchange);
        String header = exchange.getRequestHeaders().getFirst("accessToken");
        if (header != null) {
            request.addProperty("accessToken", header);
        }
        String username = mServer.signedIn(exchange, request);
        if (username == null) {
            return true;
        }
        JsonObject data = mServer.read("qr.json").getAsJsonObject();
        if (path.equals("qrCode")) {
            qrCode(exchange, data, request, username);
        } else if (path.equals("challenges")) {
            challenges(exchange, data, request, username);
        } else if (path.endsWith("/answer")) {
            answer(exchange, data, request, username, path.split("/")[1]);
        } else {
            JsonObject challenge = challenge(data, path.split("/")[1], username);
            BackendServer.send(exchange, challenge != null ? 200 : 404,
                    challenge != null ? challenge : BackendServer.error(404, "Unknown challenge"));
        }
        return true;
    }

    /** Records the attendance of a known code read for its class (type, -1 for any class). */
    private void qrCode(HttpExchange exchange, JsonObject data, JsonObject request, String username) throws IOException {
        String text = String.valueOf(BackendServer.string(request, "qrCode"));
        int course = request.has("type") ? request.get("type").getAsInt() : -1;
        for (JsonElement element : data.getAsJsonArray("codes")) {
            JsonObject code = element.getAsJsonObject();
            if (code.get("code").getAsString().equals(text)) {
                if (course != -1 && code.get("course").getAsInt() != course) {
                    BackendServer.send(exchange, 422, BackendServer.error(422, "This QR code belongs to another class"));
                    return;
                }
                mAttendance.computeIfAbsent(username, name -> new CopyOnWriteArrayList<>()).add(text);
                JsonObject answer = new JsonObject();
                answer.addProperty("accessToken", mServer.issueToken(username));
                answer.addProperty("message", code.get("message").getAsString());
                BackendServer.send(exchange, 200, answer);
                return;
            }
        }
        BackendServer.send(exchange, 422, BackendServer.error(422, "Unknown QR code"));
    }

    /** A page of the challenges (page from 1, perPage), as the user sees them. */
    private void challenges(HttpExchange exchange, JsonObject data, JsonObject request, String username) throws IOException {
        JsonArray all = data.getAsJsonArray("challenges");
        int perPage = request.has("perPage") && request.get("perPage").getAsInt() > 0 ? request.get("perPage").getAsInt() : all.size();
        int page = request.has("page") && request.get("page").getAsInt() > 0 ? request.get("page").getAsInt() : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            list.add(forUser(all.get(i).getAsJsonObject(), username));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", mServer.issueToken(username));
        answer.add("challenges", list);
        BackendServer.send(exchange, 200, answer);
    }

    /**
     * Stores the user's answer (text or photo) once, scored against the challenge's solution: a
     * text or chosen option is right when it matches it, case and outer spaces aside.
     */
    private void answer(HttpExchange exchange, JsonObject data, JsonObject request, String username, String id) throws IOException {
        JsonObject challenge = challenge(data, id, null);
        JsonObject attributes = request.has("attributes") && request.get("attributes").isJsonObject() ? request.getAsJsonObject("attributes") : new JsonObject();
        Map<String, JsonObject> mine = mAnswers.computeIfAbsent(username, name -> new ConcurrentHashMap<>());
        if (challenge == null) {
            BackendServer.send(exchange, 404, BackendServer.error(404, "Unknown challenge"));
            return;
        }
        if (mine.containsKey(id)) {
            BackendServer.send(exchange, 422, BackendServer.error(422, "Already answered"));
            return;
        }
        String text = BackendServer.string(attributes, "text");
        // A photo counts only when it carries an image (its Base64 fileData)
        boolean photo = attributes.has("photo") && attributes.get("photo").isJsonObject()
                && isImage(BackendServer.string(attributes.getAsJsonObject("photo"), "fileData"));
        if ((text == null || text.isBlank()) && !photo) {
            BackendServer.send(exchange, 422, BackendServer.error(422, "Empty answer"));
            return;
        }
        JsonObject result = new JsonObject();
        if (photo) {
            result.addProperty("photo", true);
        } else {
            result.addProperty("text", text);
            String solution = BackendServer.string(challenge, "solution");
            if (solution != null) {
                result.addProperty("correct", solution.trim().equalsIgnoreCase(text.trim()));
            }
        }
        mine.put(id, result);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", mServer.issueToken(username));
        BackendServer.send(exchange, 200, answer);
    }

    /** Whether the Base64 text holds a picture that reads as an image. */
    private static boolean isImage(String base64) {
        try {
            return base64 != null && ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64))) != null;
        } catch (IllegalArgumentException | IOException e) {
            return false;
        }
    }

    /** The challenge of the id, as the user sees it (null user: as stored); null if unknown. */
    private JsonObject challenge(JsonObject data, String id, String username) {
        for (JsonElement element : data.getAsJsonArray("challenges")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return username == null ? element.getAsJsonObject() : forUser(element.getAsJsonObject(), username);
            }
        }
        return null;
    }

    /** The challenge without its solution, taken part in ("pocket") once the user answered, with the result. */
    private JsonObject forUser(JsonObject challenge, String username) {
        JsonObject copy = challenge.deepCopy();
        copy.remove("solution");
        JsonObject result = mAnswers.getOrDefault(username, Map.of()).get(copy.get("id").getAsString());
        copy.addProperty("pocket", result != null);
        if (result != null) {
            copy.add("result", result);
        }
        return copy;
    }
}
