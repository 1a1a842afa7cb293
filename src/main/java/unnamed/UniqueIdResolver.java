package unnamed;

import android.content.Context;
import android.text.TextUtils;

import kotlin.Pair;

/** The app's unique id and where it comes from: the OAID when there is one, else the session's device id. */
public final class UniqueIdResolver {
    private UniqueIdResolver() {
    }

    public static Pair<String, String> resolve(Context context, SdkConfig config) {
        String oaid = AppAdLoader.getOaid();
        // A null or empty OAID falls back to the device id; the pair's first element names which
        // id was used.
        return TextUtils.isEmpty(oaid) ? new Pair<>("did", config.getDid()) : new Pair<>("oaid", oaid);
    }
}
