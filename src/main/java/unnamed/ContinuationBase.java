package unnamed;

/** Marks a continuation of values of type T. */
public interface ContinuationBase<T> {
}
