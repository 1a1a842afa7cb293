package unnamed;

/** A value a {@link FlagHolder} holds. */
public interface FlagValue {
}
