/*
 * Builds the install's attribution record, filling only its channel from the channel provider; the
 * click fields keep their empty defaults.
 */
package unnamed;

import android.content.Context;

/** The install's attribution. */
public final class AttributionHelper {
    private AttributionHelper() {
    }

    public static AttributionInfo getAttributionInfo(Context context) {
        AttributionInfo info = new AttributionInfo();
        info.appChannel = ChannelProvider.getChannelName(context);
        return info;
    }
}
