package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A coroutine that, once resumed (or, when children were still running, once they are done), hands its
 * completion state to resumeContinuation to finish the continuation it runs for.
 */
public abstract class AbstractContinuation<T> extends AbstractCoroutine<T> {
    @NotNull
    public final Continuation<? super T> continuation;

    public AbstractContinuation(@NotNull CoroutineContext context, @NotNull Continuation<? super T> continuation) {
        // initParentJob and active are both true: the coroutine joins the job of the context and
        // starts out active.
        super(context, true, true);
        this.continuation = continuation;
    }

    /**
     * Resume and completion both end in resumeContinuation, so a subclass finishes the
     * continuation the same way on either path.
     */
    @Override
    protected void afterResume(@Nullable Object state) {
        resumeContinuation(state);
    }

    @Override
    protected void afterCompletion(@Nullable Object state) {
        resumeContinuation(state);
    }

    public abstract void resumeContinuation(@Nullable Object state);
}
