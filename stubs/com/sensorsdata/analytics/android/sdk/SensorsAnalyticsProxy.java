// Stand-in for the SensorsData analytics SDK (not served here): a proxy that hands calls on to the SDK instance.
package com.sensorsdata.analytics.android.sdk;

public class SensorsAnalyticsProxy {
    public final SensorsDataAPI api;

    public SensorsAnalyticsProxy(SensorsDataAPI api) {
        this.api = api;
    }
}
