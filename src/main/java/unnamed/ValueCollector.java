package unnamed;

/** Marks a collector of values of type T. */
public interface ValueCollector<T> {
}
