package unnamed;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;

/** The app's ad settings. */
public final class AdSettings {
    private AdSettings() {
    }

    /** The app version and Android level an error report carries. */
    public static String getInfo() {
        return AppUtils.getAppVersionName() + "/" + Build.VERSION.SDK_INT;
    }
}
