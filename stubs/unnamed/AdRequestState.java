// Stand-in for the currentAd state of the com.xiang.yun ad SDK's XYAdHandler (the maker's, not to be had):
// the listener its results go to, the other listeners of the ad and a callback told before them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRequestState {
    public AdInfo currentAd;
    public final List<AdInfo> adList = new ArrayList<>();
    public AdInfo callback;

    public AdInfo getCurrentAd() {
        return currentAd;
    }

    public List<AdInfo> getAdList() {
        return adList;
    }

    public void setCurrentAd(AdInfo currentAd) {
        this.currentAd = currentAd;
    }

    public void setCallback(AdInfo callback) {
        this.callback = callback;
    }
}
