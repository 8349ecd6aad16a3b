/* Part of the backend stand-in (see BackendServer): the services of news and events. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * News (news.json) and events (events.json). Items marked "public" are shown to everyone; the
 * rest only to a signed-in user (a known access token). Lists page by page and perPage.
 */
class NewsRoutes implements BackendServer.Routes {

    private final BackendServer mServer;

    NewsRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("accessToken");
        if (path.equals("news")) {
            news(exchange, token, query);
        } else if (path.matches("news/\\d+(/public)?")) {
            String[] parts = path.split("/");
            item(exchange, "news.json", "news", Integer.parseInt(parts[1]), parts.length > 2 ? null : token, parts.length > 2);
        } else if (path.equals("events")) {
            JsonObject request = BackendServer.body(exchange);
            // The user's own calendar is the calendar part's
            if ("calendar".equals(BackendServer.string(request, "type"))) {
                return false;
            }
            events(exchange, request);
        } else if (path.matches("events/\\d+")) {
            item(exchange, "events.json", "events", Integer.parseInt(path.substring(7)), token, false);
        } else {
            return false;
        }
        return true;
    }

    /** The user of a token; "" for no token (a public request), null for an unknown one. */
    private String user(String token) {
        if (token == null || token.isEmpty()) {
            return "";
        }
        JsonObject request = new JsonObject();
        request.addProperty("accessToken", token);
        return mServer.username(request);
    }

    /** One page of the news the caller may see, newest first as in the file. */
    private void news(HttpExchange exchange, String token, Map<String, String> query) throws IOException {
        String username = user(token);
        if (username == null) {
            BackendServer.send(exchange, 401, BackendServer.error(401, "Session expired"));
            return;
        }
        JsonObject data = mServer.read("news.json").getAsJsonObject();
        JsonObject answer = page(visible(data.getAsJsonArray("news"), username), "news",
                intOr(query.get("page"), 1), intOr(query.get("perPage"), 10));
        answer.add("headerImage", data.get("headerImage"));
        if (!username.isEmpty()) {
            answer.addProperty("accessToken", mServer.issueToken(username));
        }
        BackendServer.send(exchange, 200, answer);
    }

    /**
     * One page of the events the caller may see: of the categories named in filters ("A|B", none
     * for all) and, when month (1-12) and year are given, starting in that month. The answer
     * carries every category, for the filter chips.
     */
    private void events(HttpExchange exchange, JsonObject request) throws IOException {
        String username = user(BackendServer.string(request, "accessToken"));
        if (username == null) {
            BackendServer.send(exchange, 401, BackendServer.error(401, "Session expired"));
            return;
        }
        JsonObject data = mServer.read("events.json").getAsJsonObject();
        String filters = BackendServer.string(request, "filters");
        List<String> categories = filters == null || filters.isEmpty() ? List.of() : Arrays.asList(filters.split("\\|"));
        Integer month = request.has("month") ? request.get("month").getAsInt() : null;
        Integer year = request.has("year") ? request.get("year").getAsInt() : null;
        JsonArray events = new JsonArray();
        for (JsonElement item : visible(data.getAsJsonArray("events"), username)) {
            JsonObject event = item.getAsJsonObject();
            ZonedDateTime start = Instant.ofEpochSecond(event.get("startsAt").getAsLong()).atZone(ZoneOffset.UTC);
            boolean inCategory = categories.isEmpty()
                    || categories.contains(event.getAsJsonObject("type").get("name").getAsString());
            boolean inMonth = (month == null || start.getMonthValue() == month) && (year == null || start.getYear() == year);
            if (inCategory && inMonth) {
                events.add(event);
            }
        }
        // A list without page (the calendar's month) comes whole
        int perPage = request.has("perPage") && request.get("perPage").getAsInt() > 0
                ? request.get("perPage").getAsInt() : Math.max(events.size(), 1);
        JsonObject answer = page(events, "events", request.has("page") ? Math.max(request.get("page").getAsInt(), 1) : 1, perPage);
        answer.add("categories", data.get("categories"));
        if (!username.isEmpty()) {
            answer.addProperty("accessToken", mServer.issueToken(username));
        }
        BackendServer.send(exchange, 200, answer);
    }

    /** A single news item or event by id: 404 when there is none the caller may see. */
    private void item(HttpExchange exchange, String file, String list, int id, String token, boolean publicOnly) throws IOException {
        String username = publicOnly ? "" : user(token);
        if (username == null) {
            BackendServer.send(exchange, 401, BackendServer.error(401, "Session expired"));
            return;
        }
        for (JsonElement item : visible(mServer.read(file).getAsJsonObject().getAsJsonArray(list), username)) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                BackendServer.send(exchange, 200, item);
                return;
            }
        }
        BackendServer.send(exchange, 404, BackendServer.error(404, "No item " + id));
    }

    /** The items a public request ("" user) or a signed-in user may see. */
    private static JsonArray visible(JsonArray items, String username) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonElement isPublic = item.getAsJsonObject().get("public");
            if (!username.isEmpty() || (isPublic != null && isPublic.getAsBoolean())) {
                out.add(item);
            }
        }
        return out;
    }

    /** The items of one page under the given key, with the pagination the app reads. */
    private static JsonObject page(JsonArray items, String key, int page, int perPage) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(page * perPage, items.size()); i++) {
            out.add(items.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("totalCount", items.size());
        if (page * perPage < items.size()) {
            pagination.addProperty("nextPage", page + 1);
        }
        if (page > 1) {
            pagination.addProperty("prevPage", page - 1);
        }
        JsonObject answer = new JsonObject();
        answer.add(key, out);
        answer.add("pagination", pagination);
        return answer;
    }

    private static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : Math.max(Integer.parseInt(value), 1);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
