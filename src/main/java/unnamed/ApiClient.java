package unnamed;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.telravik.tool.network.response.IResponse;
import com.noah.tool.bean.EcpmLimitConfigBean;
import com.noah.tool.bean.HeartBeatBean;
import com.rn.io.utils.EcpmManage;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;

public class ApiClient {
    public static ApiClient instance;
    public static ApiClient getInstance(){
        if (instance==null){
            synchronized (ApiClient.class){
                if (instance==null){
                    instance=new ApiClient();
                }
            }
        }
        return instance;
    }
    public void reportDeviceId(String deviceId){
        HttpRequests.post(UrlDecoder.getUrl(StringCipher.decrypt(""))).param(StringCipher.decrypt(""),deviceId).execute(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }
            @Override
            public void onFailure(String code, String msg) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }
        });
    }
    public void fetchFeatureSwitch(IResponse<Boolean> callback){
        HttpRequests.get(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .execute(callback);
    }
    public void fetchEcpmLimit(Function0<Unit> callback){
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        HttpRequests.post(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .execute(new IResponse<EcpmLimitConfigBean>() {
                @Override
                public void onSuccess(EcpmLimitConfigBean rsp) {
                    String ecpmConfig = GsonUtils.toJson(rsp);
                    LogUtils.log(StringCipher.decrypt(""), ecpmConfig);
                    EcpmManage.INSTANCE.saveConfig(ecpmConfig);
                    callback.invoke();
                }
                @Override
                public void onFailure(String code, String msg) {
                    callback.invoke();
                }
            });
    }
    public void fetchAppConfig(IResponse<JSONObject> callback){
        HttpRequests.get(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .execute(callback);
    }
    public void fetchExtraSwitch(IResponse<Boolean> callback){
        HttpRequests.get(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .execute(callback);
    }
    public void reportEvent(boolean isSuccess, String scene, boolean includeAppConfig, IResponse<Object> callback){
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            object.put(StringCipher.decrypt(""), scene);
            object.put(StringCipher.decrypt(""), isSuccess);
            object.put(StringCipher.decrypt(""), System.currentTimeMillis());
            object.put(StringCipher.decrypt(""),  (includeAppConfig ?0:1));
            String sign = AppAdLoader.encode(object.toString());
            HttpRequests.post(UrlDecoder.getUrl(StringCipher.decrypt("")))
                .param(StringCipher.decrypt(""),sign)
                .execute(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void reportDailyActive(){
        long daily = PreferenceUtils.getLong(StringCipher.decrypt(""));
        if (daily!=0){
            return;
        }
        HttpRequests.get(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .execute(new IResponse<JSONObject>() {
                @Override
                public void onSuccess(JSONObject response) {
                    
                }
                @Override
                public void onFailure(String code, String msg) {
                    StringCipher.decrypt("");
                }
            });
    }
    public void startHeartBeat(HeartBeat.HeartBeatListener callback){
        HttpRequests.post(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .execute(new IResponse<HeartBeatBean>() {
                @Override
                public void onSuccess(HeartBeatBean rsp) {
                    if (rsp!=null){
                        StringCipher.decrypt("");
                        String logMsg = StringCipher.decrypt("")+rsp.getTimestamp();
                        PreferenceUtils.putLong(StringCipher.decrypt(""),rsp.getTimestamp());
                        callback.start(rsp.getTimestamp());
                        HeartBeatScheduler.schedule(rsp.getTimestamp());
                    } else {
                        onFailure(null, null); // an empty answer takes the failure path and its default
                    }
                }
                @Override
                public void onFailure(String code, String msg) {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    callback.start(300000L);
                    HeartBeatScheduler.schedule(300000L);
                }
            });
    }
    public void fetchAdSwitch(IResponse<JSONObject> callback){
        HttpRequests.get(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .execute(callback);
    }
    public void fetchSdkConfig(IResponse<JSONObject> callback){
        HttpRequests.get(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .execute(callback);
    }
    public void fetchUserPolicy(IResponse<JSONObject> callback){
        HttpRequests.get(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .execute(callback);
    }
    public void reportError(boolean isCrash, String message, IResponse<JSONObject> callback){
        HttpRequests.post(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .param(StringCipher.decrypt(""),message)
            .param(StringCipher.decrypt(""),isCrash)
            .param(StringCipher.decrypt(""), AdSettings.getInfo())
            .execute(callback);
    }
    public void reportDeviceStatus(Context context, Function0<Unit> callback){
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCipher.decrypt(""));
        boolean hasSim = telephonyManager != null && telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT &&
                telephonyManager.getSimState() != TelephonyManager.SIM_STATE_UNKNOWN;
        Random random = new Random();
        int adbEnabled=-1;
        try {
            adbEnabled = Settings.Global.getInt(context.getContentResolver(),
                    StringCipher.decrypt(""));
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        HttpRequests.post(UrlDecoder.getUrl(StringCipher.decrypt("")))
            .param(StringCipher.decrypt(""), DeviceFlags.isEnabled() ? StringCipher.decrypt("") : StringCipher.decrypt(""))
            .param(StringCipher.decrypt(""), DeviceInfo.isSuspicious(context) ? StringCipher.decrypt("") : StringCipher.decrypt(""))
            .param(StringCipher.decrypt(""), DeviceInfo.isAbnormal(context) ? StringCipher.decrypt("") : StringCipher.decrypt(""))
            .param(StringCipher.decrypt(""), String.valueOf(random.nextInt(2)))
            .param(StringCipher.decrypt(""), String.valueOf(random.nextInt(2)))
            .param(StringCipher.decrypt(""), String.valueOf(random.nextInt(2)))
            .param(StringCipher.decrypt(""), hasSim ? StringCipher.decrypt("") : StringCipher.decrypt(""))
            .param(StringCipher.decrypt(""), StringCipher.decrypt(""))
            .param(StringCipher.decrypt(""), StringCipher.decrypt(""))
            .param(StringCipher.decrypt(""), adbEnabled==1 ? StringCipher.decrypt("") : StringCipher.decrypt(""))
            .execute(new IResponse<JSONObject>() {
                @Override
                public void onSuccess(JSONObject rsp) {
                    if (callback!=null) {
                        callback.invoke();
                    }
                }
                @Override
                public void onFailure(String code, String msg) {
                    if (callback!=null) {
                        callback.invoke();
                    }
                }
            });
    }

    public void reportEventType(EventType type){
        HttpRequests.post(UrlDecoder.getUrl("/event/type"))
            .param("type", type.name())
            .execute(new IResponse<JSONObject>() {
                @Override
                public void onSuccess(JSONObject response) {
                }

                @Override
                public void onFailure(String code, String msg) {
                    LogUtils.log("ApiClient", "event " + type + " not reported: " + code);
                }
            });
    }

    public void fetchAgreementStatus(IResponse<Boolean> callback){
        HttpRequests.get(UrlDecoder.getUrl("/agreement/status"))
            .execute(callback);
    }

    public void fetchPrivacyState(Context context, IResponse<Boolean> callback){
        HttpRequests.get(UrlDecoder.getUrl("/privacy/state"))
            .execute(callback);
    }

    public void reportActivation(Context context, boolean isCrash, String appKey, boolean adEnabled, IResponse<Object> callback){
        HttpRequests.post(UrlDecoder.getUrl("/activation"))
            .param("packageName", context.getPackageName())
            .param("crash", isCrash)
            .param("appKey", appKey)
            .param("adEnabled", adEnabled)
            .execute(callback);
    }

    /** Sends the device's status before the ads are requested. */
    public void preloadSdk(Context context){
        reportDeviceStatus(context, null);
    }

    /** Lets this client go: the next {@link #getInstance()} makes a new one. */
    public void release(){
        instance = null;
    }

    /** Registers this run with the server: the day's active report. */
    public void registerLifecycle(Application application){
        reportDailyActive();
    }
}
