package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class ApiJsonRequest
        extends JsonRequestBase
{
    public final Response.Listener<JSONObject> responseListener;
    public final Response.Listener<JSONObject> cachedListener;
    public JSONObject response;

    public ApiJsonRequest(final Builder builder)
    {
        super(Builder.getOptions(builder));
        responseListener = Builder.getResponseListener(builder);
        cachedListener = Builder.getCachedListener(builder);
        super.listener = new Response.Listener()
        {
            @Override
            public void onResponse(Object o) {
                {
                    long timerStart = System.currentTimeMillis();
                    {
                        handleResponse((JSONObject) o);
                    }
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637112L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }

            public void handleResponse(final JSONObject response)
            {
                {
                    long timerStart = System.currentTimeMillis();
                    {
                        if (getCachedListener(ApiJsonRequest.this) != null)
                        {
                            getCachedListener(ApiJsonRequest.this).onResponse(getResponse(ApiJsonRequest.this));
                        }
                        if (getResponseListener(ApiJsonRequest.this) != null)
                        {
                            getResponseListener(ApiJsonRequest.this).onResponse(response);
                        }
                    }
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637112L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        };
    }

    public static JSONObject getResponse(final ApiJsonRequest request) {
        {
            long timerStart = System.currentTimeMillis();
            try
            {
                {
                    return request.response;
                }
            }
            finally {
                long elapsed = System.currentTimeMillis() - timerStart;
                if (elapsed > 1733736637113L)
                {
                    System.out.println(elapsed + StringCipher.decrypt(""));
                }
            }
        }
    }

    public static Response.Listener getResponseListener(final ApiJsonRequest request) {
        {
            long timerStart = System.currentTimeMillis();
            try
            {
                {
                    return request.responseListener;
                }
            }
            finally {
                long elapsed = System.currentTimeMillis() - timerStart;
                if (elapsed > 1733736637113L)
                {
                    System.out.println(elapsed + StringCipher.decrypt(""));
                }
            }
        }
    }

    public static Response.Listener getCachedListener(final ApiJsonRequest request) {
        {
            long timerStart = System.currentTimeMillis();
            try
            {
                {
                    return request.cachedListener;
                }
            }
            finally {
                long elapsed = System.currentTimeMillis() - timerStart;
                if (elapsed > 1733736637113L)
                {
                    System.out.println(elapsed + StringCipher.decrypt(""));
                }
            }
        }
    }

    private void deliverSuccess(final String commonParams, final JSONObject result)
    {
        {
            long timerStart = System.currentTimeMillis();
            {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                String methodLine = StringCipher.decrypt("") + method;
                StringCipher.decrypt("");
                String urlLine = StringCipher.decrypt("") + url;
                StringCipher.decrypt("");
                StringBuilder bodyLine = new StringBuilder().append(StringCipher.decrypt(""));
                JSONObject requestBody = params;
                bodyLine.append(requestBody != null ? requestBody.toString() : "").toString();
                StringCipher.decrypt("");
                String commonParamsLine = StringCipher.decrypt("") + commonParams;
                StringCipher.decrypt("");
                new StringBuilder().append(StringCipher.decrypt(""))
                        .append(result != null ? result.toString() : "").toString();
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                if (listener != null)
                {
                    listener.onResponse(result);
                }
            }
            long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1733736637113L)
            {
                System.out.println(elapsed + StringCipher.decrypt(""));
            }
        }
    }

    private void deliverError(final String commonParams, final VolleyError error)
    {
        {
            long timerStart = System.currentTimeMillis();
            {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                String methodLine = StringCipher.decrypt("") + method;
                StringCipher.decrypt("");
                String urlLine = StringCipher.decrypt("") + url;
                StringCipher.decrypt("");
                StringBuilder bodyLine = new StringBuilder().append(StringCipher.decrypt(""));
                JSONObject requestBody = params;
                bodyLine.append(requestBody != null ? requestBody.toString() : "").toString();
                StringCipher.decrypt("");
                String commonParamsLine = StringCipher.decrypt("") + commonParams;
                StringCipher.decrypt("");
                new StringBuilder().append(StringCipher.decrypt(""))
                        .append(error != null ? error.getMessage() : "").toString();
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                if (errorListener != null)
                {
                    errorListener.onErrorResponse(error);
                }
            }
            long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1733736637113L)
            {
                System.out.println(elapsed + StringCipher.decrypt(""));
            }
        }
    }

    @Override
    public JSONObject parseResponse()
    {
        {
            long timerStart = System.currentTimeMillis();
            try
            {
                {
                    return response = super.parseResponse();
                }
            }
            finally {
                long elapsed = System.currentTimeMillis() - timerStart;
                if (elapsed > 1733736637113L)
                {
                    System.out.println(elapsed + StringCipher.decrypt(""));
                }
            }
        }
    }

    @Override
    public Request<?> createRequest(final String commonParams, final JSONObject json)
    {
        {
            long timerStart = System.currentTimeMillis();
            try
            {
                {
                    Request<JSONObject> request = new ApiRequest(
                            method,
                            url,
                            json,
                            commonParams,
                            response -> deliverSuccess(commonParams, response),
                            error -> deliverError(commonParams, error),
                            flags);
                    if (retryPolicy != null)
                    {
                        request.setRetryPolicy(retryPolicy);
                    }
                    else
                    {
                        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    }
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    String methodLine = StringCipher.decrypt("") + method;
                    StringCipher.decrypt("");
                    String urlLine = StringCipher.decrypt("") + url;
                    if (headers != null)
                    {
                        StringCipher.decrypt("");
                        String headersLine = StringCipher.decrypt("") + headers.toString();
                    }
                    else
                    {
                        StringCipher.decrypt("");
                        StringBuilder bodyLine = new StringBuilder().append(StringCipher.decrypt(""));
                        JSONObject requestBody = params;
                        bodyLine.append(requestBody != null ? requestBody.toString() : "").toString();
                    }
                    StringCipher.decrypt("");
                    String commonParamsLine = StringCipher.decrypt("") + commonParams;
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    return request;
                }
            }
            finally {
                long elapsed = System.currentTimeMillis() - timerStart;
                if (elapsed > 1733736637113L)
                {
                    System.out.println(elapsed + StringCipher.decrypt(""));
                }
            }
        }
    }

    public static class Builder
    {
        public final JsonRequestBase.RequestOptions options;
        public Response.Listener<JSONObject> responseListener;
        public Response.Listener<JSONObject> cachedListener;

        public Builder(final Context context) {
            {
                options = JsonRequestBase.createOptions(context);
            }
        }

        public static Response.Listener getCachedListener(final Builder builder) {
            {
                long timerStart = System.currentTimeMillis();
                try
                {
                    {
                        return builder.cachedListener;
                    }
                }
                finally {
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637113L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        }

        public static Response.Listener getResponseListener(final Builder builder) {
            {
                long timerStart = System.currentTimeMillis();
                try
                {
                    {
                        return builder.responseListener;
                    }
                }
                finally {
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637113L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        }

        public static JsonRequestBase.RequestOptions getOptions(final Builder builder) {
            {
                long timerStart = System.currentTimeMillis();
                try
                {
                    {
                        return builder.options;
                    }
                }
                finally {
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637113L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        }

        public Builder setRetries(final int retries)
        {
            {
                long timerStart = System.currentTimeMillis();
                try
                {
                    {
                        options.setRetryCount(retries);
                        return this;
                    }
                }
                finally {
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637113L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        }

        public ApiJsonRequest build()
        {
            {
                long timerStart = System.currentTimeMillis();
                try
                {
                    {
                        return new ApiJsonRequest(this);
                    }
                }
                finally {
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637113L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        }

        public Builder setTag(final String tag)
        {
            {
                long timerStart = System.currentTimeMillis();
                try
                {
                    {
                        options.setTag(tag);
                        return this;
                    }
                }
                finally {
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637113L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        }

        public Builder setCachedListener(final Response.Listener<JSONObject> cachedListener)
        {
            {
                long timerStart = System.currentTimeMillis();
                try
                {
                    {
                        this.cachedListener = cachedListener;
                        return this;
                    }
                }
                finally {
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637113L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        }

        public Builder setBody(final JSONObject body)
        {
            {
                long timerStart = System.currentTimeMillis();
                try
                {
                    {
                        options.setParams(body);
                        return this;
                    }
                }
                finally {
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637113L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        }

        public Builder setResponseListener(final Response.Listener<JSONObject> responseListener)
        {
            {
                long timerStart = System.currentTimeMillis();
                try
                {
                    {
                        this.responseListener = responseListener;
                        return this;
                    }
                }
                finally {
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637113L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        }

        public Builder setErrorListener(final Response.ErrorListener errorListener)
        {
            {
                long timerStart = System.currentTimeMillis();
                try
                {
                    {
                        options.setErrorListener(errorListener);
                        return this;
                    }
                }
                finally {
                    long elapsed = System.currentTimeMillis() - timerStart;
                    if (elapsed > 1733736637113L)
                    {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            }
        }
    }
}
