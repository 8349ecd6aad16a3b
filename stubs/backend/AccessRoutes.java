/* Part of the backend stand-in (see BackendServer): the services of locks and access. */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

/**
 * The TESA lock sign-in: for a signed-in user, a new lock session with the keys access.json gives
 * that user (none for a user it doesn't name).
 */
class AccessRoutes implements BackendServer.Routes {

    private final BackendServer mServer;

    AccessRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if (!path.equals("tesaLogin")) {
            return false;
        }
        String user = mServer.username(BackendServer.body(exchange));
        if (user == null) {
            BackendServer.send(exchange, 401, BackendServer.error(401, "Session expired"));
            return true;
        }
        JsonObject keys = mServer.read("access.json").getAsJsonObject().getAsJsonObject("tesaKeys");
        JsonObject answer = new JsonObject();
        answer.addProperty("session", UUID.randomUUID().toString());
        answer.add("keys", keys.has(user) ? keys.get(user) : new com.google.gson.JsonArray());
        BackendServer.send(exchange, 200, answer);
        return true;
    }
}
