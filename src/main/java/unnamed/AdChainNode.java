package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** One link of a handler's chain of loader takers: keeps the better of the loaders it is handed. */
public class AdChainNode {
    public AdChainNode next;
    public AdLoader loader;

    public void handleLoader(AdLoader loader) {
        // Only a strictly higher priority replaces the kept loader, so on a tie the first loader
        // handed in stays.
        if (this.loader == null || this.loader.getPriority() < loader.getPriority()) {
            this.loader = loader;
        }
    }

    public AdChainNode getNext() {
        return next;
    }
}
