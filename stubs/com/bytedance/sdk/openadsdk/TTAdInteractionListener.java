// Stand-in for com.bytedance.sdk.openadsdk.TTAdInteractionListener of the Pangle ad SDK (not served): the
// app's listener for ad events.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int type, Map<String, Object> map);
}
