package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Sets up the ad SDK and hands out the app's API client. */
public final class SdkManager {
    /**
     * Weak, so it does not keep a finished activity alive; get() may return null.
     */
    public static WeakReference<Activity> boundActivity;

    private SdkManager() {
    }

    public static void initialize() {
        // Only creates the loader singleton if it does not exist yet.
        AppAdLoader.getInstance();
    }

    public static ApiClient getApiClient() {
        return ApiClient.getInstance();
    }

    /** The activity the SDK shows its screens over. */
    public static void bindActivity(Activity activity) {
        boundActivity = new WeakReference<>(activity);
    }
}
