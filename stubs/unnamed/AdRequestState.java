// Stand-in for the request state of the com.xiang.yun ad SDK's XYAdHandler (the maker's, not to be had):
// the listener its results go to, the other listeners of the ad and a callback told before them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRequestState {
    public AdInfo request;
    public final List<AdInfo> adList = new ArrayList<>();
    public AdInfo callback;

    public AdInfo getCurrentAd() {
        return request;
    }

    public List<AdInfo> getAdList() {
        return adList;
    }

    public void setRequest(AdInfo request) {
        this.request = request;
    }

    public void setCallback(AdInfo callback) {
        this.callback = callback;
    }
}
