/*
 * Tests two reporters that each post one launch_app event as JSON to a report address, here a
 * MockWebServer. AppLaunchReporter posts once the device id is known. AppLogReporter posts with an
 * OAID, or when its wait runs out. setUp points the report URL property at the server and clears
 * each reporter's static launchReported flag. It also presets the device id and channel and resets
 * the OAID state the reporters read. takeReport checks the fields every report shares.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.provider.Settings;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchReportTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final SdkConfig config = new SdkConfig();

    @Before
    public void setUp() throws Exception {
        server.start();
        // One canned response per expected report. Tests that expect another post enqueue another
        // response first.
        server.enqueue(new MockResponse().setBody("{}"));
        // the reports' address points here for the rest of the run: a late report never leaves the machine
        System.setProperty(AppLogInfo.KEY_REPORT_URL, server.url("/sdk/app/").toString());
        // These static flags stop a reporter after its first post. Clearing them lets each test
        // post again.
        AppLaunchReporter.launchReported = false;
        AppLogReporter.launchReported = false;
        ServiceLocator.register(IModuleSceneAdService.class, new ModuleSceneAdService(app, false));
        // The ANDROID_ID written here reappears as user_unique_id, device_id and open_udid in
        // takeReport.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // The preset channel value comes back as app_channel.
        ChannelProvider.cachedStringValue = "huawei";
        AppConfigHolder.getInstance().getConfig().url = "";
        // Resets the OAID state left by earlier tests, so each test controls whether an OAID is
        // known.
        OaidManager.instance = null;
        OaidManager.requestStartTime = -1;
        AppAdLoader.saveOaid("");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private JSONObject takeReport() throws Exception {
        // Waits up to five seconds for the next post. Each call consumes one recorded request.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/sdk/app/", request.getPath());
        JSONObject report = new JSONObject(request.getBody().readUtf8());
        assertEquals("launch_app", report.getString("event_name"));
        assertEquals("a1b2c3", report.getJSONObject("user").getString("user_unique_id"));
        JSONObject header = report.getJSONObject("header");
        assertEquals(app.getPackageName(), header.getString("app_package"));
        assertEquals("a1b2c3", header.getString("device_id"));
        assertEquals("a1b2c3", header.getString("open_udid"));
        assertEquals("huawei", header.getString("app_channel"));
        return report;
    }

    @Test
    public void launchReporterPostsOnceWhenTheDeviceIdIsKnown() throws Exception {
        // The listeners are registered before the config starts, so the start is heard and leads
        // to the post.
        new AppLaunchReporter(app, config, true).registerListeners();
        config.start(app);
        JSONObject header = takeReport().getJSONObject("header");
        // Without an OAID, the unique id falls back to the device id with source did. No oaid
        // field is sent, and u_t is an empty object.
        assertEquals("did", header.getString("app_unique_source"));
        assertEquals("a1b2c3", header.getString("app_unique_id"));
        assertFalse(header.has("oaid"));
        assertEquals("{}", header.getJSONObject("u_t").toString());

        // A second start finds the launch already reported, so nothing arrives within 500 ms.
        config.start(app);
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));

        AppLaunchReporter.launchReported = false;
        server.enqueue(new MockResponse().setBody("{}"));
        // Starting the shared AppLogInfo.CONFIG supplies the ids read by the reporter built below
        // without a config.
        AppLogInfo.CONFIG.start(app);
        new AppLaunchReporter(app, null, true).reportLaunch(app, null); // given no session: the shared one's ids
        takeReport();
    }

    @Test
    public void logReporterPostsOnceWithTheOaidOrWhenItsTimeIsUp() throws Exception {
        OaidManager.getInstance(app).oaid = "oaid-9"; // stored in an earlier run
        // With an OAID already held, the report goes out once the config starts. It carries the
        // OAID both as oaid and as the unique-id source.
        AppLogReporter reporter = new AppLogReporter(app, config);
        reporter.start();
        config.start(app);
        JSONObject report = takeReport();
        assertEquals("oaid-9", report.getJSONObject("header").getString("oaid"));
        assertEquals("oaid", report.getJSONObject("header").getString("app_unique_source"));
        assertEquals("2", report.getJSONObject("header").getString("event_version"));
        assertEquals(String.valueOf(SdkInitTimer.initTime), report.getString("sdk_init_time"));
        assertNull("the forced report finds it sent", server.takeRequest(500, TimeUnit.MILLISECONDS));

        AppLogReporter.launchReported = false;
        // Clearing the static oaid along with the sent flag sets up a second report that has no id
        // to wait for.
        AppLogReporter.oaid = "";
        server.enqueue(new MockResponse().setBody("{}"));
        new AppLogReporter(app, config).start(); // told of no id: the timer sends it
        assertEquals("", takeReport().getJSONObject("header").getString("oaid"));

        AppLogReporter.launchReported = false;
        server.enqueue(new MockResponse().setBody("{}"));
        AppLogInfo.CONFIG.start(app);
        new AppLogReporter(app, null).start(); // given no session: the shared one's ids
        takeReport();
    }
}
