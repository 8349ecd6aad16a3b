package net.cyritro.libuniversiacore;

/**
 * Holds the backend addresses. Every environment points at the backend stand-in on this machine:
 * http://127.0.0.1:&lt;port&gt;/, the port taken from the system property "appcrue.backend.port",
 * else the environment variable APPCRUE_BACKEND_PORT, else 8080.
 */
public class AppCrueSafeKeys {

    private static final String PORT_PROPERTY = "appcrue.backend.port";
    private static final String PORT_ENV = "APPCRUE_BACKEND_PORT";
    private static final String DEFAULT_PORT = "8080";

    /**
     * Base URL for an environment key ("PRO", "PRO1", "PRE", "PRE1"). All keys give the same local
     * server; the trailing slash lets callers append paths directly.
     */
    public String getBaseUrlPaths(String environment) {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Path of the web sign-in ("LOGIN") or sign-out ("LOGOUT") page below the base URL; the caller
     * appends the university id, giving e.g. "login/udima".
     */
    public String getLoginUrlPaths(String type) {
        if ("LOGOUT".equals(type)) {
            return "logout/";
        }
        return "login/";
    }

    private static String getPort() {
        String port = System.getProperty(PORT_PROPERTY);
        if (StringUtils.isEmptyOrNull(port)) {
            port = System.getenv(PORT_ENV);
        }
        return StringUtils.isEmptyOrNull(port) ? DEFAULT_PORT : port.trim();
    }
}
