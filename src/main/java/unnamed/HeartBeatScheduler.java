package unnamed;

/** Sends the next heartbeat once the interval the server gave has passed. */
public final class HeartBeatScheduler {
    /**
     * One static instance, so that removeCallbacks in schedule matches every earlier post.
     */
    private static final Runnable BEAT = () -> ApiClient.getInstance().startHeartBeat(intervalMs -> { });

    private HeartBeatScheduler() {
    }

    /** Sends the first heartbeat now; the answer schedules the next. */
    public static void start() {
        BEAT.run();
    }

    public static void schedule(long intervalMs) {
        // Removing first keeps at most one beat pending. A delay below zero runs the beat as soon
        // as possible.
        HandlerUtils.removeCallbacks(BEAT);
        HandlerUtils.postDelayed(BEAT, intervalMs);
    }
}
