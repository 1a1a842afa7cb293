// Stand-in for com.bytedance.sdk.openadsdk.LocationProvider of the Pangle ad SDK (not served): a location
// the app hands the SDK.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
