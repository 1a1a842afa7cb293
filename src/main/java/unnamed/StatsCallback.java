package unnamed;

/** Told by StatsDbHandler how the stats database stands (2: it holds stats). */
public interface StatsCallback {
    /**
     * The status is an int code; only 2 has a stated meaning.
     */
    void notifyStatus(int status);
}
