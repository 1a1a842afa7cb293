package unnamed;

/** The app log's shared session, for listeners that are given none, and the app log's version. */
public final class AppLogInfo {
    /**
     * One instance for the process; listeners added here stay registered on it.
     */
    public static final SdkConfig CONFIG = new SdkConfig();
    /** The setting (a system property) that gives the launch reports' address. */
    public static final String KEY_REPORT_URL = "launch_report_url";

    private AppLogInfo() {
    }

    public static void addIdListener(IdLoadListener listener) {
        CONFIG.addIdLoadListener(listener);
    }

    public static void addDeviceIdCallback(DeviceIdCallback callback) {
        CONFIG.addDeviceIdCallback(callback);
    }

    public static String getSdkVersion() {
        // Read at call time, so it is empty until the app has filled in its config.
        return AppConfigHolder.getInstance().getProductInfo().getSdkVersion();
    }
}
