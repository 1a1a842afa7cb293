// Stand-in for the SensorsData analytics SDK (not served here): keeps the events it is given and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private final List<Pair<String, JSONObject>> events = new CopyOnWriteArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** Keeps the event with its properties. */
    public void track(String eventName, JSONObject properties) {
        events.add(new Pair<>(eventName, properties));
    }

    public List<Pair<String, JSONObject>> getTrackedEvents() {
        return events;
    }
}
