package unnamed;

/** What {@link IAdListener#onAdError} is told about. */
public class AdError {
}
