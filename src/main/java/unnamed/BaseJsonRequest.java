package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.xiang.yun.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求基类
 *
 * @param <T>
 * @param <U>
 */
public abstract class BaseJsonRequest<T extends BaseJsonRequest<T, U>, U> {

    public static final String TAG = StringCipher.decode("");
    public JSONObject params;
    public JSONArray paramArray;
    public Response.Listener<U> listener;
    public Response.ErrorListener errorListener;
    @NonNull
    public String url;
    public Context context;
    public DefaultRetryPolicy retryPolicy;
    public RequestQueue requestQueue;
    public int retryCount;
    public int method;
    public boolean openSign;

    public BaseJsonRequest(Builder<T, U> builder) {
        params = builder.params;
        paramArray = builder.paramArray;
        url = builder.url;
        listener = builder.listener;
        errorListener = builder.errorListener;
        context = builder.context;
        retryPolicy = builder.retryPolicy;
        requestQueue = builder.requestQueue;
        retryCount = builder.retryCount;
        method = builder.method;
        openSign = builder.openSign;
    }

    public String buildSignedParams(boolean open) throws JSONException {
        long time = System.currentTimeMillis();

        JSONObject commonParams = JsonUtil.commonParams(context);
        commonParams.put(StringCipher.decode(""), AppInfo.get());
        String sign;
        if (open) {
            sign = EncodeUtils.generateOpenSign(commonParams);
        } else {
            sign = EncodeUtils.generateSign(commonParams);
        }
        commonParams.put(StringCipher.decode(""), sign);
        ParamFiller.fill(commonParams);
        String s = commonParams.toString();

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736626531L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }

        return s;
    }

    public abstract Request<?> createRequest(String commonParams, JSONObject params);

    public final void send() {
        long time = System.currentTimeMillis();

        try {
            String commonParams = buildSignedParams(false);
            Request<?> request = createRequest(commonParams, getParamsObject());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736626531L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    public JSONObject getParamsObject() {
        long time = System.currentTimeMillis();

        JSONObject object = paramArray != null && paramArray.length() > 0 ? JsonUtil.fromArray(paramArray) : JsonUtil.fromObject(params);

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1733736626531L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }

        return object;
    }

    /**
     * 建造者模式
     *
     * @param <T>
     * @param <U>
     */
    public abstract static class Builder<T extends BaseJsonRequest<T, U>, U> {
        public JSONObject params;
        public JSONArray paramArray;
        public Response.Listener<U> listener;
        public Response.ErrorListener errorListener;
        public String url;
        public Context context;
        public DefaultRetryPolicy retryPolicy;
        public RequestQueue requestQueue;
        public int retryCount = 1;
        public int method;
        public boolean openSign;

        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.openSign = true;
        }

        public Builder<T, U> setRetryCount(int retryCount) {
            long time = System.currentTimeMillis();

            this.retryCount = retryCount;

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1733736626531L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }

            return this;
        }

        public Builder<T, U> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long time = System.currentTimeMillis();

            this.retryPolicy = retryPolicy;

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1733736626531L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }

            return this;
        }

        public Builder<T, U> setUrl(String url) {
            long time = System.currentTimeMillis();

            this.url = url;

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1733736626531L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }

            return this;
        }

        public Builder<T, U> setParams(JSONObject params) {
            long time = System.currentTimeMillis();

            this.params = params;

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1733736626531L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }

            return this;
        }

        public Builder<T, U> setListener(Response.Listener<U> listener) {
            long time = System.currentTimeMillis();

            this.listener = listener;

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1733736626531L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }

            return this;
        }

        public Builder<T, U> setErrorListener(Response.ErrorListener errorListener) {
            long time = System.currentTimeMillis();

            this.errorListener = errorListener;

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1733736626531L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }

            return this;
        }

        public Builder<T, U> setMethod(int method) {
            this.method = method;
            return this;
        }

        public abstract T build();
    }

}
