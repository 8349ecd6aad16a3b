/* Part of the backend stand-in (see BackendServer): the services of calendar, timetable, lessons and marks (issue 11). */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

class CalendarRoutes implements BackendServer.Routes {

    private final BackendServer mServer;

    CalendarRoutes(BackendServer server) {
        mServer = server;
    }

    @Override
    public boolean handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        return false;
    }
}
