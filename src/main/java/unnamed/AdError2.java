package unnamed;

/** What {@link AdInfo#onAdError} is told about. */
public class AdError2 {
}
