package unnamed;

/** Base of the static utility holders. */
public abstract class AbstractUtils {
}
