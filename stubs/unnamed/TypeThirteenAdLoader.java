// Stand-in for one of the com.xiang.yun ad SDK's per-type loaders (the maker's, not to be had).
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public class TypeThirteenAdLoader extends PlainAdLoader {
    public TypeThirteenAdLoader(Context context, AdSourceConfig config, PositionConfigBean.PositionConfigItem positionConfigItem,
            IAdListener adCallback, AdContainer container, String codeId) {
        super(context, config, positionConfigItem, adCallback, container, codeId);
    }
}
