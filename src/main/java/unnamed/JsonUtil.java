package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** A copy of the object that later changes to the original don't reach. */
    public static JSONObject cloneJson(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
