package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.common.hash.Hashing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/** JSON and URL helpers of the network calls. */
public final class JsonUtil {
    /** The preference that holds the key the config requests are signed with. */
    public static final String KEY_SECRET = "secret_key";

    private JsonUtil() {
    }

    /** The device's fields every request carries. */
    public static JSONObject commonParams(Context context) throws JSONException {
        // A new object on each call, so callers may add to it freely.
        JSONObject params = new JSONObject();
        params.put("deviceId", DeviceInfo.getDeviceId());
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("sdkInt", Build.VERSION.SDK_INT);
        params.put("packageName", context.getPackageName());
        return params;
    }

    /** One object holding the fields of every object in the array. */
    public static JSONObject fromArray(JSONArray array) {
        JSONObject result = new JSONObject();
        for (int i = 0; i < array.length(); i++) {
            // Later objects overwrite earlier ones on the same key, and elements that are not
            // objects are skipped.
            copy(array.optJSONObject(i), result);
        }
        return result;
    }

    /** A copy of the object (an empty one for null). */
    public static JSONObject fromObject(JSONObject object) {
        // Shallow: nested objects and arrays are shared with the source.
        return copy(object, new JSONObject());
    }

    private static JSONObject copy(JSONObject from, JSONObject to) {
        if (from != null) {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    // A field that put rejects is skipped, and the rest are still copied.
                    to.put(key, from.opt(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return to;
    }

    /** The host, base path and path joined by single slashes; empty parts left out. */
    public static String buildUrl(String host, String base, String path) {
        StringBuilder url = new StringBuilder();
        for (String part : new String[]{host, base, path}) {
            // Null or empty parts add nothing, not even a slash.
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (url.length() > 0 && url.charAt(url.length() - 1) != '/' && !part.startsWith("/")) {
                url.append('/');
            } else if (url.length() > 0 && url.charAt(url.length() - 1) == '/' && part.startsWith("/")) {
                part = part.substring(1);
            }
            url.append(part);
        }
        return url.toString();
    }

    public static String getHost() {
        return UrlDecoder.getSavedUrl();
    }

    public static String getSecretKey() {
        return PreferenceUtils.getString(KEY_SECRET);
    }

    /** The URL of the path under the key, with its time and a signature made with the secret key. */
    public static String sign(String secretKey, String key, String path) {
        // The signature covers the url before timestamp and sign are appended, so the server must
        // check it against that bare url.
        String url = buildUrl(getHost(), key, path);
        long timestamp = System.currentTimeMillis();
        // Secret, url and millisecond time are joined with no separator and hashed with SHA-256
        // into lowercase hex; the same time goes into the query.
        String signature = Hashing.sha256().hashString(secretKey + url + timestamp, StandardCharsets.UTF_8).toString();
        // Uses & when the url already has a query, as in ".../p?x=1&timestamp=1000&sign=...".
        return url + (url.contains("?") ? "&" : "?") + "timestamp=" + timestamp + "&sign=" + signature;
    }
}
