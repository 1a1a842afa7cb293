package unnamed;

/** Marks a callback of values of type T. */
public interface CallbackBase<T> {
}
