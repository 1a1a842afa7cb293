package unnamed;

/** Told whether the ad loader is ready to request ads. */
public interface AdStatusListener {
    void onStatusReady();

    /**
     * Carries whether ads are on, as the stored setting says.
     */
    void onStatusChanged(boolean isEnable);
}
