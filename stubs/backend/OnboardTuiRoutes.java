/* Part of the backend stand-in (see BackendServer): the services of TUI onboarding and digital identity. */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The card (TUI) onboarding steps, in order: start, info, gather (the user's identity data of
 * onboardTui.json are checked), photo (a JPEG), finish (the result is stored per user, and the
 * photo becomes the user's card photo, which user info carries as the avatar); and the
 * digital identity, whose QR text is made from the user's data. A step out of order or refused
 * answers an error; each answer carries a new access token, as the app expects.
 */
class OnboardTuiRoutes implements BackendServer.Routes {

    private static final String[] STEPS = {"start", "info", "gather", "photo", "finish"};
    // The check letter of a Spanish identity number, by the number modulo 23
    private static final String DNI_LETTERS = "TRWAGMYFPDXBNJZSQVHLCKE";

    private final BackendServer mServer;
    // The last onboarding step each user went through
    private final Map<String, String> mSteps = new ConcurrentHashMap<>();
    // The stored onboarding result of each user who finished it
    private final Map<String, JsonObject> mResults = new ConcurrentHashMap<>();
    // The photo each user sent, kept for the finish
    private final Map<String, String> mPhotos = new ConcurrentHashMap<>();

    OnboardTuiRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if (!path.equals("digitek") && !path.startsWith("onboard/")) {
            return false;
        }
        JsonObject request = BackendServer.body(exchange);
        String username = mServer.signedIn(exchange, request);
        if (username == null) {
            return true;
        }
        JsonObject data = mServer.read("onboardTui.json").getAsJsonObject();
        JsonObject identity = data.has(username) ? data.getAsJsonObject(username) : null;
        if (path.equals("digitek")) {
            identity(exchange, username, identity);
            return true;
        }
        String step = path.substring("onboard/".length());
        int index = java.util.Arrays.asList(STEPS).indexOf(step);
        if (index < 0) {
            return false;
        }
        // Each step follows the one before it (start may begin again at any time)
        if (index > 0 && !STEPS[index - 1].equals(mSteps.get(username)) && !step.equals(mSteps.get(username))) {
            refuse(exchange, 409, "STEP_ORDER", "El paso anterior no se ha completado");
            return true;
        }
        JsonObject answer = new JsonObject();
        switch (step) {
            case "gather":
                String problem = checkIdentity(identity);
                if (problem != null) {
                    refuse(exchange, 422, "INVALID_DATA", problem);
                    return true;
                }
                break;
            case "photo":
                if (!isJpeg(BackendServer.string(request, "photo"))) {
                    refuse(exchange, 422, "INVALID_PHOTO", "La foto no es una imagen JPEG");
                    return true;
                }
                mPhotos.put(username, BackendServer.string(request, "photo"));
                break;
            case "finish":
                JsonObject result = new JsonObject();
                result.addProperty("finishedAt", System.currentTimeMillis());
                if (identity.has("promotion")) {
                    result.add("promotion", BackendServer.localized(identity.get("promotion"), null));
                }
                mResults.put(username, result);
                mServer.mCardPhotos.put(username, "data:image/jpeg;base64," + mPhotos.get(username));
                answer.add("result", result);
                break;
            default:
        }
        mSteps.put(username, step);
        answer.addProperty("accessToken", mServer.issueToken(username));
        BackendServer.send(exchange, 200, answer);
        return true;
    }

    /** The digital identity QR of a user with checked identity data. */
    private void identity(HttpExchange exchange, String username, JsonObject identity) throws IOException {
        String problem = checkIdentity(identity);
        if (problem != null) {
            refuse(exchange, 404, "NO_IDENTITY", "No hay identidad digital: " + problem);
            return;
        }
        JsonObject user = mServer.user(username);
        String text = "ID:" + BackendServer.string(user, "id")
                + ";NAME:" + BackendServer.string(user, "firstName") + " " + BackendServer.string(user, "lastName")
                + ";DOC:" + BackendServer.string(identity, "documentId")
                + ";CARD:" + (mResults.containsKey(username) ? "ACTIVE" : "PENDING")
                + ";TS:" + System.currentTimeMillis() / 1000;
        JsonObject answer = new JsonObject();
        answer.addProperty("identityUrl", text);
        answer.addProperty("accessToken", mServer.issueToken(username));
        BackendServer.send(exchange, 200, answer);
    }

    /** What is wrong with the user's identity data; null if they are complete and the number checks. */
    private static String checkIdentity(JsonObject identity) {
        if (identity == null) {
            return "Faltan los datos de identidad";
        }
        String document = BackendServer.string(identity, "documentId");
        if (document == null || !document.matches("\\d{8}[A-Z]")
                || DNI_LETTERS.charAt(Integer.parseInt(document.substring(0, 8)) % 23) != document.charAt(8)) {
            return "Documento de identidad no válido";
        }
        if (BackendServer.string(identity, "birthDate") == null) {
            return "Falta la fecha de nacimiento";
        }
        return null;
    }

    private static boolean isJpeg(String photo) {
        try {
            byte[] bytes = Base64.getDecoder().decode(photo == null ? "" : photo);
            return bytes.length > 3 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static void refuse(HttpExchange exchange, int status, String error, String message) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", status);
        answer.addProperty("error", error);
        answer.addProperty("message", message);
        BackendServer.send(exchange, status, answer);
    }
}
