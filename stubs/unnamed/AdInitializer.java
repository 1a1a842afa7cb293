// Stand-in for the initialiser of the com.xiang.yun ad SDK (the maker's, not to be had): the stand-in SDK
// (XYAdHandler, InterstitialAd) needs nothing set up, so init has nothing to do.
package unnamed;

import android.app.Activity;

public final class AdInitializer {
    private AdInitializer() {
    }

    public static void init(Activity activity) {
    }
}
