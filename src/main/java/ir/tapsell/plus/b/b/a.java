package ir.tapsell.plus.b.b;

import ir.tapsell.plus.l;

/**
 * The user's consent to collecting device ids, kept in preferences. Without consent given, none
 * is collected.
 */
public final class a {
    private static final String KEY = "user-consent";
    private static volatile boolean granted;

    private a() {
    }

    /**
     * Reads the stored consent; needs l.a(Context) first.
     */
    public static void a() {
        granted = l.a().a(KEY, 0) == 1;
    }

    /**
     * The consent read by a() or set by a(boolean).
     */
    public static boolean b() {
        return granted;
    }

    /**
     * Sets and stores the user's consent; needs l.a(Context) first.
     */
    public static void a(boolean consent) {
        granted = consent;
        l.a().b(KEY, consent ? 1 : 0);
    }
}
