package unnamed;

/** Why a splash ad could not be loaded. */
public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
