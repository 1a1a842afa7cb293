/*
 * Sends each app event, with its properties, to the Sensors Data analytics shared instance through
 * one eagerly built instance.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Reports the app's own events to the analytics. */
public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public static EventReporter get() {
        return INSTANCE;
    }

    public void report(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
