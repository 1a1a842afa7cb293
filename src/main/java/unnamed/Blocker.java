package unnamed;

import com.blankj.utilcode.util.Utils;

/** Whether ads are blocked on this device: behind a VPN, or debuggable or debugged. */
public final class Blocker {
    private Blocker() {
    }

    public static boolean isBlocked() {
        // Either check alone blocks; the second is skipped when the first holds.
        return DeviceInfo.isSuspicious(Utils.getApp()) || DeviceInfo.isAbnormal(Utils.getApp());
    }
}
