package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** A configured ad that a position will load: the ad, its platform and its price. */
public class AdCandidate {
    /**
     * All fields stay null until the position sets them.
     */
    public PositionConfigBean.PositionConfigItem item;
    public PlatformRegistry.PlatformInfo platform;
    public EcpmPricing.AdPrice price;
}
