package unnamed;

import android.app.Activity;
import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import android.content.Context;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/** The app's ad loader. */
public final class AppAdLoader {
    /**
     * Guarded by the class lock that getInstance takes.
     */
    private static AppAdLoader instance;
    /**
     * volatile, so a value saved on one thread is read on another; empty until saveOaid runs.
     */
    private static volatile String oaid = "";

    private AppAdLoader() {
    }

    public static synchronized AppAdLoader getInstance() {
        if (instance == null) {
            instance = new AppAdLoader();
        }
        return instance;
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    /** The ad loader's config: the app's. */
    public static AppConfig getConfig() {
        return AppConfigHolder.getInstance().getConfig();
    }

    /** Keeps the device's OAID for the ads. */
    public static void saveOaid(String oaid) {
        AppAdLoader.oaid = oaid;
    }

    public static String getOaid() {
        return oaid;
    }

    /** Encodes a report for the server (Base64 of its UTF-8 text). */
    public static String encode(String text) {
        // NO_WRAP keeps the output on one line with no line breaks; e.g. "hi" becomes "aGk=".
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The packages of the app's group this install supports: the app itself. */
    public List<String> getSupportGroupPackages() {
        // A one-element list that can't be changed; it holds only this package.
        return Collections.singletonList(getContext().getPackageName());
    }

    /** The application the ad loader was set up with; null until {@link #initLoader}. */
    public static Application loaderApplication;
    public static boolean privacyMode;
    /** The handler of the splash ad being loaded. */
    public static XYAdHandler splashHandler;

    public interface ConfigListener {
        void onConfig(ServerAdConfig config);
    }

    public static void initLoader(Application application, boolean privacy) {
        loaderApplication = application;
        // setPrivacyMode changes this flag alone and leaves loaderApplication as it was.
        privacyMode = privacy;
    }

    public static void setPrivacyMode(boolean privacy) {
        privacyMode = privacy;
    }

    /** Loads the splash ad through the ad SDK and tells the callback what becomes of it. */
    public static void loadSplashAd(Activity activity, final AdCallback callback) {
        // Checked before a handler is made, so a refused splash leaves splashHandler as it was.
        if (!callback.canShowAd()) {
            callback.onAdError(new SplashAdError("the splash can't show an ad"));
            return;
        }
        // Each call overwrites the field; only the latest handler stays reachable through it.
        splashHandler = new XYAdHandler(activity, new XYAdRequest(""), new AdContainer(), new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onAdSuccess();
            }

            @Override
            public void onAdFailed(String error) {
                callback.onAdError(new SplashAdError(error));
            }

            @Override
            public void onAdError(AdError error) {
                // The callback hears a rejected event, not an error; the AdError itself is
                // dropped.
                callback.onAdEvent(AdCallback.EVENT_KEY_REJECTED);
            }
        });
        splashHandler.load();
    }

    /** Asks the server for the ad config of the given type; null when there is none. */
    public static void loadAdConfig(int type, final ConfigListener listener) {
        ApiClient.getInstance().fetchAppConfig(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body gives null, as a failure does, so the listener can't tell the two
                // apart.
                listener.onConfig(data == null ? null : data.toJavaObject(ServerAdConfig.class));
            }

            @Override
            public void onFailure(String code, String msg) {
                // The failure's code and message are dropped.
                listener.onConfig(null);
            }
        });
    }

    /** Tells the listener the loader is ready once it is set up, else whether ads are on. */
    public static void loadAdWithListener(Activity activity, AdStatusListener listener) {
        // Ready means only that initLoader has run; whether ads are on is not checked on this
        // path.
        if (loaderApplication != null) {
            listener.onStatusReady();
        } else {
            listener.onStatusChanged(AdSettings.isAdEnabled());
        }
    }
}
