package unnamed;

/** What an {@link AnimationState} animates. */
public interface Target {
}
