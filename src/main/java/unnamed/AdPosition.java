package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** An ad position: runs its loader unless it has no ads configured. */
public abstract class AdPosition extends AdCacheManager {
    public final DebugLog logger = new DebugLog();
    public final AdTimer timer = new AdTimer();
    public String adName;
    public PositionLoader loader;

    public AdPosition(AdHost host, PositionConfigBean positionConfig) {
        // A null config gives the position a null id rather than failing here.
        super(positionConfig != null ? positionConfig.getPositionId() : null, host);
    }

    public void execute() {
        // With no ads configured the loader is never touched, so it may still be null for such a
        // position.
        if (!isBeanEmpty()) {
            loader.load();
        }
    }

    public abstract boolean isBeanEmpty();

    public abstract String getLogTag();

    /** Whether the position's loader bids for its ads: a plain position takes them as configured. */
    public boolean usesBidding() {
        return false;
    }
}
