package unnamed;

/** Marks a task that has a lifecycle. */
public interface TaskLifecycle {
}
