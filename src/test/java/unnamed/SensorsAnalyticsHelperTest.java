/*
 * Tests how SensorsAnalyticsHelper sets up the SensorsDataAPI instance and tracks events, which
 * also writes rows to the Stat table through TrackerHelper's stats handler. setUp gives each test
 * known inputs: one shared preference removed, an ad service registered with false as its flag, a
 * fresh stats database, a fixed ANDROID_ID, channel values, and production and test URLs. tearDown
 * drains the stats handler before closing the database, so no queued write meets a closed one.
 * idleStats runs queued writes and rows counts what they stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xiang.yun.common.base.services.IModuleSceneAdService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SensorsAnalyticsHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorsDataAPI sensors = SensorsDataAPI.sharedInstance();

    @Before
    public void setUp() {
        new PrefsStore(Utils.getApp(), PreferenceUtils.FILE_NAME).remove(""); // the hidden keys' one preference
        ServiceLocator.register(IModuleSceneAdService.class, new ModuleSceneAdService(app, false));
        // Clearing the static instance makes getDatabase open a database for this test alone.
        StatsDbManager.instance = null;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        ChannelProvider.cachedStringValue = "huawei";
        ChannelProvider.cachedIntValue = "3";
        AppConfigHolder.getInstance().getConfig().prodUrl = "https://prod";
        AppConfigHolder.getInstance().getConfig().testUrl = "https://test";
    }

    @After
    public void tearDown() {
        idleStats();
        StatsDbManager.getDatabase().close();
    }

    private void idleStats() {
        // Stats writes are posted to the handler's looper; idling it runs every queued write
        // before the test reads the table.
        shadowOf(TrackerHelper.stats().handler.getLooper()).idle();
    }

    private int rows() {
        // Counts rows directly in the Stat table through the database's open helper.
        try (Cursor cursor = StatsDbManager.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM Stat")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void initSensorsStartsWithTheBuildsUrlIdentifiesAndRegistersTheProperties() {
        SensorsAnalyticsHelper.initSensors(app);
        // A build that is not debuggable gets the production URL, and the ANDROID_ID becomes the
        // distinct id.
        assertEquals("https://prod", sensors.getConfigOptions().serverUrl);
        assertEquals("a1b2c3", sensors.getDistinctId());
        // the properties' keys are hidden (empty): the last value put stays under the one key
        assertEquals(false, sensors.getSuperProperties().opt(""));
        assertEquals(AppUtils.getAppName(), sensors.getProfile().opt(""));
        // Initialisation clears the first-launch flag, so reading it with a default of true gives
        // false.
        assertFalse(PreferenceUtils.getBoolean(SensorsAnalyticsHelper.firstLaunchKey, true));

        // Marking the app debuggable and initialising again switches the server URL to the test
        // one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.flags
                |= ApplicationInfo.FLAG_DEBUGGABLE;
        SensorsAnalyticsHelper.initSensors(app);
        assertEquals("https://test", sensors.getConfigOptions().serverUrl);
    }

    @Test
    public void theFirstTrackedStartOfADayFlushesTheStatsAndTheAnalytics() throws Exception {
        SensorsAnalyticsHelper.initSensors(app);
        // Tracking an event writes one stats row and also passes the event to the analytics SDK.
        SensorsAnalyticsHelper.trackEvent("open", null);
        idleStats();
        assertEquals(1, rows());
        assertEquals("open", sensors.getTrackedEvents().get(sensors.getTrackedEvents().size() - 1).first);

        // flushed last yesterday (the day's key is hidden, the same as the first launch's)
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Storing yesterday's day of year gives a value that differs from today's.
        PreferenceUtils.putInt(SensorsAnalyticsHelper.dailyTrackDayKey, today - 1);
        int flushes = sensors.getFlushCount();
        String start = ""; // the start event's name is hidden (empty)
        // The first start event of a new day clears the stats table. Within 300 ms on the main
        // looper it flushes the SDK once and stores today's day.
        sensors.track(start, new JSONObject());
        idleStats();
        assertEquals(0, rows());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(flushes + 1, sensors.getFlushCount());
        assertEquals(today, PreferenceUtils.getInt(SensorsAnalyticsHelper.dailyTrackDayKey, 0));

        // A second start on the same day finds today already stored and does not flush again.
        sensors.track(start, new JSONObject());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(flushes + 1, sensors.getFlushCount());
    }

    @Test
    public void anEmptyEventIsDroppedAndTheSuperPropertyLabelsAndSwitchAreKept() {
        int events = sensors.getTrackedEvents().size();
        // An event with an empty name is dropped before it reaches the SDK.
        SensorsAnalyticsHelper.trackEvent("", new JSONObject());
        assertEquals(events, sensors.getTrackedEvents().size());
        SensorsAnalyticsHelper.registerSuperProperty("app-key");
        assertEquals("app-key", sensors.getSuperProperties().opt(""));

        // the switch and the labels share one hidden key
        SensorsAnalyticsHelper.setTrackingEnabled(false);
        // Overwriting the cached field shows that isTrackingEnabled goes by the stored value, not
        // this field; the labels behave the same way below.
        SensorsAnalyticsHelper.trackingEnabled = true;
        assertFalse(SensorsAnalyticsHelper.isTrackingEnabled());
        SensorsAnalyticsHelper.setCachedLabels(Arrays.asList("a", "b"));
        SensorsAnalyticsHelper.cachedLabels = new ArrayList<>();
        assertEquals(Arrays.asList("a", "b"), SensorsAnalyticsHelper.getCachedLabels());
    }
}
