package unnamed;

/** Told when its owner starts. */
public interface LifecycleListener {
    void onStart();
}
