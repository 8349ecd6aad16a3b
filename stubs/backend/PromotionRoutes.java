/* Part of the backend stand-in (see BackendServer): the services of promotions. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Promotions and their categories (promotions.json), for signed-in users. Each promotion names
 * the sets it belongs to ("groups": highlighted, superpromotion, widget); every one is in the list
 * of all. Subscriptions are recorded per user and show in the buttons of later answers.
 */
class PromotionRoutes implements BackendServer.Routes {

    private final BackendServer mServer;
    // Subscriptions by user: "promotion id/button position"
    private final Map<String, Set<String>> mSubscriptions = new ConcurrentHashMap<>();

    PromotionRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if (!path.matches("promotions(/\\d+(/buttonUrl|/subscribe/\\d+)?)?")) {
            return false;
        }
        JsonObject request = BackendServer.body(exchange);
        String username = mServer.signedIn(exchange, request);
        if (username == null) {
            return true;
        }
        String[] parts = path.split("/");
        if (parts.length == 1) {
            promotions(exchange, request, username);
            return true;
        }
        JsonObject promo = promotion(Integer.parseInt(parts[1]), username);
        if (promo == null) {
            BackendServer.send(exchange, 404, BackendServer.error(404, "No promotion " + parts[1]));
        } else if (parts.length == 2) {
            BackendServer.send(exchange, 200, promo);
        } else if (parts[2].equals("buttonUrl")) {
            JsonObject answer = new JsonObject();
            answer.add("redirectUrl", promo.get("redirectUrl"));
            BackendServer.send(exchange, 200, answer);
        } else {
            subscribe(exchange, promo, Integer.parseInt(parts[3]), username);
        }
        return true;
    }

    /**
     * The sets of promotions asked for in groupBy ("superpromotion|highlighted", "widget", "all"),
     * the list of all paged by page and perPage when given, and the categories.
     */
    private void promotions(HttpExchange exchange, JsonObject request, String username) throws IOException {
        JsonObject data = mServer.read("promotions.json").getAsJsonObject();
        String groupBy = BackendServer.string(request, "groupBy");
        List<String> groups = Arrays.asList((groupBy == null ? "all" : groupBy).split("\\|"));
        JsonArray highlighted = new JsonArray();
        JsonArray superPromos = new JsonArray();
        JsonArray widget = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("promotions")) {
            JsonObject promo = withSubscriptions(item.getAsJsonObject(), username);
            JsonArray in = promo.getAsJsonArray("groups");
            if (groups.contains("highlighted") && in.contains(new JsonPrimitive("highlighted"))) {
                highlighted.add(promo);
            }
            if (groups.contains("superpromotion") && in.contains(new JsonPrimitive("superpromotion"))) {
                superPromos.add(promo);
            }
            if (groups.contains("widget") && in.contains(new JsonPrimitive("widget"))) {
                widget.add(promo);
            }
            if (groups.contains("all")) {
                all.add(promo);
            }
        }
        int perPage = request.has("perPage") ? request.get("perPage").getAsInt() : 0;
        if (perPage > 0) {
            int page = Math.max(request.has("page") ? request.get("page").getAsInt() : 1, 1);
            JsonArray paged = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(page * perPage, all.size()); i++) {
                paged.add(all.get(i));
            }
            all = paged;
        }
        JsonObject promotions = new JsonObject();
        promotions.add("highlighted", highlighted);
        promotions.add("superPromoList", superPromos);
        promotions.add("widgetList", widget);
        promotions.add("allList", all);
        promotions.add("categories", data.get("categories"));
        JsonObject answer = new JsonObject();
        answer.add("promotions", promotions);
        answer.add("npsSurveyUrl", data.get("npsSurveyUrl"));
        answer.addProperty("accessToken", mServer.issueToken(username));
        BackendServer.send(exchange, 200, answer);
    }

    /** Records the user's subscription through a subscribe button; 422 if already subscribed. */
    private void subscribe(HttpExchange exchange, JsonObject promo, int position, String username) throws IOException {
        JsonArray buttons = promo.getAsJsonArray("buttons");
        if (position >= buttons.size() || !"subscribe".equals(BackendServer.string(buttons.get(position).getAsJsonObject(), "type"))) {
            BackendServer.send(exchange, 400, BackendServer.error(400, "No subscribe button " + position));
            return;
        }
        Set<String> subscribed = mSubscriptions.computeIfAbsent(username, name -> ConcurrentHashMap.newKeySet());
        if (!subscribed.add(promo.get("id").getAsInt() + "/" + position)) {
            BackendServer.send(exchange, 422, BackendServer.error(422, "Already subscribed"));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", mServer.issueToken(username));
        BackendServer.send(exchange, 200, answer);
    }

    /** The promotion of the id, with the user's subscriptions; null if there is none. */
    private JsonObject promotion(int id, String username) throws IOException {
        for (JsonElement item : mServer.read("promotions.json").getAsJsonObject().getAsJsonArray("promotions")) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return withSubscriptions(item.getAsJsonObject(), username);
            }
        }
        return null;
    }

    /** A copy of the promotion whose buttons say whether the user subscribed through them. */
    private JsonObject withSubscriptions(JsonObject promo, String username) {
        JsonObject copy = promo.deepCopy();
        Set<String> subscribed = mSubscriptions.getOrDefault(username, Set.of());
        JsonArray buttons = copy.getAsJsonArray("buttons");
        for (int i = 0; i < buttons.size(); i++) {
            JsonObject button = buttons.get(i).getAsJsonObject();
            if ("subscribe".equals(BackendServer.string(button, "type"))) {
                button.addProperty("subscribed", subscribed.contains(copy.get("id").getAsInt() + "/" + i));
            }
        }
        return copy;
    }
}
