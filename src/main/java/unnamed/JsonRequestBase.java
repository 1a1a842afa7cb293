package unnamed;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A JSON call to the backend, sent as an {@link ApiRequest} through the app's queue. */
public class JsonRequestBase extends BaseJsonRequest<JsonRequestBase, JSONObject> {
    /** Headers to show in the request's log; none unless a subclass sets them. */
    public Map<String, String> headers;
    /**
     * Copied from the options at construction, so changing options.flags later does not reach this
     * request.
     */
    public final int flags;

    public JsonRequestBase(RequestOptions options) {
        // super must set method, url and requestQueue first, because parseResponse reads them. A
        // subclass that overrides parseResponse runs it before its own fields are set.
        super(options);
        flags = options.flags;
        // the answer of the last call, which a subclass may keep for its listeners
        parseResponse();
    }

    public static RequestOptions createOptions(Context context) {
        return new RequestOptions(context);
    }

    /** The answer the cache holds from the last call of this request, or null. */
    public JSONObject parseResponse() {
        // This matches Volley's cache key: the url alone for GET, otherwise the method and url
        // joined by a dash, as in "1-" before the url for a POST.
        String cacheKey = method == Request.Method.GET ? url : method + "-" + url;
        Cache.Entry entry = requestQueue.getCache().get(cacheKey);
        try {
            // Null when nothing is cached or the cached body is not a JSON object.
            return entry == null ? null : new JSONObject(new String(entry.data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public Request<?> createRequest(String commonParams, JSONObject params) {
        // The flags go along with every request built from this one.
        return new ApiRequest(method, url, params, commonParams, listener, errorListener, flags);
    }

    public static class RequestOptions extends Builder<JsonRequestBase, JSONObject> {
        public int flags;

        public RequestOptions(Context context) {
            super(context, RequestExecutor.getInstance().getQueue());
        }

        /** Names the call: its path on the backend. */
        public RequestOptions setTag(String tag) {
            // The path comes from UrlDecoder by tag, and setUrl replaces any url set before.
            setUrl(UrlDecoder.getUrl(tag));
            return this;
        }

        @Override
        public JsonRequestBase build() {
            return new JsonRequestBase(this);
        }
    }
}
