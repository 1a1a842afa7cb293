/*
 * Owns one Volley queue, with a disk cache in the app's cache directory and started at
 * construction, plus a pool of worker threads. execute hands each call to a RequestTask on a
 * worker, passing the same values that performRequest takes. performRequest blocks its thread on a
 * future until the answer arrives or the time runs out. It then posts the answer or the error to
 * the main thread, and pendingKeys records the urls of calls under way.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.RequestFuture;
import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** The app's request queue, and the worker that runs each call as a {@link RequestTask}. */
public final class RequestExecutor {
    /**
     * Used both as Volley's socket timeout for the single try and as the time performRequest waits
     * on the future.
     */
    public static final long TIMEOUT_MS = 30000L;
    /**
     * Created lazily under the synchronized getInstance; the first call builds the queue and
     * starts its threads.
     */
    private static RequestExecutor instance;
    private final RequestQueue queue = new RequestQueue(
            new DiskBasedCache(new File(Utils.getApp().getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final Set<String> pendingKeys = ConcurrentHashMap.newKeySet();

    private RequestExecutor() {
        queue.start();
    }

    public static synchronized RequestExecutor getInstance() {
        if (instance == null) {
            instance = new RequestExecutor();
        }
        return instance;
    }

    public RequestQueue getQueue() {
        return queue;
    }

    /** Sends the params as a JSON body (POST), or nothing (GET) when they are null; no cache. */
    public void execute(String url, JSONObject params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Each call gets a new cancel flag and result holder that execute keeps no reference to,
        // so its caller cannot cancel the call or read its result. The call also runs uncached and
        // with forceRefresh.
        workers.execute(new RequestTask(this, pendingKeys, params, url, false, listener, errorListener, true,
                TIMEOUT_MS, new AtomicBoolean(), new AtomicReference<String>()));
    }

    /**
     * Runs one call and waits for its answer, which lands in result; the listeners hear on the main
     * thread unless the call was cancelled. The url stays among the pending keys while it runs.
     */
    public void performRequest(Set<String> pendingKeys, JSONObject params, String url, boolean shouldCache,
                               Response.Listener<String> listener, Response.ErrorListener errorListener,
                               boolean forceRefresh, long timeoutMs, AtomicBoolean cancelled,
                               AtomicReference<String> result) {
        // The future serves as both the success and the error listener, so get returns the answer
        // string or throws with the VolleyError as its cause.
        RequestFuture<String> future = RequestFuture.newFuture();
        // DEPRECATED_GET_OR_POST lets Volley choose: POST when there is a body, and GET when
        // params is null and so there is none.
        Request<String> request = new JsonRequest<String>(Request.Method.DEPRECATED_GET_OR_POST, url,
                params == null ? null : params.toString(), future, future) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The body is decoded as UTF-8, whatever charset the response declares.
                return Response.success(new String(response.data, StandardCharsets.UTF_8),
                        HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        request.setShouldCache(shouldCache);
        // With zero retries and a backoff of 1, the call gets exactly one try, bounded by
        // timeoutMs.
        request.setRetryPolicy(new DefaultRetryPolicy((int) timeoutMs, 0, 1f));
        if (forceRefresh) {
            // Marks the cached entry fully expired, so it is not served in place of a network
            // answer.
            queue.getCache().invalidate(request.getCacheKey(), true);
        }
        // If the same url runs twice at once, the set holds one entry, and the first call to
        // finish removes it while the other is still running.
        pendingKeys.add(url);
        queue.add(request);
        try {
            // Blocks this worker thread for up to timeoutMs, which is 30000 when the call comes
            // through execute.
            result.set(future.get(timeoutMs, TimeUnit.MILLISECONDS));
            if (!cancelled.get()) {
                AppExecutors.getMainThreadExecutor().execute(() -> listener.onResponse(result.get()));
            }
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // Cancelling stops Volley from delivering to the future after a timeout or an
            // interrupt.
            request.cancel();
            // A VolleyError from the network is passed on as it is, a wait that ran out becomes a
            // TimeoutError, and anything else is wrapped in a new VolleyError.
            VolleyError error = e.getCause() instanceof VolleyError ? (VolleyError) e.getCause()
                    : e instanceof TimeoutException ? new TimeoutError() : new VolleyError(e);
            // The cancelled flag is checked only after the wait, so cancelling suppresses the
            // callback but does not shorten the wait.
            if (!cancelled.get()) {
                AppExecutors.getMainThreadExecutor().execute(() -> errorListener.onErrorResponse(error));
            }
        } finally {
            // This runs on every path, so the url leaves the set even when the wait fails.
            pendingKeys.remove(url);
        }
    }
}
