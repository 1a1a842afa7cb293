package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** Debug mode: on in a debuggable build, which also logs. */
public final class DebugConfig {
    private DebugConfig() {
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    public static boolean isLogEnabled() {
        // The same as isDebug: a release build can't turn logging on by itself.
        return isDebug();
    }
}
