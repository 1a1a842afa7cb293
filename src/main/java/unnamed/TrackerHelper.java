package unnamed;

import org.json.JSONObject;

/** The app's own event statistics: each tracked event is stored in the stats database. */
public final class TrackerHelper {
    private static StatsDbHandler stats;

    private TrackerHelper() {
    }

    /**
     * Synchronized lazy creation: one handler for all callers, built by whichever of init or track
     * runs first.
     */
    static synchronized StatsDbHandler stats() {
        if (stats == null) {
            stats = new StatsDbHandler(new StatsDatabase(), null);
        }
        return stats;
    }

    /** Opens the stats database. */
    public static void init() {
        stats().requestInit();
    }

    public static void track(String event, JSONObject properties) {
        stats().enqueueStat(event, properties);
    }
}
