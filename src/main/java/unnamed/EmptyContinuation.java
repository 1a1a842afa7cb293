package unnamed;

public final class EmptyContinuation implements CallbackBase {
}
