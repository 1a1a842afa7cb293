package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts ad positions: makes them and their ads' loaders (in its context, for its ad source, into its
 * container, telling its listener) and keeps how many ads each position listed.
 */
public class AdHost {
    public final Context context;
    public final AdSourceConfig sdkConfig;
    public final AdContainer container;
    public final IAdListener listener;
    /**
     * Keyed by position id; a later count for the same id replaces the earlier one.
     */
    public final Map<String, Integer> adCounts = new HashMap<>();

    public AdHost(Context context, AdSourceConfig sdkConfig, AdContainer container, IAdListener listener) {
        this.context = context;
        this.sdkConfig = sdkConfig;
        this.container = container;
        this.listener = listener;
    }

    public AdPositionBase createPosition(PositionConfigBean positionConfig) {
        // An anonymous subclass with no overrides of its own; each call makes a new position.
        return new AdPositionBase(this, positionConfig) {
        };
    }

    public AdLoader createLoader(PositionConfigBean.PositionConfigItem item) {
        // The item's own ad id is passed as the code id, so each loader is bound to the item it
        // was made for.
        return AdLoaderFactory.createAdLoader(context, sdkConfig, item, listener, container, item.getAdId());
    }

    public void setAdCount(String positionId, int count) {
        adCounts.put(positionId, count);
    }
}
