// Stand-in for com.bytedance.sdk.openadsdk.AdConfig of the Pangle ad SDK (not served): the settings the
// app starts the SDK with.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface AdConfig {
    String getAppId();

    String getAppName();

    boolean isPaid();

    String getKeywords();

    String getData();

    int getTitleBarTheme();

    boolean isAllowShowNotify();

    boolean isDebug();

    int[] getDirectDownloadNetworkType();

    boolean isSupportMultiProcess();

    TTCustomController getCustomController();

    int getPluginUpdateConfig();

    int getAgeGroup();

    int getThemeStatus();

    Map<String, Object> getInitExtra();
}
