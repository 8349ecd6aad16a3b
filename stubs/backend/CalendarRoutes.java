/* Part of the backend stand-in (see BackendServer): the services of calendar, timetable, lessons and marks. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Map;

/**
 * Each user's calendar events, timetable, subjects, exams and marks, from calendar.json (keyed by
 * username). Events carry local dates ("2026-12-16T10:00") that are sent as epoch seconds, as the
 * app reads them; the calendar asks for a month of a year, or the whole year with month -1.
 */
class CalendarRoutes implements BackendServer.Routes {

    private final BackendServer mServer;

    CalendarRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        switch (path) {
            case "events":
            case "timetable":
            case "lessonsInfo":
            case "marks":
            case "exams":
                break;
            default:
                return false;
        }
        JsonObject request = BackendServer.body(exchange);
        String username = mServer.signedIn(exchange, request);
        if (username == null) {
            return true;
        }
        JsonObject data = mServer.read("calendar.json").getAsJsonObject();
        JsonObject mine = data.has(username) ? data.getAsJsonObject(username) : new JsonObject();
        JsonObject answer;
        switch (path) {
            case "events":
                answer = new JsonObject();
                answer.add("events", events(mine, request));
                break;
            case "timetable":
                answer = new JsonObject();
                answer.add("timetables", mine.has("timetable") ? mine.get("timetable") : new JsonArray());
                break;
            case "lessonsInfo":
                answer = mine.has("lessons") ? mine.getAsJsonObject("lessons").deepCopy() : new JsonObject();
                break;
            case "marks":
                answer = new JsonObject();
                answer.add("degrees", mine.has("marks") ? mine.get("marks") : new JsonArray());
                break;
            default:
                answer = new JsonObject();
                answer.add("exams", mine.has("exams") ? mine.get("exams") : new JsonArray());
                break;
        }
        answer = BackendServer.localized(answer, BackendServer.string(request, "locale")).getAsJsonObject();
        answer.addProperty("accessToken", mServer.issueToken(username));
        BackendServer.send(exchange, 200, answer);
        return true;
    }

    /** The user's events that fall, wholly or in part, in the month (1-12) or the year (month -1) asked for. */
    private static JsonArray events(JsonObject mine, JsonObject request) {
        int year = request.has("year") && !request.get("year").isJsonNull() ? request.get("year").getAsInt() : LocalDate.now().getYear();
        int month = request.has("month") && !request.get("month").isJsonNull() ? request.get("month").getAsInt() : -1;
        LocalDateTime from = month < 1 ? LocalDate.of(year, 1, 1).atStartOfDay() : LocalDate.of(year, month, 1).atStartOfDay();
        LocalDateTime to = month < 1 ? from.plusYears(1) : from.plusMonths(1);
        JsonArray events = new JsonArray();
        for (JsonElement element : mine.has("events") ? mine.getAsJsonArray("events") : new JsonArray()) {
            JsonObject event = element.getAsJsonObject().deepCopy();
            LocalDateTime start = LocalDateTime.parse(event.remove("start").getAsString());
            LocalDateTime end = event.has("end") ? LocalDateTime.parse(event.remove("end").getAsString()) : start;
            if (start.isBefore(to) && !end.isBefore(from)) {
                event.addProperty("startsAt", start.atZone(ZoneId.systemDefault()).toEpochSecond());
                event.addProperty("endsAt", end.atZone(ZoneId.systemDefault()).toEpochSecond());
                events.add(event);
            }
        }
        return events;
    }
}
