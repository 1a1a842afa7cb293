/*
 * The calls an owner makes on one ad instance: start a load with a listener, pass it loaders and
 * prices, read its status and id, and destroy it.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** One ad instance as its owner drives it. */
public interface AdChannel {
    void destroy();

    void load(IAdListener task);

    void onLoaderReady(AdLoader loader);

    void reportPrice(int highPrice, double downgradePrice);

    AdStatus getStatus();

    String getAdId();

    void setLoaded(boolean loaded);

    void onLoaderCallback(AdLoader loader);

    boolean isSplashAd();

    boolean isAvailable();
}
