/*
 * Writes a LogUtils line under the given key when an activity is created, started or stopped,
 * naming the activity by its package-relative class name. The start and stop lines also carry the
 * count the caller passes, for example "started MainActivity, 2 started".
 */
package unnamed;

import android.app.Activity;

/** Logs the app's activities coming and going under the key the config names. */
public final class ActivityObserver {
    private final String key;

    public ActivityObserver(String key) {
        this.key = key;
    }

    public void onCreated(Activity activity) {
        LogUtils.log(key, "created " + activity.getLocalClassName());
    }

    public void onStarted(Activity activity, int startedCount) {
        LogUtils.log(key, "started " + activity.getLocalClassName() + ", " + startedCount + " started");
    }

    public void onStopped(Activity activity, int startedCount) {
        LogUtils.log(key, "stopped " + activity.getLocalClassName() + ", " + startedCount + " started");
    }
}
