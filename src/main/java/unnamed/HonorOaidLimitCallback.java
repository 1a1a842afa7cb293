package unnamed;

import android.os.Bundle;

public class HonorOaidLimitCallback extends OaidService.Callback {

    public volatile boolean limitEnabled = false;

    @Override
    public void onResult(int retCode, Bundle retInfo) {
        LogUtils.log("honor", "honor# OAIDLimitCallback handleResult retCode= " + retCode + " retInfo= " + retInfo);
        if (retCode == 0 && retInfo != null) {
            limitEnabled = retInfo.getBoolean("oa_id_limit_state");
            LogUtils.log("honor", "honor# OAIDLimitCallback handleResult success isLimit? " + limitEnabled);
        }
    }

    @Override
    public void onExtraEvent(int retCode, long realTimeMs, boolean isFirstExtraEvent, float ratio, double diff, String digest) {

    }
}
