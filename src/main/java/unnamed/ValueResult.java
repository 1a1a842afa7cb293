package unnamed;

/** What a {@link ValueCallback} computes for a frame. */
public interface ValueResult {
}
