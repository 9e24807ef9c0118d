package ir.tapsell.plus;

/**
 * String check used before an id is stored or read again.
 */
public final class i$1 {
    private i$1() {
    }

    /**
     * True for null or "".
     */
    public static boolean a(String s) {
        return s == null || s.isEmpty();
    }
}
