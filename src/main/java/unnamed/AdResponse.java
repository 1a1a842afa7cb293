package unnamed;

/** An ad source's answer for one ad unit. */
public interface AdResponse {
}
