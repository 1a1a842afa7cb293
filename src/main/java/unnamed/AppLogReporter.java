package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.applog.convert.IPIDProvider;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * 实现launch_app的sdk上报
 */
public class AppLogReporter implements IdLoadListener, DeviceIdCallback {
    public static final Boolean usePpe = false;
    public static String oaid = "";
    public static Boolean launchReported = false;
    public SdkConfig config = null;
    public Context context = null;

    public long oaidTime = -1;
    public long didTime = -1;

    public AppLogReporter(Context context, SdkConfig config) {
        this.context = context;
        this.config = config;
    }

    public void start() {
        if (config != null) {
            config.addIdLoadListener(this);
            config.addDeviceIdCallback(this);
        } else {
            AppLogInfo.addIdListener(this);
            AppLogInfo.addDeviceIdCallback(this);
        }
        // 延迟发送启动信息
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                scheduleReport(context, config); // 强行上报一次launch_app
                timer.cancel();
            }
        };
        timer.schedule(task, 200); // 延迟200毫秒执行
    }

    @Override
    public void onIdLoaded(String did, String ssid, String iid) {
        String text = "onIdLoaded: " + did;
        didTime = System.currentTimeMillis();
        if (config != null && !TextUtils.isEmpty(oaid)) {
            scheduleReport(context, config);
        }
    }

    @Override
    public void onOaidLoaded(IdLoadListener.IdResult result) {
        oaid = result.oaid;
        oaidTime = System.currentTimeMillis();
        if (config != null && !TextUtils.isEmpty(config.getDid())) {
            scheduleReport(context, config);
        }
    }

    @Override
    public void onIdsChanged(String did, String ssid) {
    }

    @Override
    public void onRemoteIdsChanged(boolean remoteConfigEnabled, String remoteDid,
                              String remoteRegion, String remoteEnvironment,
                              String remoteOnlineDomain, String remoteOfflineDomain,
                              String remoteDomainType) {
    }

    @Override
    public void onConfigChanged(boolean abEnabled, JSONObject config) {
    }

    @Override
    public void onAbConfigChanged(boolean abEnabled, JSONObject config) {
    }

    public void scheduleReport(Context context, SdkConfig config) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    reportLaunch(context, config);
                }
            }).start();
        } else {
            reportLaunch(context, config);
        }
    }

    public static void postJson(JSONObject jsonObject) {
        String postUrl = System.getProperty(AppLogInfo.KEY_REPORT_URL, "https://analytics.oceanengine.com/sdk/app/");
        HttpURLConnection connection = null;
        try {
            URL url = new URL(postUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST"); // 设置请求方法为POST
            connection.setUseCaches(false); // 设置不使用缓存
            connection.setConnectTimeout(3000); // 设置连接超时时间为3秒
            connection.setReadTimeout(3000);

            if (usePpe) {
                // 设置请求头信息（可选）
                connection.setRequestProperty("X-USE-PPE", "1");
                connection.setRequestProperty("X-TT-ENV", "ppe_ysa_unique_id");
            }
            connection.setRequestProperty("Content-Type", "application/json");

            // 设置允许输出（向服务器写数据）
            connection.setDoOutput(true);
            connection.setDoInput(true);
            // 连接服务器
            connection.connect();

            // 写入请求体数据
            OutputStream os = connection.getOutputStream();
            os.write(jsonObject.toString().getBytes());
            os.close();

            // 获取响应状态码
            int responseCode = connection.getResponseCode();
            String text = "post: response: " + responseCode;
        } catch (Exception e) {
            e.printStackTrace();
            String text = "request error" + e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect(); // 关闭连接
            }
        }
    }

    public final void reportLaunch(Context context, SdkConfig config) {
        synchronized (this) {
            if (launchReported) {
                return; // 防止重入
            }
            if (config == null) {
                config = AppLogInfo.CONFIG; // 未传入时用共享会话，监听也注册在它上面
            }
            String did = config.getDid();
            if (context == null) {
                return;
            } else {
                // 标记已上报
                launchReported = true;
            }
            try {
                String distinctId = config.getUserUniqueId();
                String packageName = context.getPackageName();
                String clientTun = IPIDProvider.getClientAnpi();
                AttributionInfo attributionInfo = AttributionHelper.getAttributionInfo(context);
                String clickId = attributionInfo.clickId;
                String clickIdSource = attributionInfo.getClickIdSource();
                String clickIdNature = attributionInfo.clickIdNature;
                String openUdid = config.getOpenUdid();
                if (openUdid.isEmpty() || openUdid.length() == 20) {
                    SettingsConfig settingsConfig = config.getSettingsConfig();
                    if (settingsConfig != null && settingsConfig.isDeviceIdAllowed()) {
                        openUdid = DeviceInfo.getDeviceId();
                    } else {
                        openUdid = "";
                    }
                }
                String appChannel = attributionInfo.appChannel;
                Pair<String, String> appIds = UniqueIdResolver.resolve(context, config);
                JSONObject user = new JSONObject();
                user.put("user_unique_id", distinctId);
                JSONObject header = new JSONObject();
                header.put("app_package", packageName);
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                    header.put("app_version", versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    // ignore
                }
                header.put("client_tun", clientTun);
                header.put("click_id", clickId);
                header.put("sdk_version", "1.3.0.6");
                header.put("model", android.os.Build.MODEL);
                header.put("device_brand", android.os.Build.BRAND);
                header.put("device_id", did); // 当前等同于 did
                header.put("open_udid", openUdid);
                header.put("app_unique_source", appIds.getFirst());
                header.put("app_unique_id", appIds.getSecond());
                header.put("os_version", android.os.Build.VERSION.SDK_INT + "");
                header.put("oaid", oaid);
                header.put("os_name", "android");
                header.put("app_channel", appChannel);
                header.put("click_id_source", clickIdSource);
                header.put("click_id_nature", clickIdNature);
                header.put("applog_sdk_version", AppLogInfo.getSdkVersion());
                header.put("event_version", "2");
                JSONObject root = new JSONObject();
                root.put("user", user);
                root.put("header", header);
                root.put("event_name", "launch_app"); // 事件名称
                root.put("local_time", String.valueOf(System.currentTimeMillis())); // 时间戳

                root.put("sdk_init_time", String.valueOf(SdkInitTimer.initTime));
                root.put("oaid_callback_time", String.valueOf(oaidTime));
                root.put("did_callback_time", String.valueOf(didTime));

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        postJson(root);
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
                String text = "create request params failed" + e.getMessage();
            }
        }
    }
}
