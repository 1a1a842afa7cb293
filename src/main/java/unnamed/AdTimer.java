package unnamed;

/** How long a position waits for its ads, in milliseconds. */
public class AdTimer {
    /**
     * 0 until setDelay is called.
     */
    public long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
