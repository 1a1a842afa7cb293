package unnamed;

/** Told when an SDK has finished initialising. */
public interface SdkContextCallback {
}
