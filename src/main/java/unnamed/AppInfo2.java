package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

/** The app's name and version, for the splash flow's log. */
public final class AppInfo2 {
    private AppInfo2() {
    }

    public static String getInfo(Context context) {
        return AppUtils.getAppName(context.getPackageName()) + " " + AppUtils.getAppVersionName(context.getPackageName());
    }
}
