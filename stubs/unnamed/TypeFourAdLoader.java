// Stand-in for one of the com.xiang.yun ad SDK's per-type loaders (the maker's, not to be had).
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public class TypeFourAdLoader extends PlainAdLoader {
    public TypeFourAdLoader(Context context, AdSourceConfig config, PositionConfigBean.PositionConfigItem positionConfigItem,
            IAdListener adCallback, AdContainer container, String codeId) {
        super(context, config, positionConfigItem, adCallback, container, codeId);
    }
}
