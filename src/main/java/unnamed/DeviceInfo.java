package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Debug;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;

/** What the app reports about the device it runs on. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** Whether the traffic goes through a VPN. */
    public static boolean isSuspicious(Context context) {
        // Needs the ACCESS_NETWORK_STATE permission, as do the other network reads in this class.
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // With no active network there are no capabilities, so the answer is false.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** Whether the app runs debuggable or under a debugger. */
    public static boolean isAbnormal(Context context) {
        // Either test is enough. The flag comes from the installed build, while a debugger can
        // attach or detach during the run.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 || Debug.isDebuggerConnected();
    }

    public static String getIpAddress() {
        // true asks for an IPv4 address.
        return NetworkUtils.getIPAddress(true);
    }

    public static String getUserAgent() {
        // Null when the property is not set.
        return System.getProperty("http.agent");
    }

    public static long getInstallTime(Context context) {
        try {
            // Milliseconds since the epoch; the 0 below means the package could not be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getDeviceId() {
        return DeviceUtils.getAndroidID();
    }

    /** Whether the device's network is up, so that a failed OAID call counts against the device. */
    public static boolean check(Context context) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // No active network gives false.
        return info != null && info.isConnected();
    }
}
