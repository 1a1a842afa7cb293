package unnamed;

/** Holds whether a flag of type T is enabled. */
public abstract class FlagHolder<T extends FlagValue> {
    /**
     * Fixed at construction, so a holder never changes state.
     */
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
