package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.ad.common.uaid.identity.UAIDDelegate;
import com.bytedance.applog.convert.IPIDProvider;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Pair;

import org.json.JSONObject;

public class AppLaunchReporter implements IdLoadListener, DeviceIdCallback {
    public final static Boolean usePpe = false;
    public static Boolean launchReported = false;

    public static String oaid;
    public boolean uaidEnabled = true;

    public Context context;

    public SdkConfig config;

    public AppLaunchReporter(Context context, SdkConfig config, boolean uaidEnabled) {
        this.uaidEnabled = uaidEnabled;
        this.context = context;
        this.config = config;
    }

    public static void postLaunchRequest(JSONObject request) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(System.getProperty(AppLogInfo.KEY_REPORT_URL, "https://analytics.oceanengine.com/sdk/app/"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            if (usePpe) {
                connection.setRequestProperty("X-USE-PPE", "1");
                connection.setRequestProperty("X-TT-ENV", "ppe_ysa_unique_id");
            }
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.connect();
            OutputStream os = connection.getOutputStream();
            os.write(request.toString().getBytes());
            os.close();
            String debug = "post: response: " + connection.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
            String debug = "request error" + e.getMessage();
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    public void reportLaunchSafely(final Context context, final SdkConfig config) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            reportLaunch(context, config);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    reportLaunch(context, config);
                }
            }).start();
        }
    }

    public final void reportLaunch(Context context, SdkConfig config) {
        synchronized (this) {
            if (launchReported) {
                return;
            }
            if (config == null) {
                config = AppLogInfo.CONFIG; // given no session: the shared one, where registerListeners listens
            }

            String deviceId = config.getDid();
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }
            if (context == null) {
                return;
            }
            launchReported = true;

            try {
                String userId = config.getUserUniqueId();

                String appPackage = context.getPackageName();
                String anpi = IPIDProvider.getClientAnpi();
                AttributionInfo attributionInfo = AttributionHelper.getAttributionInfo(context);
                String clickId = attributionInfo.clickId;
                String clickIdSource = attributionInfo.getClickIdSource();
                String clickIdNature = attributionInfo.clickIdNature;

                String openUdid = config.getOpenUdid();
                if (openUdid.isEmpty() || openUdid.length() == 20) {
                    SettingsConfig settings = config.getSettingsConfig();
                    if (settings == null || !settings.isDeviceIdAllowed()) {
                        openUdid = "";
                    } else {
                        openUdid = DeviceInfo.getDeviceId();
                    }
                }

                String channel = attributionInfo.appChannel;
                Pair<String, String> uniqueId = UniqueIdResolver.resolve(context, config);

                JSONObject user = new JSONObject();
                user.put("user_unique_id", userId);
                JSONObject header = new JSONObject();
                header.put("app_package", appPackage);
                try {
                    header.put("app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    // ignore
                }
                header.put("client_tun", anpi);
                header.put("click_id", clickId);
                header.put("sdk_version", "1.3.0.6");
                header.put("model", Build.MODEL);
                header.put("device_brand", Build.BRAND);
                header.put("device_id", deviceId);
                header.put("open_udid", openUdid);
                header.put("app_unique_source", uniqueId.getFirst());
                header.put("app_unique_id", uniqueId.getSecond());
                header.put("os_version", "" + Build.VERSION.SDK_INT);
                header.put("oaid", oaid);
                header.put("os_name", "android");
                header.put("app_channel", channel);
                header.put("click_id_source", clickIdSource);
                header.put("click_id_nature", clickIdNature);
                if (uaidEnabled) {
                    UaidInfo uaid = UAIDDelegate.INSTANCE.getUAIDInfoSync(context, 5 * 1000L);
                    header.put("u_t", new JSONObject(uaid.toString()));
                }
                header.put("applog_sdk_version", AppLogInfo.getSdkVersion());

                final JSONObject request = new JSONObject();
                request.put("user", user);
                request.put("header", header);
                request.put("event_name", "launch_app");
                request.put("local_time", String.valueOf(System.currentTimeMillis()));

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        postLaunchRequest(request);
                    }
                }).start();

            } catch (Exception e) {
                e.printStackTrace();
                String debug = "create request params failed" + e.getMessage();
            }
        }
    }

    public void registerListeners() {
        if (config != null) {
            config.addIdLoadListener(this);
            config.addDeviceIdCallback(this);
        } else {
            AppLogInfo.addIdListener(this);
            AppLogInfo.addDeviceIdCallback(this);
        }
    }

    @Override
    public void onIdsChanged(String deviceId, String installId) {
    }

    @Override
    public void onConfigChanged(boolean success, JSONObject headerConfig) {
    }

    @Override
    public void onAbConfigChanged(boolean success, JSONObject remoteConfig) {
    }

    @Override
    public void onRemoteIdsChanged(boolean defaultDeviceId, String sessionId, String ssId, String did,
                              String clientUdid, String openUdid, String netDetectDomain) {
        reportLaunchSafely(context, config);
    }

    @Override
    public void onOaidLoaded(IdLoadListener.IdResult result) {
        oaid = result.oaid;
        reportLaunchSafely(context, config);
    }

    @Override
    public void onIdLoaded(String did, String iid, String ssid) {
        reportLaunchSafely(context, config);
    }
}
