// Stand-in for the base of the com.xiang.yun ad SDK's per-type loaders (the maker's, not to be had): a
// load makes a plain view as the ad and tells the callback it loaded.
package unnamed;

import android.content.Context;
import android.view.View;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public class PlainAdLoader extends BaseAdLoader {
    public View adView;

    public PlainAdLoader(Context context, AdSourceConfig config, PositionConfigBean.PositionConfigItem positionConfigItem,
                         IAdListener adCallback, AdContainer container, String codeId) {
        super(context, config, positionConfigItem, adCallback, container, codeId);
    }

    @Override
    public void loadAd() {
        adView = new View(context);
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }
}
