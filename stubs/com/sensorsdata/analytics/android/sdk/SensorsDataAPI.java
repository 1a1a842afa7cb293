// Stand-in for the SensorsData analytics SDK (not served here): keeps the events, properties and identity
// it is given and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    public enum AutoTrackEventType { APP_START, APP_END, APP_VIEW_SCREEN }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private final List<Pair<String, JSONObject>> events = new CopyOnWriteArrayList<>();
    private final List<SAEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private SAConfigOptions options;
    private SensorsDataTrackEventCallBack trackEventCallBack;
    private String distinctId;
    private int flushCount;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.options = options;
    }

    /**
     * Keeps the event with its properties unless the track callback drops it or fails (the SDK runs it
     * apart from the caller), and tells the event listeners.
     */
    public void track(String eventName, JSONObject properties) {
        SensorsDataTrackEventCallBack callBack = trackEventCallBack;
        try {
            if (callBack != null && !callBack.onTrackEvent(eventName, properties)) {
                return;
            }
        } catch (RuntimeException e) {
            Log.w("SensorsDataAPI", "track callback failed", e);
            return;
        }
        events.add(new Pair<>(eventName, properties));
        for (SAEventListener listener : eventListeners) {
            listener.trackEvent(properties);
        }
    }

    /** Keeps the install event once. */
    public void trackInstallation(String eventName) {
        // Looks only at events kept in memory, so once per process; the real SDK records an
        // install once across launches.
        for (Pair<String, JSONObject> event : events) {
            if (event.first.equals(eventName)) {
                return;
            }
        }
        track(eventName, new JSONObject());
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
        for (SAEventListener listener : eventListeners) {
            listener.identify();
        }
    }

    public void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    /** Keeps the profile's properties that are not set yet. */
    public void profileSetOnce(JSONObject properties) {
        copy(properties, profile, false);
    }

    private static void copy(JSONObject from, JSONObject to, boolean overwrite) {
        synchronized (to) {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    if (overwrite || !to.has(key)) {
                        to.put(key, from.get(key));
                    }
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /** Auto-tracking is not stood in: only the events given to track are kept. */
    public void enableAutoTrack(List<AutoTrackEventType> types) {
    }

    /**
     * Does nothing here; the real SDK turns on fragment page-view tracking.
     */
    public void trackFragmentAppViewScreen() {
    }

    public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) {
        trackEventCallBack = callBack;
    }

    public void addEventListener(SAEventListener listener) {
        eventListeners.add(listener);
    }

    /** Counts the flushes; there is nothing to send. */
    public void flush() {
        // Only counts; the real SDK sends the queued events at once.
        flushCount++;
    }

    public List<Pair<String, JSONObject>> getTrackedEvents() {
        return events;
    }

    public SAConfigOptions getConfigOptions() {
        return options;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public JSONObject getSuperProperties() {
        return superProperties;
    }

    public JSONObject getProfile() {
        return profile;
    }

    public int getFlushCount() {
        return flushCount;
    }
}
