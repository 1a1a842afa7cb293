package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public interface Buffer<T> extends Emitter<T>, CallbackBase<T> {
    @NotNull ValueStream<Integer> getCountFlow();

    @ExperimentalCoroutinesApi
    void flush();

    boolean accept(T item);
}
