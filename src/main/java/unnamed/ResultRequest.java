package unnamed;

/** A request that a PosterTask answers: it carries its result when it is posted to the EventBus. */
public class ResultRequest {
    /**
     * Null until a result is set.
     */
    public Object result;
}
