/*
 * Checks the bridge layer that turns ad SDK objects into ValueSets keyed by integers and routes
 * integer-coded calls back to listeners. The converter tests build anonymous AdSlot and AdConfig
 * objects whose getters read the shared one-element arrays. They then change those arrays, which
 * tells a value read at call time through a ValueGetter apart from one copied at conversion. The
 * listener-bridge tests override dispatch to log a hook entry beside the listener's entries, so
 * the order of listener call and hook is checked too.
 */
package com.bytedance.sdk.openadsdk.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.bridge.config.AdConfigConverter;
import com.bytedance.sdk.openadsdk.bridge.config.AdSlotConverter;
import com.bytedance.sdk.openadsdk.bridge.config.CustomControllerConverter;
import com.bytedance.sdk.openadsdk.bridge.config.LocationConverter;
import com.bytedance.sdk.openadsdk.bridge.listener.AdInteractionBridge;
import com.bytedance.sdk.openadsdk.bridge.listener.AppDownloadBridge;
import com.bytedance.sdk.openadsdk.reward.callback.RewardPlayAgainBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ValueSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class AdSdkBridgeTest {
    /**
     * Shared log filled by the listener and dispatch overrides, compared in exact order. JUnit
     * builds a new test instance for each test method, so it starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * One-element arrays rather than plain fields, so the anonymous getters below read whatever a
     * test writes into slot 0 after conversion. The name starts as "first" and is switched to
     * "second".
     */
    private final String[] name = {"first"};
    private final double[] latitude = {30.5};
    private final int[] ageGroup = {1};

    /**
     * Latitude follows latitude[0] while longitude is fixed at 114.25. A copy taken before
     * latitude[0] changes keeps 30.5, and a late read sees 45.0.
     */
    private final LocationProvider location = new LocationProvider() {
        @Override public double getLatitude() { return latitude[0]; }
        @Override public double getLongitude() { return 114.25; }
    };
    /**
     * Controller nested into the AdConfig. getDevOaid and getTTLocation read the shared state, so
     * the entries of the nested ValueSet can also be checked for late reads.
     */
    private final TTCustomController controller = new TTCustomController() {
        @Override public boolean alist() { return false; }
        @Override public String getDevOaid() { return name[0]; }
        @Override public LocationProvider getTTLocation() { return location; }
    };

    /**
     * Fetches the ValueSet.ValueGetter stored under key and calls it now, so the result reflects
     * state at this moment rather than at conversion.
     */
    private static Object late(ValueSet set, int key) {
        return set.objectValue(key, ValueSet.ValueGetter.class).get();
    }

    @Test
    public void adSlotValuesSitUnderTheirKeysAndGettersReadLate() {
        // The same array instance is handed in and expected back under 260017, so
        // assertArrayEquals checks its contents.
        int[] vids = {1, 2};
        ValueSet set = AdSlotConverter.toValueSet(new AdSlot() {
            @Override public String getCodeId() { return "code"; }
            @Override public int getAdCount() { return 3; }
            @Override public float getExpressViewAcceptedWidth() { return 320f; }
            @Override public boolean isSupportDeepLink() { return true; }
            @Override public int[] getExternalABVid() { return vids; }
            @Override public String getRewardName() { return name[0]; }
        });
        // Plain values are read directly in their boxed types: the width comes back as a Float,
        // the deep-link flag as a Boolean, and the count through intValue.
        assertEquals("code", set.objectValue(260004, String.class));
        assertEquals(3, set.intValue(260012));
        assertEquals(320f, set.objectValue(260008, Float.class), 0f);
        assertEquals(Boolean.TRUE, set.objectValue(260010, Boolean.class));
        assertArrayEquals(vids, set.objectValue(260017, int[].class));
        // The name is changed after conversion and 260024 is then read through late. It yields
        // "second", not "first", so the reward name is kept as a getter rather than a copy.
        name[0] = "second";
        assertEquals("second", late(set, 260024));
    }

    @Test
    public void adConfigNestsTheControllerWhoseGettersReadLateWhileALocationIsCopied() {
        // The getters that no assertion below checks return null, false or 0.
        ValueSet set = AdConfigConverter.toValueSet(new AdConfig() {
            @Override public String getAppId() { return "app"; }
            @Override public String getAppName() { return null; }
            @Override public boolean isPaid() { return true; }
            @Override public String getKeywords() { return null; }
            @Override public String getData() { return null; }
            @Override public int getTitleBarTheme() { return 1; }
            @Override public boolean isAllowShowNotify() { return false; }
            @Override public boolean isDebug() { return false; }
            @Override public int[] getDirectDownloadNetworkType() { return null; }
            @Override public boolean isSupportMultiProcess() { return false; }
            @Override public TTCustomController getCustomController() { return controller; }
            @Override public int getPluginUpdateConfig() { return 0; }
            @Override public int getAgeGroup() { return ageGroup[0]; }
            @Override public int getThemeStatus() { return 0; }
            @Override public Map<String, Object> getInitExtra() { return null; }
        });
        assertEquals("app", set.objectValue(261001, String.class));
        assertEquals(Boolean.TRUE, set.objectValue(261003, Boolean.class));
        assertEquals(1, set.intValue(261006));
        // The custom controller is not flattened into this set. It comes back as a nested ValueSet
        // under 261012, whose entries are read through late.
        ValueSet nested = set.objectValue(261012, ValueSet.class);
        assertEquals(Boolean.FALSE, late(nested, 262103));
        // Converting the location directly, before the arrays change, gives a snapshot whose
        // entries are plain Doubles rather than getters.
        ValueSet copied = LocationConverter.toValueSet(location);
        // All three shared values change at once, so each following assertion tells a late read
        // (new value) from a copy (old value).
        name[0] = "second";
        latitude[0] = 45.0;
        ageGroup[0] = 2;
        // The age group is read late: 2, not the 1 that was in place when the config was
        // converted.
        assertEquals(2, late(set, 261014));
        assertEquals("second", late(nested, 262109));
        // The location under 262102 is itself produced by a getter, so its latitude is the updated
        // 45.0. The direct copy taken earlier still holds 30.5 and the fixed 114.25.
        assertEquals(45.0, ((ValueSet) late(nested, 262102)).objectValue(262001, Double.class), 0);
        assertEquals(30.5, copied.objectValue(262001, Double.class), 0);
        assertEquals(114.25, copied.objectValue(262002, Double.class), 0);
    }

    @Test
    public void convertersGiveNullForNull() {
        // Each converter maps a null source to null rather than to an empty set.
        assertNull(AdSlotConverter.toValueSet(null));
        assertNull(AdConfigConverter.toValueSet(null));
        assertNull(CustomControllerConverter.toValueSet(null));
        assertNull(LocationConverter.toValueSet(null));
    }

    @Test
    public void adInteractionReachesTheListenerThenTheHookAndNothingWithoutListener() {
        Map<String, Object> map = Collections.singletonMap("k", "v");
        // The listener lambda logs the type taken from key 0 and the map taken from key 1, as the
        // first call below fills them, giving "event 7 {k=v}".
        AdInteractionBridge bridge = new AdInteractionBridge((type, m) -> events.add("event " + type + " " + m)) {
            @Override public void dispatch(int code, ValueSet valueSet, Class cls) { events.add("hook " + code); }
        };
        // Code 100101 reaches the listener and then dispatch. Code 100102 reaches only dispatch.
        bridge.call(100101, ValueSetBuilder.create().putInt(0, 7).putObject(1, map).build(), Void.class);
        bridge.call(100102, ValueSetBuilder.EMPTY_VALUE_SET, Void.class);
        // With a null listener, code 100101 calls nothing: no "silent" entry appears, so dispatch
        // is skipped as well.
        new AdInteractionBridge(null) {
            @Override public void dispatch(int code, ValueSet valueSet, Class cls) { events.add("silent " + code); }
        }.call(100101, ValueSetBuilder.EMPTY_VALUE_SET, Void.class);
        assertEquals(List.of("event 7 {k=v}", "hook 100101", "hook 100102"), events);
    }

    @Test
    public void appDownloadCodesReachTheirListenerMethodsAndOthersOnlyTheHook() {
        AppDownloadBridge bridge = new AppDownloadBridge(new TTAppDownloadListener() {
            @Override public void onIdle() { events.add("idle"); }
            @Override public void onDownloadActive(long t, long c, String f, String a) { events.add("active " + t + c + f + a); }
            @Override public void onDownloadPaused(long t, long c, String f, String a) { events.add("paused " + t + c + f + a); }
            @Override public void onDownloadFailed(long t, long c, String f, String a) { events.add("failed " + t + c + f + a); }
            @Override public void onDownloadFinished(long t, String f, String a) { events.add("finished " + t + f + a); }
            @Override public void onInstalled(String f, String a) { events.add("installed " + f + a); }
        }) {
            @Override public void dispatch(int code, ValueSet valueSet, Class cls) { events.add("hook " + code); }
        };
        // Shared progress set: keys 0 and 1 hold the Longs 9 and 4, and keys 2 and 3 hold "f" and
        // "a". The active, paused and failed entries therefore read "94fa".
        ValueSet progress = ValueSetBuilder.create().putObject(0, 9L).putObject(1, 4L).putString(2, "f").putString(3, "a").build();
        // Codes 221101 to 221104 map in turn to onIdle, onDownloadActive, onDownloadPaused and
        // onDownloadFailed. onIdle ignores the values.
        for (int code = 221101; code <= 221104; code++) {
            bridge.call(code, progress, Void.class);
        }
        // Finished reads a Long at key 0 and the names at keys 1 and 2. Installed reads only the
        // two names, at keys 0 and 1.
        bridge.call(221105, ValueSetBuilder.create().putObject(0, 9L).putString(1, "f").putString(2, "a").build(), Void.class);
        bridge.call(221106, ValueSetBuilder.create().putString(0, "f").putString(1, "a").build(), Void.class);
        // Code 221107 matches no listener method, so only its hook entry is logged.
        bridge.call(221107, progress, Void.class);
        // Every listener entry comes before its hook entry, which shows the bridge calls the
        // listener first and dispatch second.
        assertEquals(List.of("idle", "hook 221101", "active 94fa", "hook 221102", "paused 94fa", "hook 221103",
                "failed 94fa", "hook 221104", "finished 9fa", "hook 221105", "installed fa", "hook 221106",
                "hook 221107"), events);
    }

    @Test
    public void playAgainCallbackHandsTheBundleToTheBridgeAndANullBridgeTakesIt() {
        Bundle bundle = new Bundle();
        Object[] seen = new Object[3];
        // The fake Bridge captures what onConditionReturn forwards: the code, the Bundle found at
        // key 0, and the result class asked for.
        new RewardPlayAgainBridge(new Bridge() {
            @Override public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
                seen[0] = code;
                seen[1] = valueSet.objectValue(0, Bundle.class);
                seen[2] = cls;
                return null;
            }

            @Override public ValueSet values() { return null; }
        }).onConditionReturn(bundle);
        assertArrayEquals(new Object[] {123101, bundle, Void.class}, seen);
        // A null bridge must not throw. The test passes as long as this call returns.
        new RewardPlayAgainBridge(null).onConditionReturn(bundle);
    }
}
