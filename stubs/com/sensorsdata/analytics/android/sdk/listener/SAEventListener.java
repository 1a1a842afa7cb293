// Stand-in for the SensorsData analytics SDK (not served here): told of the SDK's events.
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject eventProperties);

    void login();

    void identify();

    void logout();

    void resetAnonymousId();
}
