package unnamed;

/** Told what becomes of the splash ad that {@link AppAdLoader#loadSplashAd} loads. */
public interface AdCallback {
    /** The ad SDK no longer accepts the app's key. */
    int EVENT_KEY_REJECTED = 2;

    boolean canShowAd();

    void onAdSuccess();

    void onAdError(SplashAdError error);

    /**
     * Gets codes such as EVENT_KEY_REJECTED.
     */
    void onAdEvent(int eventCode);
}
