package unnamed;

import android.content.Context;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/** The app's ad loader. */
public final class AdLoader2 {
    private static AdLoader2 instance;
    private static volatile String oaid = "";

    private AdLoader2() {
    }

    public static synchronized AdLoader2 getInstance() {
        if (instance == null) {
            instance = new AdLoader2();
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
        AdLoader2.oaid = oaid;
    }

    public static String getOaid() {
        return oaid;
    }

    /** Encodes a report for the server (Base64 of its UTF-8 text). */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The packages of the app's group this install supports: the app itself. */
    public List<String> getSupportGroupPackages() {
        return Collections.singletonList(getContext().getPackageName());
    }
}
