package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's package, name and version. */
public final class AppInfo {
    private AppInfo() {
    }

    /**
     * A new object on each call; the caller may change it freely.
     */
    public static JSONObject get() throws JSONException {
        JSONObject info = new JSONObject();
        info.put("packageName", AppUtils.getAppPackageName());
        info.put("versionName", AppUtils.getAppVersionName());
        info.put("versionCode", AppUtils.getAppVersionCode());
        return info;
    }

    /** The app's name and version, for the splash flow's log. */
    public static String getInfo(Context context) {
        // The app's name, a space, then its version name, e.g. "MyApp 1.2.0".
        return AppUtils.getAppName(context.getPackageName()) + " " + AppUtils.getAppVersionName(context.getPackageName());
    }
}
