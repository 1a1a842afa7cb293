/*
 * Builds one backend call and runs it through RequestExecutor: get makes a call with no params,
 * and post makes one with an empty JSON object that param fills. execute reads the answer type
 * from the callback's own generic interface. It parses the answer string with fastjson into that
 * type and passes it to onSuccess; a parse failure or a network error goes to onFailure instead.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.telravik.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** One call to the backend: a GET, or a POST of its params as JSON; the answer parsed into the callback's type. */
public final class HttpRequests {
    private final String url;
    private final JSONObject params;

    private HttpRequests(String url, JSONObject params) {
        this.url = url;
        this.params = params;
    }

    public static HttpRequests get(String url) {
        return new HttpRequests(url, null);
    }

    public static HttpRequests post(String url) {
        return new HttpRequests(url, new JSONObject());
    }

    /** Adds a param; a name given again gathers its values in an array. */
    public HttpRequests param(String key, Object value) {
        try {
            // accumulate stores a first value as it is and turns a second value under the same key
            // into an array: a, then b, gives [a, b].
            params.accumulate(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public <T> void execute(IResponse<T> callback) {
        // The type is read once, from the callback's class, before the call is queued.
        Type type = answerType(callback);
        RequestExecutor.getInstance().execute(url, params, answer -> {
            T response;
            try {
                response = JSON.parseObject(answer, type);
            } catch (RuntimeException e) {
                // A parse failure reports code -1, the same code a network error gets when it
                // carries no HTTP response.
                callback.onFailure("-1", e.getMessage());
                return;
            }
            callback.onSuccess(response);
        }, error -> callback.onFailure(code(error), String.valueOf(error)));
    }

    /**
     * Only a callback class that names IResponse<X> directly among its interfaces yields X. A
     * lambda, a raw implementation, or a class that inherits IResponse through a superclass falls
     * back to Object.
     */
    private static Type answerType(IResponse<?> callback) {
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    /**
     * The HTTP status as text, such as "404", or -1 when the error carries no response.
     */
    private static String code(VolleyError error) {
        return error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : "-1";
    }
}
