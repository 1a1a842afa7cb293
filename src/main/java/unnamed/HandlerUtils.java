/*
 * Posts and cancels tasks on one handler bound to the main looper, so the tasks run on the UI
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main looper. */
public final class HandlerUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        // Only pending posts of this same Runnable instance are removed.
        MAIN.removeCallbacks(task);
    }
}
