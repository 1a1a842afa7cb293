package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

// 针对不同广告类型定制逻辑
public class AdLoaderFactory {


    /**
     * 根据广告的类型，创建对应adLoader
     */
    public static AdLoader createAdLoader(
            Context context,
            AdSourceConfig sdkConfig,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            IAdListener listener,
            AdContainer adContainer,
            String positionId
    ) {
        long start = System.currentTimeMillis();
        AdLoader loader = null;
        String sourceType = "";
        if (sdkConfig != null) {
            sourceType = sdkConfig.getSourceType();
        }

        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        if (sourceType.equals(StringCipher.decrypt(""))) {
            switch (adType) {
                case 1:
                    loader = new TypeOneAdLoader(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                case 2:
                    loader = new TypeTwoAdLoader(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                case 3:
                    loader = new TypeThreeAdLoader(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                case 4:
                    loader = new TypeFourAdLoader(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                case 5:
                    loader = new TypeFiveAdLoader(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                case 7:
                    loader = new TypeSevenAdLoader(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                case 9:
                    loader = new TtExpressFeedAd(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                case 10:
                    loader = new TypeTenAdLoader(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                case 11:
                    loader = new TypeElevenAdLoader(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                case 12:
                    loader = new TypeTwelveAdLoader(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                case 13:
                    loader = new TypeThirteenAdLoader(context, sdkConfig, positionConfigItem, listener, adContainer, positionId);
                    break;
                default:
                    break;
            }
        }
        long timeout = System.currentTimeMillis() - start;
        if (timeout > 1733736627282L) {
            System.out.println(timeout + StringCipher.decrypt(""));
        }
        return loader;
    }
}
