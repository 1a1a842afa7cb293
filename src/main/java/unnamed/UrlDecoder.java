package unnamed;

/** The backend's address: the base URL saved in the preferences, joined with each call's path. */
public final class UrlDecoder {
    /** The preference that holds the backend's base URL (this machine's server in a test run). */
    public static final String KEY_SERVER_URL = "server_url";

    private UrlDecoder() {
    }

    public static String getSavedUrl() {
        return PreferenceUtils.getString(KEY_SERVER_URL);
    }

    public static String getUrl(String path) {
        // Joined as-is: no slash is added or removed, and a base that reads null gives the text
        // "null" before the path.
        return getSavedUrl() + path;
    }
}
