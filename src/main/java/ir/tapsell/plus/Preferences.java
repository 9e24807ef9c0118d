/*
 * Wraps one private SharedPreferences file that the whole library shares. It is held in a static
 * instance that init sets and getInstance returns, and each getter and putter forwards to that
 * file.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's SharedPreferences. init(Context) binds it to the application; getInstance() returns
 * it.
 */
public final class Preferences {
    /**
     * Null until init runs, so callers that use getInstance() before init throw on first use. Each
     * init replaces the instance, and the new one opens the same named file.
     */
    private static volatile Preferences instance;
    private final SharedPreferences preferences;

    private Preferences(Context context) {
        // The application context is used, so the instance keeps no reference to an Activity that
        // was passed in.
        preferences = context.getApplicationContext().getSharedPreferences("tapsell_plus", Context.MODE_PRIVATE);
    }

    public static Preferences init(Context context) {
        instance = new Preferences(context);
        return instance;
    }

    public static Preferences getInstance() {
        return instance;
    }

    /**
     * Null when nothing is stored under the key.
     */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the value. All three putters behave this way.
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
