package unnamed;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;

/** The app's ad settings. */
public final class AdSettings {
    /**
     * Private, so the class is used through its static members only.
     */
    private AdSettings() {
    }

    /** Whether the app shows ads (off until the ad config turns them on). */
    public static boolean isEnabled() {
        return isAdEnabled();
    }

    /** The app version and Android level an error report carries. */
    public static String getInfo() {
        // The version name, a slash, then the API level, e.g. "2.1.0/33".
        return AppUtils.getAppVersionName() + "/" + Build.VERSION.SDK_INT;
    }

    public static final String KEY_APP_KEY = "ad_app_key";
    public static final String KEY_CONFIG_VERSION = "ad_config_version";
    public static final String KEY_ENABLED = "ad_enabled";
    public static final String KEY_AGREED = "ad_agreed";
    public static final String KEY_SPLASH_AGREED = "ad_splash_agreed";
    /**
     * volatile, so a write on one thread is seen by reads on another. These two live only in
     * memory and start false in each new process.
     */
    private static volatile boolean initialized;
    private static volatile boolean sdkReady;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }

    public static void setSdkReady(boolean value) {
        sdkReady = value;
    }

    /**
     * Kept in preferences, unlike the two flags above, so it survives a restart.
     */
    public static String getAppKey() {
        return PreferenceUtils.getString(KEY_APP_KEY);
    }

    public static void setAppKey(String appKey) {
        PreferenceUtils.putString(KEY_APP_KEY, appKey);
    }

    public static void setConfigVersion(int version) {
        PreferenceUtils.putInt(KEY_CONFIG_VERSION, version);
    }

    public static boolean isAdEnabled() {
        return PreferenceUtils.getBoolean(KEY_ENABLED);
    }

    public static void setEnabled(boolean enabled) {
        PreferenceUtils.putBoolean(KEY_ENABLED, enabled);
    }

    /** Whether the user agreed to the privacy policy. */
    public static boolean isAgreed() {
        return PreferenceUtils.getBoolean(KEY_AGREED);
    }

    public static void setAgreed(boolean agreed) {
        PreferenceUtils.putBoolean(KEY_AGREED, agreed);
    }

    /** Whether the server lets the splash ask for agreement. */
    public static boolean getStatus() {
        // Reads the splash key, not KEY_AGREED; the two agreements are kept apart.
        return PreferenceUtils.getBoolean(KEY_SPLASH_AGREED);
    }

    public static void setSplashAgreed(boolean agreed) {
        PreferenceUtils.putBoolean(KEY_SPLASH_AGREED, agreed);
    }
}
