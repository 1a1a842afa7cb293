package unnamed;

/** Where a {@link PageSpec} takes its pages from. */
public interface Source {
}
