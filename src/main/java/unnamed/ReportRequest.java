package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportRequest extends BaseConfigRequestBase {
    public ReportRequest(Context context) {
        super(context);
    }
    public void sendReport(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        String url = signParams(StringCipher.decrypt(""));
        try {
            JSONObject params = new JSONObject();
            String ipAddress = DeviceInfo.getIpAddress();
            String userAgent = DeviceInfo.getUserAgent();
            if (!TextUtils.isEmpty(ipAddress)) {
                params.put(StringCipher.decrypt(""), URLEncoder.encode(ipAddress));
            }
            if (!TextUtils.isEmpty(userAgent)) {
                params.put(StringCipher.decrypt(""), URLEncoder.encode(userAgent));
            }
            params.put(StringCipher.decrypt(""), DeviceInfo.getInstallTime(context));
            params.put(StringCipher.decrypt(""), DeviceInfo.isSuspicious(context));
            params.put(StringCipher.decrypt(""), DeviceInfo.isAbnormal(context));
            params.put(StringCipher.decrypt(""), DeviceFlags.isEnabled());
            if (!Switches.SwitchFlags.isDeviceIdDisabled()) {
                params.put(StringCipher.decrypt(""), DeviceInfo.getDeviceId());
            }
            if (!Switches.SwitchFlags.isSessionDisabled()) {
                String sessionId = SessionHolder.getInstance().getSessionId();
                if (!TextUtils.isEmpty(sessionId)) {
                    JSONArray arr = new JSONArray();
                    arr.put(sessionId);
                    params.put(StringCipher.decrypt(""), arr);
                }
            }
            params.put(StringCipher.decrypt(""), AppInfo.get());
            String tag = StringCipher.decrypt("");
            String logMsg = StringCipher.decrypt("") + params.toString();
            JsonRequestBase request = newRequest().setUrl(url).setParams(params).setListener(listener).setErrorListener(errorListener).setMethod(Request.Method.POST).build();
            request.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // timing guard; the threshold lies far beyond any real duration
        long elapsedMs=System.currentTimeMillis()-startMs;
        if (elapsedMs>1733736628335L) System.out.println(elapsedMs+StringCipher.decrypt(""));
    }
    @Override
    public String getBaseUrl(){
        long startMs = System.currentTimeMillis();
        String baseUrl = StringCipher.decrypt("");
        long elapsedMs=System.currentTimeMillis()-startMs;
        if (elapsedMs>1733736628335L) System.out.println(elapsedMs+StringCipher.decrypt(""));
        return baseUrl;
    }
    @Override
    public String signParams(String url) {
        long startMs = System.currentTimeMillis();
        String signedUrl = JsonUtil.buildUrl(JsonUtil.getHost(), getBaseUrl(), url);
        long elapsedMs=System.currentTimeMillis()-startMs;
        if (elapsedMs>1733736628335L) System.out.println(elapsedMs+StringCipher.decrypt(""));
        return signedUrl;
    }
    public void reportResult(int code, String msg) {
        long startMs = System.currentTimeMillis();
        String url = signParams(StringCipher.decrypt(""));
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringCipher.decrypt(""), code);
            obj.put(StringCipher.decrypt(""), msg);
            newRequest().setUrl(url)
                    .setParams(obj)
                    .setListener(object -> {
                    long callbackStartMs = System.currentTimeMillis();
                    String tag = StringCipher.decrypt("");
                    String logMsg = StringCipher.decrypt("") + code + StringCipher.decrypt("") + msg + StringCipher.decrypt("");
                    ReportLogger.record(code, msg, false, true);
                    long callbackElapsedMs=System.currentTimeMillis()-callbackStartMs;
                    if (callbackElapsedMs>1733736628335L) System.out.println(callbackElapsedMs+StringCipher.decrypt(""));
                    })
                    .setErrorListener(e -> {
                            long callbackStartMs = System.currentTimeMillis();
                            String tag = StringCipher.decrypt("");
                            String logMsg = StringCipher.decrypt("") + e.getMessage();
                            ReportLogger.record(code, msg, false, false);
                        long callbackElapsedMs=System.currentTimeMillis()-callbackStartMs;
                        if (callbackElapsedMs>1733736628335L) System.out.println(callbackElapsedMs+StringCipher.decrypt(""));
                    })
                    .setMethod(Request.Method.POST)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsedMs=System.currentTimeMillis()-startMs;
        if (elapsedMs>1733736628335L) System.out.println(elapsedMs+StringCipher.decrypt(""));
    }
}
