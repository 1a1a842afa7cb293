/*
 * Drives OaidManager against a MockWebServer that stands in for the OAID service. Each test checks
 * where a fetched OAID ends up: in the ad loader, in the manager's preferences and fields, in
 * analytics events and in the runtime step list. setUp resets the singleton and its request start
 * time, clears the saved OAID and the steps, and notes how many events were already tracked, so
 * newReports counts only what a test adds. Background answers are awaited with
 * ApiClientTest.await. The last test covers how the limit callback reads a result bundle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OaidManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final AtomicInteger applied = new AtomicInteger();
    private OaidManager manager;
    private int reports;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Points the config at this test's server, so every fetch meets the queued responses;
        // tearDown sets the URL back to empty.
        AppConfigHolder.getInstance().getConfig().url = server.url("/oaid").toString();
        // Clearing the static instance makes getInstance build a fresh manager, whose constructor
        // reads the stored OAID again instead of keeping a previous test's state.
        OaidManager.instance = null;
        OaidManager.requestStartTime = -1;
        AppAdLoader.saveOaid("");
        AppRuntime.getInstance().steps.clear();
        manager = OaidManager.getInstance(app);
        // The shared SensorsDataAPI instance keeps events from earlier tests, so this size is the
        // baseline newReports subtracts.
        reports = SensorsDataAPI.sharedInstance().getTrackedEvents().size();
    }

    @After
    public void tearDown() throws Exception {
        AppConfigHolder.getInstance().getConfig().url = "";
        server.shutdown();
    }

    /**
     * Events tracked since setUp; for example a baseline of 5 and 6 events now gives 1.
     */
    private int newReports() {
        return SensorsDataAPI.sharedInstance().getTrackedEvents().size() - reports;
    }

    @Test
    public void oneRequestsAnswerIsSavedReportedOnceAndApplied() throws Exception {
        server.enqueue(new MockResponse().setBody("oaid-1"));
        manager.obtainOaid(app, applied::incrementAndGet);
        // The second call comes while the first is still waiting, and it must not start another
        // request: the server is asked once and the callback runs once.
        manager.obtainOaid(app, applied::incrementAndGet);
        ApiClientTest.await(() -> applied.get() == 1);
        assertEquals(1, server.getRequestCount());
        assertEquals("oaid-1", AppAdLoader.getOaid());
        assertEquals("oaid-1", manager.prefs.getString(""));
        assertEquals(1, newReports());
        assertTrue(manager.reported);
        // A successful fetch leaves step 3 here, against step 4 in the failing test below.
        assertEquals("[3]", AppRuntime.getInstance().steps.toString());

        // Saving the same 200 answer again must not track a second event.
        manager.saveResult(app, 200, "oaid-1");
        assertEquals(1, newReports());
    }

    @Test
    public void aStoredOaidIsAppliedAtOnceAndFetchedSilentlyOnce() throws Exception {
        // the stored OAID, as the constructor reads it (its key is hidden and shared with the flags)
        manager.oaid = "stored";
        server.enqueue(new MockResponse().setBody("fresh"));
        manager.obtainOaid(app, applied::incrementAndGet);
        manager.obtainOaid(app, applied::incrementAndGet);
        assertEquals(2, applied.get());
        assertEquals("stored", AppAdLoader.getOaid());

        // The fresh value then arrives in the background and replaces both the field and the
        // loader's value, after one request for two calls and without any event.
        ApiClientTest.await(() -> "fresh".equals(manager.oaid));
        assertEquals("fresh", AppAdLoader.getOaid());
        assertEquals(1, server.getRequestCount());
        assertEquals(0, newReports());
    }

    @Test
    public void anErrorIsReportedAndA500LimitsTheDeviceWhichThenStops() throws Exception {
        // After a 500 the test waits for the limited flag, then expects one event whose properties
        // hold a single entry, and step 4.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        manager.obtainOaid(app, applied::incrementAndGet);
        ApiClientTest.await(() -> manager.limited);
        assertEquals(1, newReports());
        JSONObject report = SensorsDataAPI.sharedInstance().getTrackedEvents().get(reports).second;
        assertEquals(1, report.length());
        assertEquals("[4]", AppRuntime.getInstance().steps.toString());

        // Once the device is limited, another call records step 4 again synchronously. A queued
        // answer still arrives and is stored in the field, but the callback does not run and no
        // event is tracked.
        server.enqueue(new MockResponse().setBody("late"));
        manager.obtainOaid(app, applied::incrementAndGet);
        assertEquals("[4, 4]", AppRuntime.getInstance().steps.toString());
        ApiClientTest.await(() -> "late".equals(manager.oaid));
        assertEquals(0, applied.get());
        assertEquals(1, newReports());
    }

    @Test
    public void withoutTheServiceThePhonesOwnAnswersAndItsErrorIsReported() throws Exception {
        // An empty URL skips the service and leaves the device's own source. Here that gives no
        // OAID: the callback never runs, one error event is tracked and the device is not marked
        // limited.
        AppConfigHolder.getInstance().getConfig().url = "";
        manager.obtainOaid(app, applied::incrementAndGet);
        assertEquals(0, applied.get());
        assertEquals(1, newReports());
        assertFalse(manager.limited);
        // A zero timeout makes takeRequest return null at once, which shows nothing was sent.
        assertNull(server.takeRequest(0, TimeUnit.MILLISECONDS));
    }

    @Test
    public void honorsLimitCallbackRecordsTheStateOfASuccessfulResult() {
        HonorOaidLimitCallback callback = new HonorOaidLimitCallback();
        Bundle limited = new Bundle();
        limited.putBoolean("oa_id_limit_state", true);
        // Result code 1 leaves limitEnabled false even though the bundle says limited; only code 0
        // copies the bundle's state.
        callback.onResult(1, limited);
        assertFalse(callback.limitEnabled);
        callback.onResult(0, limited);
        assertTrue(callback.limitEnabled);
    }
}
