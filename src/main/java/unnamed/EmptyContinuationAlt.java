package unnamed;

public final class EmptyContinuationAlt implements ContinuationBase {
}
