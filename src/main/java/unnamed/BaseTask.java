package unnamed;

public abstract class BaseTask implements TaskLifecycle {
}
