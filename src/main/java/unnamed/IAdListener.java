package unnamed;

/**
 * The listener of one ad: the app's (see {@link AdListener}) or one that stands in front of it
 * ({@link AdRequest}). Loaders and handlers tell it what becomes of the ad.
 */
public interface IAdListener {
    /**
     * All methods but the last two are abstract, so every listener must implement each one, even
     * with an empty body.
     */
    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String error);

    void onAdLoaded();

    void onSkippedVideo();

    void onAdStarted(AdEvent event);

    void onAdExpanded();

    void onAdError(AdError error);

    void onAdOpened();

    void onAdLeftApplication();

    void onAdImpression();

    void onAdCompleted(AdEvent event);

    void onAdDismissed();

    /** The ad is on screen. */
    default void onAdShowed() {
    }

    /** The ad could not be put on screen. */
    default void onAdShowFailed() {
    }
}
