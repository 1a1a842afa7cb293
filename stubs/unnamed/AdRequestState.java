// Stand-in for the request state of the com.xiang.yun ad SDK's XYAdHandler (the maker's, not to be had):
// the listener its results go to, the other listeners of the ad and a callback told before them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRequestState {
    public IAdListener currentAd;
    public final List<IAdListener> adList = new ArrayList<>();
    public IAdListener callback;

    public IAdListener getCurrentAd() {
        return currentAd;
    }

    public List<IAdListener> getAdList() {
        return adList;
    }

    public void setCurrentAd(IAdListener currentAd) {
        this.currentAd = currentAd;
    }

    public void setCallback(IAdListener callback) {
        this.callback = callback;
    }
}
