// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk of the Pangle ad SDK (not served): the entry to the
// SDK's ad manager.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
