package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Sends a home-screen widget's event to the app's analytics: its name and three property pairs. */
object WidgetHelper {
    /**
     * JSONObject.put returns the same object, so the pairs chain; a repeated key keeps its last
     * value.
     */
    fun config(event: String, key1: String, value1: String, key2: String, value2: String, key3: String, value3: String) {
        SensorsDataAPI.sharedInstance().track(event, JSONObject().put(key1, value1).put(key2, value2).put(key3, value3))
    }
}
