/*
 * Every call returns a new NoOpLogger whatever class or tag is given, and setLogger ignores its
 * argument.
 */
package com.oblevex.justinmobile.obscured;

public class LoggerFactory {
    private static Logger logger;

    public static void setLogger(Logger log) {
    }

    public static Logger getLogger(Class<?> clazz) {
        return createLogger(LogTag.buildClassTag(clazz));
    }

    public static Logger createLogger(String tag) {
        return new NoOpLogger();
    }
}
