/* Part of the backend stand-in (see BackendServer): the services of promotions (issue 9). */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

class PromotionRoutes implements BackendServer.Routes {

    private final BackendServer mServer;

    PromotionRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        return false;
    }
}
