package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app log session: the ids the launch report carries (the device's id, which also names the user; no
 * separate open UDID), and the listeners told when they are loaded.
 */
public class SdkConfig {
    /**
     * Copy-on-write, so adding a listener while the loops notify does not fail.
     */
    private final List<IdLoadListener> idLoadListeners = new CopyOnWriteArrayList<>();
    private final List<DeviceIdCallback> deviceIdCallbacks = new CopyOnWriteArrayList<>();
    private final SettingsConfig settingsConfig = new SettingsConfig();
    /**
     * Empty until start runs; volatile so other threads see the id start sets.
     */
    private volatile String did = "";

    public void addIdLoadListener(IdLoadListener listener) {
        idLoadListeners.add(listener);
    }

    public void addDeviceIdCallback(DeviceIdCallback callback) {
        deviceIdCallbacks.add(callback);
    }

    /** Loads the device's id at once and its OAID through OaidManager, telling the listeners of each. */
    public void start(Context context) {
        SdkInitTimer.initTime = System.currentTimeMillis();
        did = DeviceInfo.getDeviceId();
        for (DeviceIdCallback callback : deviceIdCallbacks) {
            // The OAID is unknown yet, so callbacks get an empty second id now. Listeners added
            // after these loops are not told.
            callback.onIdsChanged(did, "");
        }
        for (IdLoadListener listener : idLoadListeners) {
            listener.onIdLoaded(did, "", "");
        }
        // Runs when OaidManager calls back; the OAID is read from AppAdLoader at that moment, not
        // taken from the callback.
        OaidManager.getInstance(context).obtainOaid(context, () -> {
            IdLoadListener.IdResult result = new IdLoadListener.IdResult(AppAdLoader.getOaid());
            for (IdLoadListener listener : idLoadListeners) {
                listener.onOaidLoaded(result);
            }
        });
    }

    public String getDid() {
        return did;
    }

    public String getUserUniqueId() {
        return did;
    }

    public String getOpenUdid() {
        return "";
    }

    public SettingsConfig getSettingsConfig() {
        return settingsConfig;
    }
}
