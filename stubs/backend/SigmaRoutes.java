/* Part of the backend stand-in (see BackendServer): the services of SIGMA modules. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SIGMA services below "sigma/" (the app config's sigmaUrl): the user's marks
 * (sigmaQualifications.json) and pending surveys (sigmaSurveys.json), by username. The modules
 * send the app's access token as "Authorization: Bearer". What is sent is kept in memory: a survey
 * handed in or reported (wrong professor) leaves the user's list; answers sent unfinished are kept
 * and the survey shows as started on the web.
 */
class SigmaRoutes implements BackendServer.Routes {

    private static final String PREFIX = "sigma/";

    private final BackendServer mServer;
    // Surveys that left each user's list (handed in or reported), by questionaryCc and surveyId
    private final Map<String, Set<String>> mClosed = new ConcurrentHashMap<>();
    // Answers sent unfinished, by user and survey: the survey as sent
    private final Map<String, Map<String, JsonObject>> mStarted = new ConcurrentHashMap<>();

    SigmaRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if (!path.startsWith(PREFIX)) {
            return false;
        }
        String service = path.substring(PREFIX.length());
        String username = username(exchange);
        if (username == null) {
            BackendServer.send(exchange, 401, BackendServer.error(401, "Session expired"));
            return true;
        }
        if (service.equals("samov/calificaciones")) {
            JsonObject marks = mServer.read("sigmaQualifications.json").getAsJsonObject();
            JsonObject answer = outcome(0, null);
            answer.add("resultados", marks.has(username) ? marks.get(username) : new JsonArray());
            BackendServer.send(exchange, 200, answer);
        } else if (service.equals("encuestas")) {
            surveys(exchange, username);
        } else if (service.equals("encuestas/enviar") && "POST".equals(exchange.getRequestMethod())) {
            send(exchange, username, Boolean.parseBoolean(query.get("finished")), BackendServer.body(exchange));
        } else if (service.equals("encuestas/profesorErroneo") && "POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = BackendServer.parseQuery(
                    new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            wrongProfessor(exchange, username, JsonParser.parseString(form.get("survey")).getAsJsonObject());
        } else if (service.matches("encuestas/\\d+")) {
            detail(exchange, username, Long.parseLong(service.substring(service.indexOf('/') + 1)),
                    JsonParser.parseString(query.get("surveyId")).getAsJsonObject());
        } else {
            return false;
        }
        return true;
    }

    /** The user of the bearer token the module sends; null if the token is unknown. */
    private String username(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        JsonObject request = new JsonObject();
        request.addProperty("accessToken", authorization.substring("Bearer ".length()));
        return mServer.username(request);
    }

    /** The user's pending surveys of the data file, less the closed ones, in the three lists. */
    private void surveys(HttpExchange exchange, String username) throws IOException {
        JsonObject answer = outcome(0, null);
        JsonArray professor = new JsonArray();
        JsonArray plan = new JsonArray();
        JsonArray course = new JsonArray();
        for (JsonElement element : userSurveys(username)) {
            JsonObject survey = element.getAsJsonObject();
            String key = key(survey.get("questionaryCc").getAsLong(), survey.getAsJsonObject("surveyId"));
            if (mClosed.getOrDefault(username, Set.of()).contains(key)) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String field : new String[]{"surveyId", "questionaryCc", "questionaryId", "title", "subtitle1", "subtitle2"}) {
                item.add(field, survey.get(field));
            }
            item.addProperty("startedInWeb", mStarted.getOrDefault(username, Map.of()).containsKey(key));
            item.addProperty("startedLocal", false);
            switch (BackendServer.string(survey, "list")) {
                case "professor": professor.add(item); break;
                case "plan": plan.add(item); break;
                default: course.add(item);
            }
        }
        answer.add("professorSurveys", professor);
        answer.add("planSurveys", plan);
        answer.add("courseSurveys", course);
        BackendServer.send(exchange, 200, answer);
    }

    /** A survey's questions and scales, with the answers the user sent unfinished. */
    private void detail(HttpExchange exchange, String username, long questionaryCc, JsonObject surveyId) throws IOException {
        JsonObject survey = find(username, questionaryCc, surveyId);
        if (survey == null) {
            BackendServer.send(exchange, 200, outcome(1, "La encuesta no existe"));
            return;
        }
        JsonObject started = mStarted.getOrDefault(username, Map.of()).get(key(questionaryCc, surveyId));
        JsonObject detail = started != null ? started.deepCopy() : new JsonObject();
        if (started == null) {
            for (String field : new String[]{"freeQuestions", "testQuestions", "conditionalQuestions"}) {
                detail.add(field, survey.get(field));
            }
        }
        detail.add("surveyId", surveyId);
        detail.addProperty("questionaryCc", questionaryCc);
        detail.add("scales", survey.get("scales"));
        detail.addProperty("responded", false);
        JsonObject answer = outcome(0, null);
        answer.add("surveyId", surveyId);
        answer.add("survey", detail);
        BackendServer.send(exchange, 200, answer);
    }

    /**
     * Takes a survey's answers: handed in (finished) only with every required question answered,
     * and each test or conditional answer a value of its scale; then it leaves the user's list.
     * Unfinished, the answers are kept for the next time it is opened.
     */
    private void send(HttpExchange exchange, String username, boolean finished, JsonObject sent) throws IOException {
        long questionaryCc = sent.get("questionaryCc").getAsLong();
        JsonObject surveyId = sent.getAsJsonObject("surveyId");
        JsonObject survey = surveyId == null ? null : find(username, questionaryCc, surveyId);
        if (survey == null) {
            BackendServer.send(exchange, 200, outcome(1, "La encuesta no existe"));
            return;
        }
        String key = key(questionaryCc, surveyId);
        JsonObject scales = survey.getAsJsonObject("scales");
        for (String field : new String[]{"freeQuestions", "testQuestions", "conditionalQuestions"}) {
            for (JsonElement element : sent.getAsJsonArray(field)) {
                JsonObject question = element.getAsJsonObject();
                String value = BackendServer.string(question, "value");
                boolean answered = value != null && !value.trim().isEmpty();
                if (finished && !answered && question.get("obligatory").getAsBoolean()) {
                    BackendServer.send(exchange, 200, outcome(2, "Faltan preguntas obligatorias"));
                    return;
                }
                if (answered && !field.equals("freeQuestions") && !inScale(scales, BackendServer.string(question, "scale"), value)) {
                    BackendServer.send(exchange, 200, outcome(3, "Respuesta no válida"));
                    return;
                }
            }
        }
        if (finished) {
            mClosed.computeIfAbsent(username, name -> ConcurrentHashMap.newKeySet()).add(key);
            mStarted.getOrDefault(username, new ConcurrentHashMap<>()).remove(key);
        } else {
            mStarted.computeIfAbsent(username, name -> new ConcurrentHashMap<>()).put(key, sent);
        }
        BackendServer.send(exchange, 200, outcome(0, null));
    }

    /** A professor survey reported as not the user's professor leaves the user's list. */
    private void wrongProfessor(HttpExchange exchange, String username, JsonObject reported) throws IOException {
        long questionaryCc = reported.get("questionaryCc").getAsLong();
        JsonObject surveyId = reported.getAsJsonObject("surveyId");
        JsonObject survey = find(username, questionaryCc, surveyId);
        if (survey == null || !"professor".equals(BackendServer.string(survey, "list"))) {
            BackendServer.send(exchange, 200, outcome(1, "La encuesta no es de un profesor"));
            return;
        }
        mClosed.computeIfAbsent(username, name -> ConcurrentHashMap.newKeySet()).add(key(questionaryCc, surveyId));
        BackendServer.send(exchange, 200, outcome(0, null));
    }

    private JsonArray userSurveys(String username) throws IOException {
        JsonObject surveys = mServer.read("sigmaSurveys.json").getAsJsonObject();
        return surveys.has(username) ? surveys.getAsJsonArray(username) : new JsonArray();
    }

    /** The user's open survey of that questionary and id; null if there is none. */
    private JsonObject find(String username, long questionaryCc, JsonObject surveyId) throws IOException {
        String key = key(questionaryCc, surveyId);
        if (mClosed.getOrDefault(username, Set.of()).contains(key)) {
            return null;
        }
        for (JsonElement element : userSurveys(username)) {
            JsonObject survey = element.getAsJsonObject();
            if (key(survey.get("questionaryCc").getAsLong(), survey.getAsJsonObject("surveyId")).equals(key)) {
                return survey;
            }
        }
        return null;
    }

    private static boolean inScale(JsonObject scales, String scale, String value) {
        if (scales == null || scale == null || !scales.has(scale)) {
            return false;
        }
        for (JsonElement response : scales.getAsJsonObject(scale).getAsJsonArray("responses")) {
            if (value.equals(BackendServer.string(response.getAsJsonObject(), "value"))) {
                return true;
            }
        }
        return false;
    }

    /** A survey's key: its questionary and its id's fields in name order (numbers as longs). */
    private static String key(long questionaryCc, JsonObject surveyId) {
        StringBuilder key = new StringBuilder(String.valueOf(questionaryCc));
        surveyId.keySet().stream().sorted().forEach(name ->
                key.append('|').append(name).append('=').append(surveyId.get(name).getAsLong()));
        return key.toString();
    }

    private static JsonObject outcome(int error, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        answer.addProperty("msgError", message);
        return answer;
    }
}
