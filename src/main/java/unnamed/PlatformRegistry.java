package unnamed;

/** The ad platforms and how an ad of one is priced. */
public final class PlatformRegistry {
    private PlatformRegistry() {
    }

    /** The price of an ad of the given ecpm on the platform; none for an ad with no ecpm. */
    public static EcpmPricing.AdPrice priceOf(double ecpm, PlatformInfo platform) {
        // ecpm of zero, below zero or NaN gives null, which callers must handle. priceOf(12.5, p)
        // prices the ad at 12.5 in p's currency.
        return ecpm > 0 ? new EcpmPricing.AdPrice(ecpm, platform.currency) : null;
    }

    /** An ad platform: its name, its currency and the ecpm under which its ads are skipped (0: none). */
    public static class PlatformInfo {
        public final String name;
        public final String currency;
        public final double minEcpm;

        public PlatformInfo(String name, String currency, double minEcpm) {
            this.name = name;
            this.currency = currency;
            this.minEcpm = minEcpm;
        }
    }
}
