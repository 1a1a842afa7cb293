package unnamed;

import org.json.JSONObject;

/** Told by the app log session when its ids or its remote config change. */
public interface DeviceIdCallback {
    void onIdsChanged(String did, String ssid);

    /**
     * All remote values arrive in one call, so a listener can apply them together.
     */
    void onRemoteIdsChanged(boolean remoteConfigEnabled, String remoteDid, String remoteRegion,
                            String remoteEnvironment, String remoteOnlineDomain, String remoteOfflineDomain,
                            String remoteDomainType);

    /**
     * Both config calls pass abEnabled along with the config it applies to.
     */
    void onConfigChanged(boolean abEnabled, JSONObject config);

    void onAbConfigChanged(boolean abEnabled, JSONObject config);
}
