package unnamed;

/** Posted on the app's EventBus when the app comes to the front (1) or goes behind (2). */
public final class LifecycleEvent {
    /**
     * Nothing checks the value; only 1 and 2 are meant.
     */
    public final int type;

    public LifecycleEvent(int type) {
        this.type = type;
    }
}
