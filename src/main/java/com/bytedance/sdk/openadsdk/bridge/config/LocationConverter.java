/*
 * Copies a location's latitude and longitude into a two-entry ValueSet as doubles, read once at
 * conversion time.
 */
package com.bytedance.sdk.openadsdk.bridge.config;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

import unnamed.ValueSetBuilder;

/**
 * Converts a LocationProvider into a ValueSet.
 */
public class LocationConverter {
    public static final ValueSet toValueSet(LocationProvider locationProvider) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // A null provider yields null, which CustomControllerConverter passes on unchanged.
        if (locationProvider == null) {
            return null;
        }
        builder.putDouble(262001, locationProvider.getLatitude());
        builder.putDouble(262002, locationProvider.getLongitude());
        return builder.build();
    }
}
