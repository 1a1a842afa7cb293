package unnamed;

/** Why a splash ad could not be loaded. */
public final class SplashAdError {
    /**
     * Stored as given; may be null.
     */
    public final String message;

    public SplashAdError(String message) {
        this.message = message;
    }
}
