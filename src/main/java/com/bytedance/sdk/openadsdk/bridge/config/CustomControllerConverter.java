/*
 * Exposes a TTCustomController as a ValueSet in which every entry is a ValueGetter. Each
 * permission flag or device value is therefore asked of the controller only when the other side
 * reads that key. The location entry goes through LocationConverter on each read, giving a nested
 * ValueSet, or null when the controller has no location. AdConfigConverter calls this method while
 * building its own ValueSet and stores the result under its controller key.
 */
package com.bytedance.sdk.openadsdk.bridge.config;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.Map;

import unnamed.ValueSetBuilder;

public class CustomControllerConverter {
    /**
     * A null controller gives null. Otherwise the returned set holds thirteen keys, 262101 to
     * 262112 plus 262119, and none of the controller's methods run until a getter is read.
     */
    public static final ValueSet toValueSet(TTCustomController customController) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (customController == null) {
            return null;
        }
        // Each anonymous getter captures customController, so the parameter must stay effectively
        // final; get() only delegates to the typed method beside it.
        builder.putObject(262101, new ValueSet.ValueGetter() {
            public Boolean isCanUseLocation() {
                return customController.isCanUseLocation();
            }

            @Override
            public Object get() {
                return isCanUseLocation();
            }
        });
        // Converts the location on every get(), so each read reflects what getTTLocation returns
        // at that moment; a null location gives null.
        builder.putObject(262102, new ValueSet.ValueGetter() {
            public ValueSet getTTLocation() {
                return LocationConverter.toValueSet(customController.getTTLocation());
            }

            @Override
            public Object get() {
                return getTTLocation();
            }
        });
        // The getter is named isAllowAlist but reads the controller's alist() method.
        builder.putObject(262103, new ValueSet.ValueGetter() {
            public Boolean isAllowAlist() {
                return customController.alist();
            }

            @Override
            public Object get() {
                return isAllowAlist();
            }
        });
        builder.putObject(262104, new ValueSet.ValueGetter() {
            public Boolean isCanUsePhoneState() {
                return customController.isCanUsePhoneState();
            }

            @Override
            public Object get() {
                return isCanUsePhoneState();
            }
        });
        // String values such as this one are passed through unchanged, null included, so readers
        // of the set must accept null.
        builder.putObject(262105, new ValueSet.ValueGetter() {
            public String getDevImei() {
                return customController.getDevImei();
            }

            @Override
            public Object get() {
                return getDevImei();
            }
        });
        builder.putObject(262106, new ValueSet.ValueGetter() {
            public Boolean isCanUseWifiState() {
                return customController.isCanUseWifiState();
            }

            @Override
            public Object get() {
                return isCanUseWifiState();
            }
        });
        builder.putObject(262107, new ValueSet.ValueGetter() {
            public String getMacAddress() {
                return customController.getMacAddress();
            }

            @Override
            public Object get() {
                return getMacAddress();
            }
        });
        builder.putObject(262108, new ValueSet.ValueGetter() {
            public Boolean isCanUseWriteExternal() {
                return customController.isCanUseWriteExternal();
            }

            @Override
            public Object get() {
                return isCanUseWriteExternal();
            }
        });
        builder.putObject(262109, new ValueSet.ValueGetter() {
            public String getDevOaid() {
                return customController.getDevOaid();
            }

            @Override
            public Object get() {
                return getDevOaid();
            }
        });
        builder.putObject(262110, new ValueSet.ValueGetter() {
            public Boolean isCanUseAndroidId() {
                return customController.isCanUseAndroidId();
            }

            @Override
            public Object get() {
                return isCanUseAndroidId();
            }
        });
        builder.putObject(262112, new ValueSet.ValueGetter() {
            public String getAndroidId() {
                return customController.getAndroidId();
            }

            @Override
            public Object get() {
                return getAndroidId();
            }
        });
        builder.putObject(262111, new ValueSet.ValueGetter() {
            public Boolean isCanUsePermissionRecordAudio() {
                return customController.isCanUsePermissionRecordAudio();
            }

            @Override
            public Object get() {
                return isCanUsePermissionRecordAudio();
            }
        });
        // The privacy map from userPrivacyConfig() is handed over as it is on each read; the Map
        // is raw-typed, so its key and value types are not checked here.
        builder.putObject(262119, new ValueSet.ValueGetter() {
            public Map getUserPrivacyConfig() {
                return customController.userPrivacyConfig();
            }

            @Override
            public Object get() {
                return getUserPrivacyConfig();
            }
        });
        return builder.build();
    }
}
