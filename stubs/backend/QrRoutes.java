/* Part of the backend stand-in (see BackendServer): the services of QR reader and challenges (issue 14). */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

class QrRoutes implements BackendServer.Routes {

    private final BackendServer mServer;

    QrRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        return false;
    }
}
