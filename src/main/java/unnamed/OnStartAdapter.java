package unnamed;

import androidx.annotation.NonNull;

public class OnStartAdapter implements ActivityLifecycleCallbacks {

    @Override
    public void onStart(@NonNull LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void onStop(@NonNull LifecycleListener listener) {
    }
}
