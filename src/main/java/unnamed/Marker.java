package unnamed;

/** Marks a continuation that does nothing. */
public interface Marker {
}
