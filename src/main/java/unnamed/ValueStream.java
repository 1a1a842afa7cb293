package unnamed;

/** Marks a stream of values of type T. */
public interface ValueStream<T> {
}
