package unnamed;

import android.content.Context;

/** Flushes the app's own event statistics: takes out what the stats database holds, for reporting. */
public final class FlushManager {
    private static final FlushManager INSTANCE = new FlushManager();

    private FlushManager() {
    }

    /**
     * Every caller gets the same instance, whatever context it passes.
     */
    public static FlushManager getInstance(Context context) {
        return INSTANCE;
    }

    public void flush() {
        TrackerHelper.stats().scheduleCheck();
    }
}
