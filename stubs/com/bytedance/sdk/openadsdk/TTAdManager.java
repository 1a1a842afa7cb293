// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager of the Pangle ad SDK (not served): makes the
// loaders of ads and the tokens of bids. Its loader answers each express request at once with one ad
// whose view is a plain view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return (slot, listener) -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            ads.add(new TTNativeExpressAd(context, slot));
            listener.onNativeExpressAdLoad(ads);
        };
    }

    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return UUID.randomUUID().toString();
    }
}
