package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.xiang.yun.component.beans.pb.GlobalConfigBeanPb;

/**
 * 负责配置项接口请求任务
 *
 */
public class BaseConfigRequest extends BaseConfigRequestBase {
    public static final String configKey = StringCipher.decrypt("");

    public BaseConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String key = StringCipher.decrypt("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736628363L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
        return key;
    }

    public void requestGlobalConfig(Response.Listener<GlobalConfigResponse> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = buildSignedUrl(StringCipher.decrypt(""));
        GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) OperationCounter.getInstance().getCount())
                .setSupportGroupPackages(AppAdLoader.getInstance().getSupportGroupPackages());
        RequestBuilder.create(AppAdLoader.getContext(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setBody(reqBuilder.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setSuccessListener(new Response.Listener<GlobalConfigBeanPb.Resp>() {
                    @Override
                    public void onResponse(GlobalConfigBeanPb.Resp response) {
                        long startTime = System.currentTimeMillis();
                        if (listener != null) {
                            listener.onResponse(ResponseConverter.convert(response));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1733736628363L) {
                            System.out.println(elapsed + StringCipher.decrypt(""));
                        }
                    }
                })
                .setErrorListener(errorListener)
                .setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                .build().execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736628363L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
    }

    /**
     * 签名链接
     */
    public String buildSignedUrl(String url) {
        long startTime = System.currentTimeMillis();
        String signed = JsonUtil.sign(JsonUtil.getSecretKey(), getKey(), url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736628363L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
        return signed;
    }
}
