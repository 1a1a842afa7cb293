// Stand-in for the SensorsData analytics SDK (not served here): the options the SDK starts with.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    public final String serverUrl;
    public boolean heatMap;
    public boolean log;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        heatMap = enable;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        log = enable;
        return this;
    }
}
