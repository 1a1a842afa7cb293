// Stand-in for the AdLoader of the com.xiang.yun ad SDK (the maker's, not to be had): the base of the
// loaders of one ad of one ad source, with what each is made with and the platform and price it is given.
package com.xiang.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import unnamed.AdContainer;
import unnamed.AdSourceConfig;
import unnamed.EcpmPricing;
import unnamed.IAdListener;
import unnamed.PlatformRegistry;

public abstract class AdLoader {
    public final Context context;
    public final AdSourceConfig sdkConfig;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    public final IAdListener adCallback;
    public final AdContainer container;
    public final String codeId;
    public PlatformRegistry.PlatformInfo platform;
    public EcpmPricing.AdPrice price;

    public AdLoader(Context context, AdSourceConfig sdkConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adCallback, AdContainer container, String codeId) {
        this.context = context;
        this.sdkConfig = sdkConfig;
        this.positionConfigItem = positionConfigItem;
        this.adCallback = adCallback;
        this.container = container;
        this.codeId = codeId;
    }

    public abstract void loadAd();

    public void destroy() {
    }

    public void onResume(Activity activity) {
    }

    public Object getBidResponse() throws Throwable {
        return null;
    }

    public String getBiddingToken2() {
        return null;
    }

    public void setPlatformPrice(PlatformRegistry.PlatformInfo platform, EcpmPricing.AdPrice price) {
        this.platform = platform;
        this.price = price;
    }

    /** The better of two loaders is the one with the higher price. */
    public double getPriority() {
        return price != null ? price.getPrice() : 0;
    }

    public AdSource getAdSource() {
        return new AdSource(sdkConfig);
    }

    public String getSourceName() {
        return sdkConfig != null ? sdkConfig.getSourceType() : null;
    }

    public String getSlotId() {
        return codeId;
    }

    /** The ad source a loader belongs to. */
    public static class AdSource {
        public final AdSourceConfig sourceConfig;

        public AdSource(AdSourceConfig sourceConfig) {
            this.sourceConfig = sourceConfig;
        }

        public AdSourceConfig getSourceConfig() {
            return sourceConfig;
        }
    }
}
