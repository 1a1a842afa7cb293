package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsProxy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalyticsHelper {
    public static final String firstLaunchKey = StringCipher.decrypt("");
    public static final String dailyTrackDayKey = StringCipher.decrypt("");
    public static final String TAG = SensorsAnalyticsHelper.class.getSimpleName();
    public static List<?> placeholderList = new ArrayList<>();
    public static final Pattern urlPattern = Pattern.compile(StringCipher.decrypt(""), Pattern.CASE_INSENSITIVE);
    public static boolean trackingEnabled = true;

    public static List<String> cachedLabels = new ArrayList<>();

    public static void enableAutoTrackEvents() {
        try {
            List<SensorsDataAPI.AutoTrackEventType> actType = new ArrayList<>();
            actType.add(SensorsDataAPI.AutoTrackEventType.APP_START);
            actType.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            actType.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);

            SensorsDataAPI.sharedInstance().enableAutoTrack(actType);
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
        PreferenceUtils.putBoolean(StringCipher.decrypt(""), enabled);
    }

    public static void setCachedLabels(List<String> labels) {
        cachedLabels = labels;
        PreferenceUtils.putString(StringCipher.decrypt(""), JSON.toJSONString(labels));
    }

    public static void trackEvent(String event, JSONObject jsonObject) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        TrackerHelper.track(event, jsonObject);
        SensorsDataAPI.sharedInstance().track(event, jsonObject);
    }

    public static void registerSuperProperty(String name) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCipher.decrypt(""), name);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static boolean isTrackingEnabled() {
        trackingEnabled = PreferenceUtils.getBoolean(StringCipher.decrypt(""), true);
        return trackingEnabled;
    }

    public static void trackInstallationEvent() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringCipher.decrypt(""));
    }

    /**
     * Replaces every value of a reflected static map with a proxy around the shared SDK instance.
     */
    public static void replaceSensorsProxies() {
        try {
            Class clz = Class.forName(StringCipher.decrypt(""));
            final Method method = clz.getDeclaredMethod(StringCipher.decrypt(""), String.class, JSONObject.class);
            method.setAccessible(true);
            final Object object = clz.getDeclaredMethod(StringCipher.decrypt("")).invoke(null);

            Class apiClass = Class.forName(StringCipher.decrypt(""));
            Field field = apiClass.getDeclaredField(StringCipher.decrypt(""));
            field.setAccessible(true);
            Object typeMapObject = field.get(null);
            if (typeMapObject instanceof Map) {
                Map typeMap = (Map) typeMapObject;
                for (Object key : typeMap.keySet()) {
                    typeMap.put(key, new SensorsAnalyticsProxy((SensorsDataAPI) object));
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                }
                field.set(typeMapObject, typeMap);

                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }
        } catch (Exception e) {
            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + e;
        }
    }

    public static void initSensors(Context context) {
        SAConfigOptions saConfigOptions = new SAConfigOptions(DebugConfig.isDebug() ? AppConfigHolder.getInstance().getConfig().getTestUrl() : AppConfigHolder.getInstance().getConfig().getProdUrl());
        saConfigOptions.enableHeatMap(true);
        saConfigOptions.enableLog(DebugConfig.isLogEnabled());
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
        SensorsDataAPI.sharedInstance().identify(DeviceInfo.getDeviceId());
        String channel = ChannelProvider.getChannelName(context);
        try {
            JSONObject firstLaunchProps = new JSONObject();
            firstLaunchProps.put(StringCipher.decrypt(""), AppConfigHolder.getInstance().getConfig().getProjectKey());
            firstLaunchProps.put(StringCipher.decrypt(""), channel);
            firstLaunchProps.put(StringCipher.decrypt(""), AppUtils.getAppName());
            if (PreferenceUtils.getBoolean(firstLaunchKey, true)) {
                SensorsDataAPI.sharedInstance().profileSetOnce(firstLaunchProps);
                PreferenceUtils.putBoolean(firstLaunchKey, false);
            }
            JSONObject properties = new JSONObject();
            properties.put(StringCipher.decrypt(""), AppConfigHolder.getInstance().getConfig().getProjectKey());
            properties.put(StringCipher.decrypt(""), channel);
            properties.put(StringCipher.decrypt(""), !TextUtils.isEmpty(UrlDecoder.getSavedUrl()));
            properties.put(StringCipher.decrypt(""), AppConfigHolder.getInstance().getProductInfo().getPrdId());
            properties.put(StringCipher.decrypt(""), ChannelProvider.getChannelId(context));
            properties.put(StringCipher.decrypt(""), String.valueOf(AppUtils.getAppVersionCode()));
            properties.put(StringCipher.decrypt(""), channel);
            properties.put(StringCipher.decrypt(""), AppUtils.getAppVersionCode());
            properties.put(StringCipher.decrypt(""), AppConfigHolder.getInstance().getProductInfo().getBuildType());
            properties.put(StringCipher.decrypt(""), AppConfigHolder.getInstance().getProductInfo().getSdkVersion());
            properties.put(StringCipher.decrypt(""), PermissionChecker.isFirstGranted(context));
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception ignored) {
        }

        SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataTrackEventCallBack() {
            @Override
            public boolean onTrackEvent(String eventName, JSONObject eventProperties) {
                if (eventName.equals(StringCipher.decrypt("")) || eventName.equals(StringCipher.decrypt(""))) {
                    int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                    int oldDay = PreferenceUtils.getInt(dailyTrackDayKey, 0);
                    if (day != oldDay) {
                        FlushManager.getInstance(context).flush();
                        //主动触发flush
                        HandlerUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SensorsDataAPI.sharedInstance().flush();
                            }
                        }, 300);
                        PreferenceUtils.putInt(dailyTrackDayKey, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                    }

                }
                return true;
            }
        });

        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override
            public void trackEvent(JSONObject eventProperties) {
                try {
                    if (eventProperties.getString(StringCipher.decrypt("")).equals(StringCipher.decrypt(""))) {
                        HandlerUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SensorsDataAPI.sharedInstance().flush();
                            }
                        }, 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void login() {

            }

            @Override
            public void identify() {

            }

            @Override
            public void logout() {

            }

            @Override
            public void resetAnonymousId() {

            }
        });
        enableAutoTrackEvents();
        trackInstallationEvent();
        replaceSensorsProxies();
        TrackerHelper.init();
    }

    public static List<String> getCachedLabels() {
        if (CollectionUtils.isNotEmpty(cachedLabels)) {
            return cachedLabels;
        }
        cachedLabels = JSON.parseArray(PreferenceUtils.getString(StringCipher.decrypt("")), String.class);
        return cachedLabels;
    }
}
