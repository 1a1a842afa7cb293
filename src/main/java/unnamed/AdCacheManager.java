package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What a position's loader reads from the position: its id, the ad platforms it knows by name (the entry
 * under "" stands for any other) and the host that keeps its stats.
 */
public abstract class AdCacheManager {
    /**
     * Final and created empty, so the map is only ever changed in place, never replaced.
     */
    public final Map<String, PlatformRegistry.PlatformInfo> platforms = new HashMap<>();
    public final String positionId;
    public final AdHost adHost;

    public AdCacheManager(String positionId, AdHost adHost) {
        this.positionId = positionId;
        this.adHost = adHost;
    }

    public AdHost getStats() {
        return adHost;
    }
}
