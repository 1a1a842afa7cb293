// Stand-in for the SensorsData analytics SDK (not served here): asked before each event is kept.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataTrackEventCallBack {
    /** Whether the event is kept. */
    boolean onTrackEvent(String eventName, JSONObject eventProperties);
}
