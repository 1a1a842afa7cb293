package unnamed;

import com.android.volley.Response;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class RequestTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final boolean forceRefresh;
    public final Response.ErrorListener errorListener;
    public final Response.Listener listener;
    public final RequestExecutor owner;
    public final JSONObject params;
    public final Set pendingKeys;
    public final boolean shouldCache;
    public final AtomicReference result;
    public final long timeoutMs;
    public final String url;

    public RequestTask(RequestExecutor owner, Set pendingKeys, JSONObject params, String url, boolean shouldCache, Response.Listener listener, Response.ErrorListener errorListener, boolean forceRefresh, long timeoutMs, AtomicBoolean cancelled, AtomicReference result) {
        this.owner = owner;
        this.pendingKeys = pendingKeys;
        this.params = params;
        this.url = url;
        this.shouldCache = shouldCache;
        this.listener = listener;
        this.errorListener = errorListener;
        this.forceRefresh = forceRefresh;
        this.timeoutMs = timeoutMs;
        this.cancelled = cancelled;
        this.result = result;
    }

    @Override
    public final void run() {
        owner.performRequest(pendingKeys, params, url, shouldCache, listener, errorListener, forceRefresh, timeoutMs, cancelled, result);
    }
}
