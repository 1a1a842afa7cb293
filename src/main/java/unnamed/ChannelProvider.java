package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelProvider {
    public static String cachedStringValue;
    public static String cachedIntValue;
    public static String defaultValue = AppConfigHolder.getInstance().getConfig().getDefaultChannel();
    public static final String keyPrefix = StringCipher.decrypt("");
    public static final String keySeparator = StringCipher.decrypt("");
    public static final String keySuffix = StringCipher.decrypt("");
    public static String fallbackValue;
    public static int intValueDefault = -1;
    public static String apkEntryName;


    public static synchronized void findApkEntryName(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        String key = StringCipher.decrypt("");
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apk);
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String name = entry.getName();
                if (name.startsWith(key)) {
                    apkEntryName = name;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (apkEntryName == null) {
                apkEntryName = "";
            }
        }
    }

    public static int getChannelId(Context context) {
        if (!TextUtils.isEmpty(cachedIntValue)) {
            return Integer.parseInt(cachedIntValue);
        }
        if (DebugConfig.isDebug()) {
            String debug = DebugChannels.getDebugChannelId();
            if (!TextUtils.isEmpty(debug)) {
                StringCipher.decrypt("");
                String msg = StringCipher.decrypt("") + debug;

                return Integer.parseInt(debug);
            }
        }
        cachedIntValue = ChannelReader.readValue(context, StringCipher.decrypt(""));
        StringCipher.decrypt("");
        String msg = StringCipher.decrypt("") + cachedIntValue;

        if (TextUtils.isEmpty(cachedIntValue)) {
            if (apkEntryName == null) {
                findApkEntryName(context);
            }
            if (apkEntryName != null) {
                String[] parts = apkEntryName.split(StringCipher.decrypt(""), 2);
                if (parts.length >= 2) {
                    cachedIntValue = parts[1];
                }
            }
            if (TextUtils.isEmpty(cachedIntValue)) {
                cachedIntValue = StringCipher.decrypt("");
            }
            StringCipher.decrypt("");
            String msg1 = StringCipher.decrypt("") + cachedStringValue;

        }
        return Integer.parseInt(cachedIntValue);
    }

    public static String getChannelName(Context context) {
        if (!TextUtils.isEmpty(cachedStringValue)) {
            return cachedStringValue;
        }
        if (DebugConfig.isDebug()) {
            String debugChannelName = DebugChannels.getDebugChannelName();
            if (!TextUtils.isEmpty(debugChannelName)) {
                StringCipher.decrypt("");
                String msg = StringCipher.decrypt("") + debugChannelName;

                return debugChannelName;
            }
        }
        cachedStringValue = ChannelReader.readValue(context);
        StringCipher.decrypt("");
        String debugMsg = StringCipher.decrypt("") + cachedStringValue;

        if (TextUtils.isEmpty(cachedStringValue)) {
            if (apkEntryName == null) {
                findApkEntryName(context);
            }
            String[] parts = apkEntryName.split(StringCipher.decrypt(""), 2);
            if (parts.length >= 2) {
                cachedStringValue = parts[1];
            }
            if (TextUtils.isEmpty(cachedStringValue)) {
                cachedStringValue = defaultValue;
            }
            StringCipher.decrypt("");
            String debugMsg1 = StringCipher.decrypt("") + cachedStringValue;

        }
        return cachedStringValue;
    }
}
