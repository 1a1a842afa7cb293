/*
 * Reads and writes typed values in one preferences file of the app, building a PrefsStore over the
 * app context on each call.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

/** The app's preferences, kept in one SharedPreferences file through {@link PrefsStore}. */
public final class PreferenceUtils {
    public static final String FILE_NAME = "app_preferences";
    private PreferenceUtils() {
    }

    private static PrefsStore store() {
        // A new store object is made on every call; only the file name ties the calls together.
        return new PrefsStore(Utils.getApp(), FILE_NAME);
    }

    public static void putLong(String key, long value) {
        store().putLong(key, value);
    }

    public static long getLong(String key) {
        return store().getLong(key);
    }

    public static void putInt(String key, int value) {
        store().putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        // The default applies only when the key is absent, so a stored 0 is returned as 0 and not
        // replaced by the default.
        return store().contains(key) ? store().getInt(key) : defaultValue;
    }

    public static void putString(String key, String value) {
        store().putString(key, value);
    }

    public static String getString(String key) {
        return store().getString(key);
    }

    public static void putBoolean(String key, boolean value) {
        store().putBoolean(key, value);
    }

    public static boolean getBoolean(String key) {
        return store().getBoolean(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // Here the default is handled by PrefsStore's getBooleanOr, not by a contains check.
        return store().getBooleanOr(key, defaultValue);
    }
}
