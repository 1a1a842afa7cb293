package unnamed;

/** A link that stands for another: the chain goes on with the one it wraps. */
public class AdChainProxy extends AdChainNode {
    public final AdChainNode target;

    public AdChainProxy(AdChainNode target) {
        this.target = target;
    }

    /**
     * handleLoader is not overridden, so a loader handed to the proxy is kept by the proxy, not by
     * its target.
     */
    public AdChainNode unwrap() {
        return target;
    }
}
