package unnamed;

/** Marks an emitter of values of type T. */
public interface Emitter<T> {
}
