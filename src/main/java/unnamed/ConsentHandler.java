package unnamed;

import kotlin.Unit;

/** What the splash flow asks of its screen: whether it can show the splash, and what to do next. */
public interface ConsentHandler {
    /**
     * Returns Kotlin's Unit, so a Kotlin class can implement it with a Unit function.
     */
    Unit onAgreementResult();

    boolean canShowSplash();

    void loadAd();

    void onAdLoadError(SplashAdError error);
}
