/*
 * Drives ApiClient against a local MockWebServer, checking the method and body each call sends and
 * what reaches its callbacks on success and on failure. Each test stores the server's address as
 * the server URL preference. Answers are delivered on the main looper, which Robolectric runs only
 * when idled, so tests wait through await. Responses queued on the server are consumed in call
 * order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.rn.io.utils.EcpmManage;
import com.telravik.tool.network.response.IResponse;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Everything the callbacks hand back, in arrival order; tests wait on its size.
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before each test so every ApiClient call goes to this server's root.
        PreferenceUtils.putString(UrlDecoder.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Idles the main looper, where the answers arrive, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling and sleeping 10 ms, about five seconds, before the final
        // assertion fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Used where the client takes a Kotlin callback with no arguments, which must return Unit.
     */
    private Unit done() {
        answers.add("done");
        return Unit.INSTANCE;
    }

    @Test
    public void callsSendTheirParamsAndHandTheParsedAnswerOrTheFailure() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":7}"));
        ApiClient.getInstance().reportError(true, "boom", new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                answers.add(response);
            }

            @Override
            public void onFailure(String code, String msg) {
                answers.add(code);
            }
        });
        await(() -> answers.size() == 1);
        // The request is taken only after the answer arrived, so it has already been recorded.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The body is a JSON object whose array holds the message, the flag and the ad settings
        // info, in that order.
        JSONArray fields = new org.json.JSONObject(request.getBody().readUtf8()).getJSONArray("");
        assertEquals("boom", fields.get(0));
        assertEquals(true, fields.get(1));
        assertEquals(AdSettings.getInfo(), fields.get(2));
        // The body {"id":7} reaches onSuccess parsed as a fastjson JSONObject.
        assertEquals(7, ((JSONObject) answers.get(0)).getIntValue("id"));

        server.enqueue(new MockResponse().setBody("true"));
        // The two queued answers serve the two fetchFeatureSwitch calls in order: a body of true,
        // then an HTTP 503.
        server.enqueue(new MockResponse().setResponseCode(503).setBody("busy"));
        IResponse<Boolean> flag = new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                answers.add(response);
            }

            @Override
            public void onFailure(String code, String msg) {
                answers.add(code);
            }
        };
        ApiClient.getInstance().fetchFeatureSwitch(flag);
        await(() -> answers.size() == 2);
        assertEquals("GET", server.takeRequest().getMethod());
        assertEquals(Boolean.TRUE, answers.get(1));
        ApiClient.getInstance().fetchFeatureSwitch(flag);
        await(() -> answers.size() == 3);
        // A non-2xx status reaches onFailure with the status code as a string.
        assertEquals("503", answers.get(2));
    }

    @Test
    public void ecpmLimitIsSavedOnSuccessAndTheCallbackRunsEitherWay() throws Exception {
        PreferenceUtils.putString(EcpmManage.KEY_CONFIG, "");
        // A 500 leaves the stored config as it was, yet the callback still runs.
        server.enqueue(new MockResponse().setResponseCode(500));
        ApiClient.getInstance().fetchEcpmLimit(this::done);
        await(() -> answers.size() == 1);
        assertEquals("", PreferenceUtils.getString(EcpmManage.KEY_CONFIG));

        server.enqueue(new MockResponse().setBody("{\"ecpmLimit\":12.5}"));
        ApiClient.getInstance().fetchEcpmLimit(this::done);
        await(() -> answers.size() == 2);
        // On success the raw response body is stored as the config.
        assertEquals("{\"ecpmLimit\":12.5}", PreferenceUtils.getString(EcpmManage.KEY_CONFIG));
    }

    @Test
    public void heartBeatKeepsAndSchedulesTheServersIntervalOrFiveMinutesOnFailure() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"timestamp\":60000}"));
        // The server's timestamp of 60000 is handed to the callback, kept as a long preference and
        // used as the delay before the next heartbeat.
        ApiClient.getInstance().startHeartBeat(answers::add);
        await(() -> answers.size() == 1);
        assertEquals(60000L, answers.get(0));
        assertEquals(60000L, PreferenceUtils.getLong(""));
        server.takeRequest();

        server.enqueue(new MockResponse().setResponseCode(500));
        // Nothing goes out 59 s into the 60 s interval; one more second of idling the main looper
        // sends the next heartbeat, which gets the queued 500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(59000));
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull("the next heartbeat goes out", server.takeRequest(5, TimeUnit.SECONDS));

        server.enqueue(new MockResponse().setResponseCode(500));
        ApiClient.getInstance().startHeartBeat(answers::add);
        await(() -> answers.size() == 2);
        // A failed heartbeat falls back to 300000 ms, five minutes.
        assertEquals(300000L, answers.get(1));
    }

    @Test
    public void dailyActiveIsSentOnlyUntilItsDayIsRecorded() throws Exception {
        // While a day is recorded no request goes out; after the recorded value is reset to 0, one
        // GET is sent.
        PreferenceUtils.putLong("", 20240101L);
        ApiClient.getInstance().reportDailyActive();
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        PreferenceUtils.putLong("", 0L);
        server.enqueue(new MockResponse().setBody("{}"));
        ApiClient.getInstance().reportDailyActive();
        assertEquals("GET", server.takeRequest(5, TimeUnit.SECONDS).getMethod());
    }

    @Test
    public void deviceStatusSendsItsTenFieldsAndCallsBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        ApiClient.getInstance().reportDeviceStatus(RuntimeEnvironment.getApplication(), this::done);
        await(() -> answers.size() == 1);
        org.json.JSONObject body = new org.json.JSONObject(server.takeRequest().getBody().readUtf8());
        // The body's array carries ten fields.
        assertEquals(10, body.getJSONArray("").length());
    }
}
