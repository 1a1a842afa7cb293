package unnamed;

public final class HeartBeat {
    private HeartBeat() {
    }

    /**
     * Passed to ApiClient.startHeartBeat; the interval is in milliseconds.
     */
    public interface HeartBeatListener {
        /** The heartbeat runs every intervalMs milliseconds. */
        void start(long intervalMs);
    }
}
