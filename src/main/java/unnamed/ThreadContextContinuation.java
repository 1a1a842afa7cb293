package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadContextContinuation<T> extends AbstractContinuation<T> {

  public ThreadContextContinuation(@NotNull CoroutineContext context,
      @NotNull Continuation<? super T> continuation) {
    super(context, continuation);
  }

  @Override
  public void resumeContinuation(@Nullable Object result) {
    Object unwrappedResult = CompletionStateKt.recoverResult(result, continuation);
    CoroutineContext context = continuation.getContext();
    Object oldValue = ThreadContextKt.updateThreadContext(context, null);  // update to context elements
    try {
      continuation.resumeWith(unwrappedResult);
    } finally {
      ThreadContextKt.restoreThreadContext(context, oldValue); // restore context elements
    }
  }
}
