package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's SharedPreferences. a(Context) binds it to the application; a() returns it.
 */
public final class l {
    private static volatile l instance;
    private final SharedPreferences preferences;

    private l(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("tapsell_plus", Context.MODE_PRIVATE);
    }

    public static l a(Context context) {
        instance = new l(context);
        return instance;
    }

    public static l a() {
        return instance;
    }

    /**
     * Null when nothing is stored under the key.
     */
    public String b(String key) {
        return a(key, null);
    }

    public String a(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int a(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void b(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void b(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void a(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
