/*
 * Filters the library's messages against one process-wide threshold, compared with
 * android.util.Log's numeric priorities, and writes the ones that pass to Logcat.
 */
package ir.tapsell.plus;

/**
 * The library's log. Messages below the level set by setDebugMode are dropped; by default only
 * errors are written.
 */
public final class Log {
    /**
     * Volatile, so a level set on one thread is seen by logging calls on other threads. ERROR is
     * 6, and debug passes only when the level is 3 or lower, so by default debug messages appear
     * only with always set.
     */
    private static volatile int level = android.util.Log.ERROR;

    private Log() {
    }

    /**
     * Takes one of android.util.Log's priorities, for example android.util.Log.VERBOSE (2) to
     * write everything.
     */
    public static void setDebugMode(int logLevel) {
        level = logLevel;
    }

    /**
     * A message with always set is written whatever the level.
     */
    public static void debug(boolean always, String tag, String message) {
        if (always || level <= android.util.Log.DEBUG) {
            android.util.Log.d(tag, message);
        }
    }

    public static void error(String tag, String message) {
        // A level above ERROR, such as ASSERT (7), silences errors too, since 7 <= 6 is false.
        if (level <= android.util.Log.ERROR) {
            android.util.Log.e(tag, message);
        }
    }
}
