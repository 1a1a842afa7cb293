package unnamed;

public final class EmptyContinuation2 implements ContinuationBase<Object> {
}
