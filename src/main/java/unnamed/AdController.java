package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns ad instances: makes them, lets them go when they are destroyed, hands their results on to their
 * listeners and offers a loader one of them heard from to all of them.
 */
public class AdController {
    public final List<AdInstance> instances = new ArrayList<>();

    public AdInstance createInstance(XYAdHandler adHandler, int adType) {
        // An instance counts as available until it is destroyed.
        AdInstance instance = new AdInstance(this, adHandler, adType) {
            @Override
            public boolean isAvailable() {
                return !destroyed;
            }
        };
        // Stays in the list, destroyed or not, until removeInstance is called.
        instances.add(instance);
        return instance;
    }

    public void removeInstance(AdInstance instance) {
        instances.remove(instance);
    }

    public void onInstanceLoaded(AdInstance instance) {
        instance.setLoaded(true);
        // The loaded state is set even when currentAd is null; only the notification is skipped.
        if (instance.currentAd != null) {
            instance.currentAd.onAdLoaded();
        }
    }

    public void onInstanceFailed(AdInstance instance) {
        instance.setLoaded(false);
        if (instance.currentAd != null) {
            instance.currentAd.onAdFailed(instance.getStatus().getMessage());
        }
    }

    public void dispatchEvent(int event, AdLoader loader, Object data) {
        // Iterates over a copy, so an instance may be removed or created during the call without
        // ConcurrentModificationException.
        for (AdInstance instance : new ArrayList<>(instances)) {
            instance.onLoaderReady(loader);
        }
    }
}
