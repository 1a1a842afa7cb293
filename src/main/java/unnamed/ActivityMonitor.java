/*
 * Sends one AppViewScreen analytics event through the Sensors Data SDK's shared instance. The
 * event carries the activity's fully qualified class name as screen_name. It is a static helper,
 * and the private constructor blocks instances.
 */
package unnamed;

import android.app.Activity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Tells the analytics which screen the user is on. */
public final class ActivityMonitor {
    public static final String EVENT_VIEW_SCREEN = "AppViewScreen";

    private ActivityMonitor() {
    }

    public static void track(Activity activity) {
        try {
            SensorsDataAPI.sharedInstance().track(EVENT_VIEW_SCREEN,
                    new JSONObject().put("screen_name", activity.getClass().getName()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
