/*
 * Turns an AdSlot into a ValueSet under fixed integer keys for handing across the bridge API. Most
 * fields are read once, when toValueSet runs. The reward name, reward amount and icon-style flag
 * are wrapped in ValueGetter objects that read the slot again on every get().
 */
package com.bytedance.sdk.openadsdk.bridge.config;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;

import unnamed.ValueSetBuilder;

/**
 * Converts an AdSlot into a ValueSet.
 */
public class AdSlotConverter {
    /**
     * Returns null for a null slot; otherwise it builds and returns one new ValueSet per call from
     * the slot's current state.
     */
    public static final ValueSet toValueSet(AdSlot adSlot) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (adSlot == null) {
            return null;
        }
        builder.putString(260001, adSlot.getAdId());
        builder.putString(260002, adSlot.getCreativeId());
        builder.putString(260003, adSlot.getExt());
        builder.putString(260004, adSlot.getCodeId());
        builder.putBoolean(260005, adSlot.isAutoPlay());
        builder.putInt(260006, adSlot.getImgAcceptedWidth());
        builder.putInt(260007, adSlot.getImgAcceptedHeight());
        // The express view size is stored as a float, unlike the int image size just above.
        builder.putFloat(260008, adSlot.getExpressViewAcceptedWidth());
        builder.putFloat(260009, adSlot.getExpressViewAcceptedHeight());
        builder.putBoolean(260010, adSlot.isSupportDeepLink());
        builder.putBoolean(260011, adSlot.isSupportRenderConrol());
        builder.putInt(260012, adSlot.getAdCount());
        builder.putString(260013, adSlot.getMediaExtra());
        builder.putString(260014, adSlot.getUserID());
        builder.putInt(260015, adSlot.getOrientation());
        builder.putInt(260016, adSlot.getNativeAdType());
        // Stored with putObject, so whatever object the slot returns, null included, goes in as it
        // is.
        builder.putObject(260017, adSlot.getExternalABVid());
        builder.putInt(260018, adSlot.getAdloadSeq());
        builder.putString(260019, adSlot.getPrimeRit());
        builder.putInt(260020, adSlot.getAdType());
        builder.putString(260021, adSlot.getBidAdm());
        builder.putString(260022, adSlot.getUserData());
        builder.putObject(260023, adSlot.getAdLoadType());
        // Deferred entries: the anonymous getter captures adSlot, so get() returns the slot's
        // value at read time, not at conversion time.
        builder.putObject(260024, new ValueSet.ValueGetter() {
            public String getRewardName() {
                return adSlot.getRewardName();
            }

            @Override
            public Object get() {
                return getRewardName();
            }
        });
        builder.putObject(260025, new ValueSet.ValueGetter() {
            public Integer getRewardAmount() {
                return adSlot.getRewardAmount();
            }

            @Override
            public Object get() {
                return getRewardAmount();
            }
        });
        builder.putObject(260026, new ValueSet.ValueGetter() {
            public Boolean isSupportIconStyle() {
                return adSlot.isSupportIconStyle();
            }

            @Override
            public Object get() {
                return isSupportIconStyle();
            }
        });
        return builder.build();
    }
}
