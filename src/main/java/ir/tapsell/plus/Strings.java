/*
 * A single helper that treats null and empty strings alike when ids are checked.
 */
package ir.tapsell.plus;

/**
 * String check used before an id is stored or read again.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * True for null or "".
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
