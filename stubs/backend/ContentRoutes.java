/* Part of the backend stand-in (see BackendServer): the services of web content, lists, forms, contact, social and profile (issue 12). */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

class ContentRoutes implements BackendServer.Routes {

    private final BackendServer mServer;

    ContentRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        return false;
    }
}
