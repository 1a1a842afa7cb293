/*
 * Adapts a Bridge into the play-again controller callback, forwarding each returned condition
 * bundle as call code 123101.
 */
package com.bytedance.sdk.openadsdk.reward.callback;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.ValueSetBuilder;

public class RewardPlayAgainBridge implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    private final Bridge bridge;

    public RewardPlayAgainBridge(Bridge bridge) {
        // With the empty bridge substituted, onConditionReturn can call through without a null
        // check.
        if (bridge == null) {
            bridge = ValueSetBuilder.EMPTY_BRIDGE;
        }
        this.bridge = bridge;
    }

    @Override
    public void onConditionReturn(Bundle bundle) {
        ValueSetBuilder builder = ValueSetBuilder.withCapacity(1);
        // The bundle is the only entry, at index 0, and the call's result is discarded.
        builder.putObject(0, bundle);
        this.bridge.call(123101, builder.build(), Void.class);
    }
}
