/*
 * Acts as an IAdListener that forwards each callback, with its argument unchanged, to currentAd.
 * When currentAd is null the callback is dropped, so a request built without a current listener
 * ignores events instead of throwing. adList is only stored and returned, and no callback reaches
 * the listeners in it.
 */
package unnamed;

import java.util.List;

/** A listener in front of another: all it hears goes on to the current listener; the others ride along. */
public class AdRequest implements IAdListener {
    /**
     * Fixed at construction, so every event for this request goes to the same listener for its
     * whole life.
     */
    public final IAdListener currentAd;
    /**
     * The caller's list is stored without copying, so later changes to it show through getAdList.
     */
    public final List<IAdListener> adList;

    public AdRequest(IAdListener currentAd, List<IAdListener> adList) {
        this.currentAd = currentAd;
        this.adList = adList;
    }

    public IAdListener getCurrentAd() {
        return currentAd;
    }

    public List<IAdListener> getAdList() {
        return adList;
    }

    /**
     * Every override below follows the same pattern: a null check on currentAd, then the matching
     * call with the same argument.
     */
    @Override
    public void onAdClicked() {
        if (currentAd != null) {
            currentAd.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (currentAd != null) {
            currentAd.onAdClosed();
        }
    }

    /**
     * The error text reaches currentAd exactly as the ad source reported it.
     */
    @Override
    public void onAdFailed(String error) {
        if (currentAd != null) {
            currentAd.onAdFailed(error);
        }
    }

    @Override
    public void onAdLoaded() {
        if (currentAd != null) {
            currentAd.onAdLoaded();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (currentAd != null) {
            currentAd.onSkippedVideo();
        }
    }

    /**
     * The same AdEvent object is passed on, so currentAd sees whatever the sender put in it.
     */
    @Override
    public void onAdStarted(AdEvent event) {
        if (currentAd != null) {
            currentAd.onAdStarted(event);
        }
    }

    @Override
    public void onAdExpanded() {
        if (currentAd != null) {
            currentAd.onAdExpanded();
        }
    }

    @Override
    public void onAdError(AdError error) {
        if (currentAd != null) {
            currentAd.onAdError(error);
        }
    }

    @Override
    public void onAdOpened() {
        if (currentAd != null) {
            currentAd.onAdOpened();
        }
    }

    @Override
    public void onAdLeftApplication() {
        if (currentAd != null) {
            currentAd.onAdLeftApplication();
        }
    }

    @Override
    public void onAdImpression() {
        if (currentAd != null) {
            currentAd.onAdImpression();
        }
    }

    @Override
    public void onAdCompleted(AdEvent event) {
        if (currentAd != null) {
            currentAd.onAdCompleted(event);
        }
    }

    @Override
    public void onAdDismissed() {
        if (currentAd != null) {
            currentAd.onAdDismissed();
        }
    }

    @Override
    public void onAdShowed() {
        if (currentAd != null) {
            currentAd.onAdShowed();
        }
    }

    /**
     * This is the last forwarded callback, and like the others it never touches adList.
     */
    @Override
    public void onAdShowFailed() {
        if (currentAd != null) {
            currentAd.onAdShowFailed();
        }
    }
}
