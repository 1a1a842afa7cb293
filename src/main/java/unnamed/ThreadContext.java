package unnamed;

import org.jetbrains.annotations.NotNull;

/** A context bound to one thread. */
public abstract class ThreadContext {
    /**
     * Implementations must return a non-null thread.
     */
    @NotNull
    public abstract Thread getThread();
}
