package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the channel the build was packed with from the manifest's meta-data. */
public final class ChannelReader {
    /** The meta-data that names the channel. */
    public static final String KEY_CHANNEL = "CHANNEL";

    private ChannelReader() {
    }

    public static String readValue(Context context) {
        return readValue(context, KEY_CHANNEL);
    }

    /** The meta-data's value under the key, empty when there is none. */
    public static String readValue(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app without meta-data gives a null bundle, which counts as no value.
            Object value = metaData == null ? null : metaData.get(key);
            // A non-string value comes back as its text, e.g. 100 gives "100".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // The package not being found gives an empty value too.
            return "";
        }
    }
}
