package ir.tapsell.plus;

/**
 * The device's HTTP user agent.
 */
public final class w {
    private w() {
    }

    /**
     * Null when the platform sets no http.agent.
     */
    public static String a() {
        return System.getProperty("http.agent");
    }
}
