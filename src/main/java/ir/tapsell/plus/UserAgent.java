/*
 * Reads the http.agent system property on every call, with no caching.
 */
package ir.tapsell.plus;

/**
 * The device's HTTP user agent.
 */
public final class UserAgent {
    private UserAgent() {
    }

    /**
     * Null when the platform sets no http.agent.
     */
    public static String get() {
        return System.getProperty("http.agent");
    }
}
