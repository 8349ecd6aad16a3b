/* Part of the backend stand-in (see BackendServer): the services of TUI onboarding and digital identity (issue 18). */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

class OnboardTuiRoutes implements BackendServer.Routes {

    private final BackendServer mServer;

    OnboardTuiRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        return false;
    }
}
