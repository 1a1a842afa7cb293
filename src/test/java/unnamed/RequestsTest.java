/*
 * Exercises the app's network requests against a MockWebServer. setUp saves the server's root URL
 * as the server-URL preference, so requests built from it reach the server. Answers and Volley
 * errors collect in shared lists that the tests await. The cases are a JSON API request with
 * signed common parameters and a cached answer, a background request task with a time limit, a
 * signed global-config POST, and report posting with its outcome log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ApiClientTest.await;

import android.content.Context;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.common.hash.Hashing;
import com.xiang.yun.encode.EncodeUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
public class RequestsTest {
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> answers = new ArrayList<>();
    private final List<VolleyError> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Requests read their base URL from this preference, so all of them reach the mock server.
        PreferenceUtils.putString(UrlDecoder.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void sendApiJsonRequest(List<Object> cached) throws Exception {
        // Each call sends a new request tagged "api" with body {"q":1}. Fresh answers, cached
        // answers and errors go to separate lists.
        ApiJsonRequest.Builder builder = new ApiJsonRequest.Builder(context).setTag("api")
                .setBody(new JSONObject().put("q", 1))
                .setResponseListener(answers::add).setCachedListener(cached::add).setErrorListener(errors::add);
        builder.options.setMethod(Request.Method.POST);
        builder.build().send();
    }

    @Test
    public void apiJsonRequestSendsSignedCommonParamsAndHandsTheAnswersToItsListeners() throws Exception {
        List<Object> cached = new ArrayList<>();
        server.enqueue(new MockResponse().setBody("{\"n\":1}"));
        sendApiJsonRequest(cached);
        await(() -> answers.size() == 1);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /api", request.getMethod() + " " + request.getPath());
        assertEquals("{\"q\":1}", request.getBody().readUtf8());
        // the sign is made over the device's fields and the app info, then takes the app info's (hidden, empty) key
        JSONObject common = new JSONObject(request.getHeader(ApiRequest.HEADER_COMMON_PARAMS));
        String sign = common.getString("");
        common.remove("timestamp");
        assertEquals(EncodeUtils.generateSign(common.put("", AppInfo.get())), sign);
        assertEquals(1, ((JSONObject) answers.get(0)).getInt("n"));
        // The first call had nothing cached, so the cached listener got null. The second call's
        // cached listener then gets the first answer, {"n":1}, alongside the fresh {"n":2}.
        assertNull(cached.get(0));

        server.enqueue(new MockResponse().setBody("{\"n\":2}"));
        sendApiJsonRequest(cached);
        await(() -> answers.size() == 2);
        assertEquals(1, ((JSONObject) cached.get(1)).getInt("n"));
        assertEquals(2, ((JSONObject) answers.get(1)).getInt("n"));

        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        sendApiJsonRequest(cached);
        await(() -> errors.size() == 1);
        // A 500 reaches the error listener, with the status code kept on the network response.
        assertEquals(500, errors.get(0).networkResponse.statusCode);
    }

    /** Runs the task off the main thread, idling the main looper where Volley answers. */
    private void run(RequestTask task) throws Exception {
        // The worker must finish first; only then are the callbacks it posted to the main looper
        // run.
        Thread worker = new Thread(task);
        worker.start();
        await(() -> !worker.isAlive());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestTaskRunsItsCallThroughItsOwnerKeepingTheAnswerWithinItsTime() throws Exception {
        Set<String> pending = ConcurrentHashMap.newKeySet();
        AtomicReference<String> result = new AtomicReference<>();
        String url = server.url("/task").toString();
        server.enqueue(new MockResponse().setBody("pong"));
        // With the AtomicBoolean set to true, the answer "pong" lands only in the result holder:
        // neither listener hears of it and the pending set stays empty.
        run(new RequestTask(RequestExecutor.getInstance(), pending, new JSONObject().put("a", 1), url, false,
                answers::add, errors::add, true, 5000L, new AtomicBoolean(true), result));
        // A non-null JSON body is sent as the request body; the second task passes null and sends
        // a GET.
        assertEquals("{\"a\":1}", server.takeRequest().getBody().readUtf8());
        assertEquals("pong", result.get());
        assertTrue("a cancelled call tells nobody", answers.isEmpty() && errors.isEmpty() && pending.isEmpty());

        // The response headers are held back 2 seconds against a 300 ms limit, so the task gives
        // up and hands a Volley TimeoutError to the error listener.
        server.enqueue(new MockResponse().setBody("late").setHeadersDelay(2, TimeUnit.SECONDS));
        run(new RequestTask(RequestExecutor.getInstance(), pending, null, url, false,
                answers::add, errors::add, true, 300L, new AtomicBoolean(false), new AtomicReference<>()));
        assertEquals("GET", server.takeRequest().getMethod());
        assertTrue(errors.get(0) instanceof TimeoutError);
    }

    @Test
    public void globalConfigIsPostedToTheSignedUrlAndConverted() throws Exception {
        // The stored secret is part of the URL signature checked below.
        PreferenceUtils.putString(JsonUtil.KEY_SECRET, "s3cret");
        server.enqueue(new MockResponse().setBody("{\"configs\":{\"theme\":\"dark\"}}"));
        // Two answers are queued: the first call gets the config and the second gets the 500.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        BaseConfigRequest configRequest = new BaseConfigRequest(context);
        List<GlobalConfigResponse> configs = new ArrayList<>();
        configRequest.requestGlobalConfig(configs::add, errors::add);
        await(() -> configs.size() == 1);
        assertEquals("dark", configs.get(0).configs.get("theme"));

        RecordedRequest request = server.takeRequest();
        // The whole path must be a numeric timestamp followed by a sign made of word characters.
        Matcher signed = Pattern.compile("/\\?timestamp=(\\d+)&sign=(\\w+)").matcher(request.getPath());
        assertTrue(request.getPath(), signed.matches());
        // The sign is the SHA-256 hex of the secret, the server's root URL and the timestamp
        // joined as text; for timestamp 1700 the input is "s3cret" + root URL + "1700".
        String signature = Hashing.sha256().hashString("s3cret" + server.url("/") + signed.group(1),
                StandardCharsets.UTF_8).toString();
        assertEquals(signature, signed.group(2));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("POST", request.getMethod());
        // The body carries the current operation count and a package list whose first entry is
        // this app's package.
        assertEquals(OperationCounter.getInstance().getCount(), body.getLong("operationCount"));
        assertEquals(context.getPackageName(), body.getJSONArray("supportGroupPackages").get(0));

        configRequest.requestGlobalConfig(configs::add, errors::add);
        await(() -> errors.size() == 1);
        // The failed second call reaches only the error listener, so the config list still holds
        // one entry.
        assertEquals(1, configs.size());
    }

    @Test
    public void reportsArePostedAndTheirOutcomeRecorded() throws Exception {
        ReportRequest report = new ReportRequest(context);
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        report.sendReport(answers::add, errors::add);
        await(() -> answers.size() == 1);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /", request.getMethod() + " " + request.getPath());
        // every field goes under the same hidden (empty) key: the app info, put last, is what stays
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals(context.getPackageName(), body.getJSONObject("").getString("packageName"));

        // RECORDS is static and shared, so it is cleared before the outcome lines are counted.
        ReportLogger.RECORDS.clear();
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        // Each outcome is logged as code, text, retried flag and success flag. The first call
        // meets "{}" and succeeds; the second meets the 500 and is logged as failed and not
        // retried.
        report.reportResult(7, "done");
        await(() -> ReportLogger.RECORDS.size() == 1);
        assertEquals("{\"\":\"done\"}", server.takeRequest().getBody().readUtf8());
        report.reportResult(8, "lost");
        await(() -> ReportLogger.RECORDS.size() == 2);
        assertEquals(Arrays.asList("7 done retried=false success=true", "8 lost retried=false success=false"),
                ReportLogger.RECORDS);
    }
}
