/*
 * Loads the ads of one position. load lists every configured item as a candidate and hands the
 * list to reportAds. It then asks the host for a loader for each candidate and starts it through
 * loadAd; subclasses can override reportAds and loadAd.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/** Loads a position's ads: lists them, reports the list, then starts a loader for each. */
public class PositionLoader {
    public final AdCacheManager owner;
    public final AdHost host;
    public final boolean bidding;
    public final String tag;
    public PositionConfigBean bean;

    public PositionLoader(AdCacheManager owner, PositionConfigBean bean, AdHost host, boolean bidding) {
        this.owner = owner;
        this.bean = bean;
        this.host = host;
        this.bidding = bidding;
        // The tag is the owner's position id, read once at construction.
        this.tag = owner.positionId;
    }

    /**
     * A new config takes effect from the next load, because load builds its list once at its
     * start.
     */
    public void setConfig(PositionConfigBean bean) {
        this.bean = bean;
    }

    public void load() {
        List<AdCandidate> options = buildAdList();
        reportAds(options);
        for (AdCandidate candidate : options) {
            AdLoader loader = host.createLoader(candidate.item);
            // Items with no loader from the host are skipped, but they were still in the list
            // given to reportAds.
            if (loader != null) {
                loadAd(candidate, loader);
            }
        }
    }

    /** Every configured ad, as it is. */
    public List<AdCandidate> buildAdList() {
        List<AdCandidate> options = new ArrayList<>();
        // A null config or a null item list gives an empty list, and load then does nothing.
        if (bean != null && bean.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item : bean.getAdConfig()) {
                AdCandidate candidate = new AdCandidate();
                candidate.item = item;
                options.add(candidate);
            }
        }
        return options;
    }

    /** Told the list before its ads load. */
    public void reportAds(List<AdCandidate> options) {
    }

    public void loadAd(AdCandidate candidate, AdLoader loader) {
        loader.loadAd();
    }
}
