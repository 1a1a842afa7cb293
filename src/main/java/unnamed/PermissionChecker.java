/*
 * Reports whether each of three permissions is granted now. Fine location is checked at runtime,
 * notifications through the system's enabled switch, and drawing over other apps through the
 * overlay grant.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;

/** The permissions the app's screens ask for: 1 location, 2 notifications, 3 drawing over other apps. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean isFirstGranted(Context context) {
        // Only fine location counts, so a coarse-only grant reads as not granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSecondGranted() {
        return NotificationUtils.areNotificationsEnabled();
    }

    public static boolean isThirdGranted() {
        return PermissionUtils.isGrantedDrawOverlays();
    }
}
