// Stand-in for the PositionConfigBean of the com.xiang.yun ad SDK (the maker's, not to be had): the
// configuration of one ad position, the ads configured for it.
package com.xiang.yun.major.adcore.ad.data;

import java.util.ArrayList;

public class PositionConfigBean {
    public String positionId;
    public ArrayList<PositionConfigItem> adConfig = new ArrayList<>();

    public String getPositionId() {
        return positionId;
    }

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public boolean isEmpty() {
        return adConfig == null || adConfig.isEmpty();
    }

    /** One configured ad: its id at its platform, the platform, its ad type and its ecpm. */
    public static class PositionConfigItem {
        public String adId;
        public String adPlatform;
        public int adType;
        public double ecpmPrice;

        public String getAdId() {
            return adId;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public int getAdType() {
            return adType;
        }

        public double getEcpmPrice() {
            return ecpmPrice;
        }
    }
}
