package unnamed;

/** When the app log session started (-1 until it does). */
public final class SdkInitTimer {
    /**
     * Volatile because SdkConfig.start sets it on one thread and others read it.
     */
    public static volatile long initTime = -1;

    private SdkInitTimer() {
    }
}
