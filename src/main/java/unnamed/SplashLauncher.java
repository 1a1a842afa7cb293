/*
 * Starts the home screen from the given activity and then finishes that activity, unless it is
 * already finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.solrivex.launch.HomeActivity;

/** Leaves the splash for the home screen. */
public final class SplashLauncher {
    private SplashLauncher() {
    }

    public static void launch(Activity activity) {
        // A second call after finish() returns here, so the home screen is not started twice.
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
