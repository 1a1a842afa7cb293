package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

/** A JSON call to the backend that carries the signed common params in a header. */
public class ApiRequest extends JsonObjectRequest {
    public static final String HEADER_COMMON_PARAMS = "X-Common-Params";
    /** A flag that keeps the answer out of the cache. */
    public static final int FLAG_NO_CACHE = 1;
    private final String commonParams;

    public ApiRequest(int method, String url, JSONObject json, String commonParams,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int flags) {
        super(method, url, json, listener, errorListener);
        this.commonParams = commonParams;
        // A bit test: any flags with bit 1 set turn caching off; 0 keeps Volley's default of
        // caching.
        setShouldCache((flags & FLAG_NO_CACHE) == 0);
    }

    @Override
    public Map<String, String> getHeaders() {
        // These headers replace any others. singletonMap takes a null value, so commonParams goes
        // out as given, and the map cannot be changed.
        return Collections.singletonMap(HEADER_COMMON_PARAMS, commonParams);
    }
}
