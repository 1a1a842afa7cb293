/*
 * Flattens an AdConfig into a ValueSet keyed by fixed integer ids so its settings can be passed
 * across the bridge API. Plain fields are copied at conversion time. The custom controller is
 * converted once through CustomControllerConverter. Four entries are ValueGetter wrappers that
 * call back into the AdConfig each time they are read.
 */
package com.bytedance.sdk.openadsdk.bridge.config;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;

import java.util.Map;

import unnamed.ValueSetBuilder;

public class AdConfigConverter {
    public static final ValueSet toValueSet(AdConfig adConfig) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // A null config yields null rather than an empty ValueSet, even though a builder already
        // exists, so callers must handle null.
        if (adConfig == null) {
            return null;
        }
        builder.putString(261001, adConfig.getAppId());
        builder.putString(261002, adConfig.getAppName());
        builder.putBoolean(261003, adConfig.isPaid());
        builder.putString(261004, adConfig.getKeywords());
        builder.putString(261005, adConfig.getData());
        builder.putInt(261006, adConfig.getTitleBarTheme());
        builder.putBoolean(261007, adConfig.isAllowShowNotify());
        builder.putBoolean(261008, adConfig.isDebug());
        builder.putObject(261009, adConfig.getDirectDownloadNetworkType());
        builder.putBoolean(261011, adConfig.isSupportMultiProcess());
        // Converted now, not on read; a missing controller stores null under this key.
        builder.putObject(261012, adConfig.getCustomController() != null ? CustomControllerConverter.toValueSet(adConfig.getCustomController()) : null);
        // Unlike the entries above, each getter keeps a reference to adConfig and reads the
        // current value whenever get() is called, so later changes to the config show through.
        builder.putObject(261013, new ValueSet.ValueGetter() {
            public Integer getPluginUpdateConfig() {
                return adConfig.getPluginUpdateConfig();
            }

            @Override
            public Object get() {
                return getPluginUpdateConfig();
            }
        });
        builder.putObject(261014, new ValueSet.ValueGetter() {
            public Integer getAgeGroup() {
                return adConfig.getAgeGroup();
            }

            @Override
            public Object get() {
                return getAgeGroup();
            }
        });
        builder.putObject(261015, new ValueSet.ValueGetter() {
            public Integer getThemeStatus() {
                return adConfig.getThemeStatus();
            }

            @Override
            public Object get() {
                return getThemeStatus();
            }
        });
        builder.putObject(261018, new ValueSet.ValueGetter() {
            public Map getInitExtra() {
                return adConfig.getInitExtra();
            }

            @Override
            public Object get() {
                return getInitExtra();
            }
        });
        return builder.build();
    }
}
