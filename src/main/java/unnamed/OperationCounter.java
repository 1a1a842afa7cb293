package unnamed;

/** Counts the user's operations in this run. */
public final class OperationCounter {
    private static final OperationCounter INSTANCE = new OperationCounter();
    private long count;

    private OperationCounter() {
    }

    public static OperationCounter getInstance() {
        return INSTANCE;
    }

    /** Counts one operation. */
    public synchronized void report() {
        // synchronized, so concurrent reports are not lost. The count lives in memory and starts
        // at zero in each process.
        count++;
    }

    public synchronized long getCount() {
        return count;
    }
}
