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

    public long getCount() {
        return count;
    }
}
