package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.List;

public abstract class AdInstance implements AdChannel {
    public int adType;
    public XYAdHandler adHandler;
    public AdLoader cachedLoader;
    public AdController owner;
    public AdStatus status;
    public boolean destroyed;
    public IAdListener currentAd;
    public IAdListener adTask;
    public List<IAdListener> adList;
    public boolean loaded;

    public AdInstance(AdController owner, XYAdHandler adHandler, int adType) {
        this.owner = owner;
        this.adType = adType;
        this.adHandler = adHandler;
        this.status = new AdStatus(0);
    }

    @Override
    public void destroy() {
        currentAd = null;
        adTask = null;
        adHandler = null;
        if (owner != null) {
            owner.removeInstance(this);
        }
        status = new AdStatus(-1);
        destroyed = true;
    }

    @Override
    public void load(IAdListener task) {
        if (!isAvailable()) {
            return;
        }
        StringCipher.decrypt("");
        String message = (isSplashAd() ? StringCipher.decrypt("") : StringCipher.decrypt("")) + StringCipher.decrypt("") + getAdId() + StringCipher.decrypt("");
        AdRequestState requestState = adHandler.getRequestState();
        IAdListener listener = requestState.getCurrentAd();
        List<IAdListener> adList = requestState.getAdList();
        if (listener instanceof AdRequest) {
            AdRequest request = (AdRequest) listener;
            listener = request.getCurrentAd();
            adList = request.getAdList();
        }
        requestState.setCallback(null);
        requestState.setCurrentAd(buildAdTask(listener, adList));
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        StringCipher.decrypt("");
        String message = StringCipher.decrypt("") + getAdId() + StringCipher.decrypt("")
                + (loader.getAdSource() != null && loader.getAdSource().getSourceConfig() != null && loader.getAdSource().getSourceConfig().isEnabled() ? StringCipher.decrypt("") : StringCipher.decrypt(""))
                + StringCipher.decrypt("") + loader.getSourceName() + StringCipher.decrypt("") + loader.getSlotId()
                + StringCipher.decrypt("") + loader.getPriority();
        AdChainNode instanceNode = adHandler != null ? adHandler.getChainNode() : null;
        if (instanceNode == null) {
            if (cachedLoader == null || cachedLoader.getPriority() < loader.getPriority()) {
                cachedLoader = loader;
            }
        } else {
            AdChainNode node = instanceNode;
            do {
                node.handleLoader(loader);
                node = advanceChain(node);
            } while (node != null);
        }
    }

    @Override
    public void reportPrice(int highPrice, double downgradePrice) {

    }

    @Override
    public AdStatus getStatus() {
        return status;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public final AdChainNode advanceChain(AdChainNode node) {
        if (node instanceof AdChainProxy) {
            return ((AdChainProxy) node).unwrap();
        } else {
            return node.getNext();
        }
    }

    @Override
    public String getAdId() {
        return adHandler != null ? adHandler.getPositionId() : "";
    }

    @Override
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public IAdListener buildAdTask(IAdListener currentAd, List<IAdListener> adList) {
        this.currentAd = currentAd;
        this.adList = adList;
        StringCipher.decrypt("");
        String message = StringCipher.decrypt("") + getAdId() + StringCipher.decrypt("");
        adTask = new AdRequest(currentAd, adList) {
            @Override
            public void onAdFailed(String errorMsg) {
                StringCipher.decrypt("");
                String failMessage = StringCipher.decrypt("") + AdInstance.this.getAdId() + StringCipher.decrypt("") + errorMsg;
                if (!AdInstance.this.destroyed) {
                    AdInstance.this.status = new AdStatus(2);
                    AdInstance.this.status.setMessage(errorMsg);
                    AdInstance.this.owner.onInstanceFailed(AdInstance.this);
                }
            }

            @Override
            public void onAdLoaded() {
                StringCipher.decrypt("");
                String loadMessage = StringCipher.decrypt("") + AdInstance.this.getAdId() + StringCipher.decrypt("");
                if (!AdInstance.this.destroyed) {
                    AdInstance.this.status = new AdStatus(1);
                    if (AdInstance.this.adHandler != null) {
                        AdInstance.this.status.setAdData(AdInstance.this.adHandler.getAdData());
                    }
                    AdInstance.this.owner.onInstanceLoaded(AdInstance.this);
                }
            }
        };
        return adTask;
    }

    @Override
    public void onLoaderCallback(AdLoader loader) {
        owner.dispatchEvent(3, loader, null);
    }

    @Override
    public boolean isSplashAd() {
        return adType == 1;
    }
}
