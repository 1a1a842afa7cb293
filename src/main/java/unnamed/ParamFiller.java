package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds the fields the signature leaves out: the time the request leaves. */
public final class ParamFiller {
    private ParamFiller() {
    }

    public static void fill(JSONObject params) throws JSONException {
        // Milliseconds; overwrites any timestamp already in the params.
        params.put("timestamp", System.currentTimeMillis());
    }
}
