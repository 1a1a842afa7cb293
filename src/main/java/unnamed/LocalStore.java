/*
 * Passes the splash flow's log lines to LogUtils and its flags to the app's preferences.
 */
package unnamed;

/** The splash flow's log and flags. */
public final class LocalStore {
    private LocalStore() {
    }

    public static void log(String tag, String msg) {
        LogUtils.log(tag, msg);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceUtils.putBoolean(key, value);
    }
}
