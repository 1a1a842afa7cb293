package unnamed;

/** Where the app's ad key is kept, and the value that resets it. */
public final class AdConstants {
    /**
     * The single shared instance; the private constructor prevents any other.
     */
    private static final AdConstants CONSTANTS = new AdConstants();

    private AdConstants() {
    }

    /**
     * Taken from AdSettings, so both name the same stored preference.
     */
    public static String getPrefKey() {
        return AdSettings.KEY_APP_KEY;
    }

    public static AdConstants getConstants() {
        return CONSTANTS;
    }

    public String getDefaultValue() {
        return "";
    }
}
