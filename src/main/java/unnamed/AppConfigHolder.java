package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Holds the app's config; the product's fields are part of it. */
public final class AppConfigHolder {
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();
    /**
     * One config for the process; getConfig and getProductInfo hand out this same object, so a
     * change through either shows in both.
     */
    private final AppConfig config = new AppConfig();
    private SharedPreferences editorPrefs;
    private SharedPreferences.Editor editor;

    private AppConfigHolder() {
    }

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return config;
    }

    /** The one editor of the app's preferences, where its settings are kept. */
    public synchronized SharedPreferences.Editor getEditor() {
        SharedPreferences prefs = Utils.getApp().getSharedPreferences(PreferenceUtils.FILE_NAME, Context.MODE_PRIVATE);
        // The editor is remade only when the preferences object changes; otherwise every caller
        // shares one editor and its pending edits.
        if (editor == null || prefs != editorPrefs) {
            editorPrefs = prefs;
            editor = prefs.edit();
        }
        return editor;
    }

    public AppConfig getProductInfo() {
        return config;
    }
}
