package unnamed;

/** The channel a debug build runs as when one is set in the preferences (none by default). */
public final class DebugChannels {
    public static final String KEY_ID = "debug_channel_id";
    public static final String KEY_NAME = "debug_channel_name";

    private DebugChannels() {
    }

    /**
     * Read on every call, so a changed preference takes effect without a restart.
     */
    public static String getDebugChannelId() {
        return PreferenceUtils.getString(KEY_ID);
    }

    public static String getDebugChannelName() {
        return PreferenceUtils.getString(KEY_NAME);
    }
}
