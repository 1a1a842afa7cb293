package unnamed;

import androidx.annotation.NonNull;

/** Hands an owner's start and stop to its listener. */
public interface ActivityLifecycleCallbacks {
    void onStart(@NonNull LifecycleListener listener);

    void onStop(@NonNull LifecycleListener listener);
}
