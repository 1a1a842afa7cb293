package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThreadWrapper extends ThreadContext {
    @NotNull
    public final Thread thread;

    @Override
    @NotNull public Thread getThread() {
        return this.thread;
    }

    public ThreadWrapper(@NotNull Thread thread) {
        this.thread = thread;
    }
}
