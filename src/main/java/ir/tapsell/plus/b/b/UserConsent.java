/*
 * Keeps the user's consent both in a static flag and in preferences, stored under "user-consent"
 * as 1 or 0. load copies the stored value into the flag, set writes both, and isGranted reads only
 * the flag. Until load or set runs, the flag is false.
 */
package ir.tapsell.plus.b.b;

import ir.tapsell.plus.Preferences;

/**
 * The user's consent to collecting device ids, kept in preferences. Without consent given, none
 * is collected.
 */
public final class UserConsent {
    private static final String KEY = "user-consent";
    /**
     * Volatile, so a value written by set or load on one thread is seen by isGranted on another.
     */
    private static volatile boolean granted;

    private UserConsent() {
    }

    /**
     * Reads the stored consent; needs Preferences.init(Context) first.
     */
    public static void load() {
        // Any stored value other than 1 counts as no consent, including a missing key, which reads
        // as 0.
        granted = Preferences.getInstance().getInt(KEY, 0) == 1;
    }

    /**
     * The consent read by load() or set by set(boolean).
     */
    public static boolean isGranted() {
        return granted;
    }

    /**
     * Sets and stores the user's consent; needs Preferences.init(Context) first.
     */
    public static void set(boolean consent) {
        granted = consent;
        Preferences.getInstance().putInt(KEY, consent ? 1 : 0);
    }
}
