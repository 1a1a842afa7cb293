package unnamed;

import com.blankj.utilcode.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's package and version. */
public final class AppInfo {
    private AppInfo() {
    }

    public static JSONObject get() throws JSONException {
        JSONObject info = new JSONObject();
        info.put("packageName", AppUtils.getAppPackageName());
        info.put("versionName", AppUtils.getAppVersionName());
        info.put("versionCode", AppUtils.getAppVersionCode());
        return info;
    }
}
