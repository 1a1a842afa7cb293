package unnamed;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;

/** The app's ad settings. */
public final class AdSettings {
    /** Whether the app shows ads (off until the ad config turns them on). */
    public static volatile boolean enabled;

    private AdSettings() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** The app version and Android level an error report carries. */
    public static String getInfo() {
        return AppUtils.getAppVersionName() + "/" + Build.VERSION.SDK_INT;
    }
}
