package unnamed;

/** Frame data handed to a {@link ValueCallback}. */
public final class FrameInfo {
    /**
     * Holds only nested types; it is never instantiated.
     */
    private FrameInfo() {
    }

    /** One frame of an animation. */
    public interface Frame {
    }
}
