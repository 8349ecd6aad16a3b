/* Part of the backend stand-in (see BackendServer): the services of locks and access (issue 17). */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

class AccessRoutes implements BackendServer.Routes {

    private final BackendServer mServer;

    AccessRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        return false;
    }
}
