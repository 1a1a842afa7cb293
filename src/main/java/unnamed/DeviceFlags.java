package unnamed;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * Static helpers only; the private constructor keeps it from being instantiated.
 */
public final class DeviceFlags {
    private DeviceFlags() {
    }

    /** Whether the device's developer options are on. */
    public static boolean isEnabled() {
        // Read on every call, so a change made while the app runs shows up.
        return DeviceUtils.isDevelopmentSettingsEnabled();
    }
}
