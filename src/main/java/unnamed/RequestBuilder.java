/*
 * Collects a Volley request's settings through chained setters. build wraps them in a Request that
 * sends the body as JSON bytes and parses the answer with fastjson into the prototype's class.
 * execute adds that request to the app's queue, so build must run first. Method, url and error
 * listener are fixed at build, while the body and the success listener are read from the builder
 * when the request runs.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A call that sends a message and parses the answer into a message of the prototype's type
 * (messages travel as JSON).
 *
 * @param <T> the answer's message type
 */
public class RequestBuilder<T> {
    /**
     * Only the prototype's class is used: it names the type the answer is parsed into.
     */
    private final T prototype;
    private Object body;
    private String url;
    /**
     * Defaults to 0 when unset, which is Volley's Request.Method.GET.
     */
    private int method;
    private Response.Listener<T> successListener;
    private Response.ErrorListener errorListener;
    private DefaultRetryPolicy retryPolicy;
    private Request<T> request;

    private RequestBuilder(T prototype) {
        this.prototype = prototype;
    }

    /** The call goes through the app's queue, whatever the context. */
    public static <T> RequestBuilder<T> create(Context context, T prototype) {
        return new RequestBuilder<>(prototype);
    }

    public RequestBuilder<T> setBody(Object body) {
        this.body = body;
        return this;
    }

    public RequestBuilder<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> setMethod(int method) {
        this.method = method;
        return this;
    }

    public RequestBuilder<T> setSuccessListener(Response.Listener<T> successListener) {
        this.successListener = successListener;
        return this;
    }

    public RequestBuilder<T> setErrorListener(Response.ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public RequestBuilder<T> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RequestBuilder<T> build() {
        request = new Request<T>(method, url, errorListener) {
            @Override
            public byte[] getBody() {
                // A null body sends no body at all.
                return body == null ? null : JSON.toJSONBytes(body);
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            @SuppressWarnings("unchecked")
            protected Response<T> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Parsing goes by the prototype's runtime class, so type arguments of a
                    // generic prototype are not seen by the parser.
                    T message = (T) JSON.parseObject(response.data, prototype.getClass());
                    return Response.success(message, HttpHeaderParser.parseCacheHeaders(response));
                } catch (RuntimeException e) {
                    // Malformed JSON or a type mismatch becomes a ParseError, which Volley passes
                    // to the error listener.
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(T response) {
                // Without a success listener, the parsed answer is dropped.
                if (successListener != null) {
                    successListener.onResponse(response);
                }
            }
        };
        // Without a policy set here, Volley's default retry policy applies.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        }
        return this;
    }

    public void execute() {
        // Adds the request made by build; if build was not called, the request field is still
        // null.
        RequestExecutor.getInstance().getQueue().add(request);
    }
}
